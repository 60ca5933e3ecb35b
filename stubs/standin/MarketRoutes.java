/*
 * The stand-in backend's market rules (see ExchangeStandIn): the coins and spot markets it lists
 * (and those of the tokens users create), their 24-hour figures and K-lines worked out from the
 * trades that TradeRoutes matches, and the market feed on the WebSocket
 * ({"event":"sub","channel":…,"symbol":…[,"unit":…]} is answered with that channel's data for the
 * symbol, and again whenever a trade or order changes it); and the documents uploaded for a token
 * (AddTokenActivity), listed on its K-line page by coin and language and deleted by their owner.
 * Field names are those of the app's models (CoinBean, CoinParamBean, QuotesBean, MarketBean,
 * SellOrBuyBean, CommissionCurrentBean, KLineBean, GoldEntity, CoinConfigBean, ImageUploadEntity,
 * TokenFileEntity).
 */
package standin;

import static standin.ExchangeStandIn.route;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import okhttp3.mockwebserver.MockResponse;

final class MarketRoutes {

    /** A spot market: its pair, opening price and the trades made on it, oldest first. */
    static final class Market {
        final String symbol;
        final String base;
        final String quote;
        final BigDecimal open;
        final List<Map<String, Object>> trades = new CopyOnWriteArrayList<>();

        Market(String base, String quote, String open) {
            this.symbol = base + "/" + quote;
            this.base = base;
            this.quote = quote;
            this.open = new BigDecimal(open);
        }

        BigDecimal last() {
            return trades.isEmpty() ? open : (BigDecimal) trades.get(trades.size() - 1).get("price");
        }
    }

    static final List<String> coins = new CopyOnWriteArrayList<>(Arrays.asList("USDT", "BTC", "ETH", "OZ", "H", "O", "H2O", "KGEN", "DAO", "EURC", "SHKD", "SLI"));
    static final Map<String, Market> markets = new LinkedHashMap<>();
    /** The tokens users created (createSymbol). */
    static final List<String> userTokens = new CopyOnWriteArrayList<>();
    /** The documents uploaded for tokens (coin, language, owner, docId, whitePaper, remarks, name),
     * oldest first, and their files by docId. */
    static final List<Map<String, Object>> documents = new CopyOnWriteArrayList<>();
    static final Map<String, byte[]> documentFiles = new ConcurrentHashMap<>();
    private static int lastDocId;
    /** What each open socket subscribed to: "channel|symbol|unit". */
    static final Map<WebSocket, List<String>> subscriptions = new ConcurrentHashMap<>();
    private static final long DAY = 24L * 60 * 60 * 1000;

    private MarketRoutes() {
    }

    static void install() {
        for (Market market : new Market[]{new Market("BTC", "USDT", "60000"),
                new Market("ETH", "USDT", "3000"), new Market("OZ", "USDT", "2000"), new Market("SLI", "SHKD", "10")}) {
            markets.put(market.symbol, market);
        }
        route("exOrderV3/orderManage/findSymbolConfig", call -> ok200(symbolConfigs(call.param("coinType"),
                "true".equals(call.param("isHot")))));
        route("exOrderV3/orderManage/symbolTypeList", call -> ok200(symbolTypes()));
        route("coinConfig/newCoinConfigList", call -> ok200(coinColumns()));
        route("apis/ex_exchangewsapi/kLine/find24KlineData", call -> quotes());
        route("apis/kLine/find24KlineData", call -> quotes());
        route("apis/prozuul/exWsapiV3/kLine/find24KlineData", call -> quotes());
        route("exOrderV3/orderManage/getCallauction", call -> null);
        route("exOrderV3/coin/createSymbol", MarketRoutes::createSymbol);
        route("apis/prozuul/exOrderV3/coin/uploadAnalysis", MarketRoutes::uploadDocument);
        route("exOrderV3/coin/resourceList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> document : documents) {
                if (document.get("coin").equals(String.valueOf(call.param("coin")).toUpperCase())
                        && document.get("language").equals(call.param("language"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String key : new String[]{"docId", "whitePaper", "remarks"}) {
                        row.put(key, document.get(key));
                    }
                    list.add(row);
                }
            }
            return ok200(list);
        });
        route("exOrderV3/coin/deleteFile", call -> {
            for (Map<String, Object> document : documents) {
                if (document.get("docId").equals(call.param("id")) && call.user() != null
                        && document.get("owner").equals(call.user().get("id"))) {
                    documents.remove(document);
                    documentFiles.remove(call.param("id"));
                    return ok200("success");
                }
            }
            return AccountRoutes.refused("no such file");
        });
        route("coinDocument/{id}/{name}", call -> {
            byte[] file = documentFiles.get(call.path.split("/")[1]);
            return file == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new okio.Buffer().write(file));
        });
        // no quick entries or news are listed: empty, with the code their callers take
        route("banner/appHomeBanner", call -> ok200(new ArrayList<>()));
        route("userNewInfo/getPageUserNewInfo", call -> ok200(new ArrayList<>()));
    }

    /** A user's new token (AddTokenActivity): listed as a coin and traded against OZ, opening at
     * one OZ; a name taken already is refused. */
    static synchronized Object createSymbol(ExchangeStandIn.Call call) {
        String token = String.valueOf(call.param("token")).trim().toUpperCase();
        if (call.user() == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        if (!token.matches("[A-Z0-9]{3,6}") || coins.contains(token)) {
            return AccountRoutes.refused("symbol taken or invalid");
        }
        coins.add(token);
        userTokens.add(token);
        Market market = new Market(token, "OZ", "1");
        markets.put(market.symbol, market);
        return ok200(market.symbol);
    }

    /** A PDF uploaded for a token (AddTokenActivity), as the multipart parts file, token and
     * country, in the caller's language: kept under a new docId, served back under coinDocument/,
     * its country as its remarks. */
    static synchronized Object uploadDocument(ExchangeStandIn.Call call) throws java.io.IOException {
        if (call.user() == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        Map<String, ExchangeStandIn.Part> parts = call.parts();
        ExchangeStandIn.Part file = parts.get("file");
        String coin = parts.containsKey("token") ? parts.get("token").text().trim().toUpperCase() : "";
        if (file == null || file.fileName() == null || !coin.matches("[A-Z0-9]{3,6}")) {
            return AccountRoutes.refused("a file and a token name required");
        }
        String docId = String.valueOf(++lastDocId);
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("coin", coin);
        document.put("language", call.param("language"));
        document.put("owner", call.user().get("id"));
        document.put("docId", docId);
        document.put("whitePaper", ExchangeStandIn.start() + "/coinDocument/" + docId + "/" + file.fileName());
        document.put("remarks", parts.containsKey("country") ? parts.get("country").text() : null);
        documents.add(document);
        documentFiles.put(docId, file.bytes());
        Map<String, Object> uploaded = new LinkedHashMap<>();
        uploaded.put("id", Integer.parseInt(docId));
        uploaded.put("path", file.fileName());
        uploaded.put("url", document.get("whitePaper"));
        return ok200(uploaded);
    }

    static ExchangeStandIn.Reply ok200(Object data) {
        return new ExchangeStandIn.Reply(200, "success", data);
    }

    static Market market(String symbol) {
        return symbol == null ? null : markets.get(symbol.toUpperCase());
    }

    /** Pairs quoted in coinType (all pairs when it is empty or "all"); hot ones only: the
     * platform's own, not the tokens users created. */
    static List<Map<String, Object>> symbolConfigs(String coinType, boolean hotOnly) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Market market : markets.values()) {
            if ((coinType == null || coinType.isEmpty() || "all".equals(coinType) || market.quote.equals(coinType))
                    && !(hotOnly && userTokens.contains(market.base))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("symbol", market.symbol);
                row.put("financeSymbol", market.symbol);
                row.put("pricePre", 2);
                row.put("volumePre", 4);
                row.put("price24Hour", market.last());
                row.put("rose24hour", rose(market));
                row.put("isOpen", "1");
                row.put("isStart", 1);
                row.put("baseIcon", "");
                list.add(row);
            }
        }
        return list;
    }

    static List<Map<String, Object>> symbolTypes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Market market : markets.values()) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("name", market.quote);
            type.put("coinType", market.quote);
            if (!list.contains(type)) {
                list.add(type);
            }
        }
        return list;
    }

    /** The coin list as CoinConfigBean's parallel columns. */
    static Map<String, Object> coinColumns() {
        Map<String, Object> columns = new LinkedHashMap<>();
        List<Integer> ids = new ArrayList<>();
        List<Integer> ones = new ArrayList<>();
        List<String> zeros = new ArrayList<>();
        List<String> blanks = new ArrayList<>();
        List<String> types = new ArrayList<>();
        List<Integer> scales = new ArrayList<>();
        for (String coin : coins) {
            ids.add(coins.indexOf(coin) + 1);
            ones.add(1);
            zeros.add("0");
            blanks.add("");
            types.add("spot");
            scales.add(8);
        }
        columns.put("ids", ids);
        columns.put("names", coins);
        columns.put("displayNames", coins);
        columns.put("types", types);
        columns.put("chains", ones);
        columns.put("depositEnables", ones);
        columns.put("withdrawEnables", ones);
        columns.put("scales", scales);
        columns.put("minDeposits", zeros);
        columns.put("minWithdraws", zeros);
        columns.put("maxWithdraws", zeros);
        columns.put("fees", zeros);
        columns.put("depositRemarks", blanks);
        columns.put("withdrawRemarks", blanks);
        columns.put("icons", blanks);
        columns.put("owners", ones);
        return columns;
    }

    /** The price of one coin in USDT, from the last trade of its market (USDT itself is 1). */
    static BigDecimal usdt(String coin) {
        Market market = markets.get(coin + "/USDT");
        return market != null ? market.last() : "USDT".equals(coin) ? BigDecimal.ONE : BigDecimal.ZERO;
    }

    static List<Map<String, Object>> quotes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : marketRows()) {
            Map<String, Object> quote = new LinkedHashMap<>();
            for (String key : new String[]{"symbol", "rose", "lastPrice", "source", "markStatus"}) {
                quote.put(key, row.get(key));
            }
            list.add(quote);
        }
        return list;
    }

    static BigDecimal rose(Market market) {
        BigDecimal open = open24(market);
        return market.last().subtract(open).divide(open, 4, RoundingMode.HALF_UP);
    }

    /** The price 24 hours ago: that of the last trade before then, or the opening price. */
    private static BigDecimal open24(Market market) {
        BigDecimal open = market.open;
        for (Map<String, Object> trade : market.trades) {
            if ((Long) trade.get("ts") < System.currentTimeMillis() - DAY) {
                open = (BigDecimal) trade.get("price");
            }
        }
        return open;
    }

    /** MarketBean rows of every market, as the get24HMarket channel carries them. */
    static List<Map<String, Object>> marketRows() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Market market : markets.values()) {
            BigDecimal high = open24(market);
            BigDecimal low = high;
            BigDecimal vol = BigDecimal.ZERO;
            for (Map<String, Object> trade : market.trades) {
                if ((Long) trade.get("ts") >= System.currentTimeMillis() - DAY) {
                    high = high.max((BigDecimal) trade.get("price"));
                    low = low.min((BigDecimal) trade.get("price"));
                    vol = vol.add((BigDecimal) trade.get("vol"));
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("symbol", market.symbol);
            row.put("financeSymbol", market.symbol);
            row.put("source", 3);
            row.put("vol", vol.toPlainString());
            row.put("high", high.toPlainString());
            row.put("low", low.toPlainString());
            row.put("rose", rose(market));
            row.put("lastPrice", market.last().toPlainString());
            row.put("markStatus", 0);
            row.put("PricePre", 2);
            row.put("volumePre", 4);
            row.put("isOpen", "1");
            row.put("isStart", 1);
            rows.add(row);
        }
        return rows;
    }

    /** K-line candles of one unit (1min … 1month) built from the market's trades. */
    static List<Map<String, Object>> candles(Market market, String unit) {
        long size = unitMillis(unit);
        Map<Long, Map<String, Object>> candles = new LinkedHashMap<>();
        BigDecimal close = market.open;
        for (Map<String, Object> trade : market.trades) {
            long time = (Long) trade.get("ts") / size * size;
            BigDecimal price = (BigDecimal) trade.get("price");
            Map<String, Object> candle = candles.computeIfAbsent(time, t -> candle(t, price));
            candle.put("high", price.max((BigDecimal) candle.get("high")));
            candle.put("hight", candle.get("high"));
            candle.put("low", price.min((BigDecimal) candle.get("low")));
            candle.put("close", price);
            candle.put("vol", ((BigDecimal) candle.get("vol")).add((BigDecimal) trade.get("vol")));
            candle.put("amount", ((BigDecimal) candle.get("amount")).add(price.multiply((BigDecimal) trade.get("vol"))));
            close = price;
        }
        long now = System.currentTimeMillis() / size * size;
        if (!candles.containsKey(now)) {
            candles.put(now, candle(now, close));
        }
        return new ArrayList<>(candles.values());
    }

    private static Map<String, Object> candle(long time, BigDecimal price) {
        Map<String, Object> candle = new LinkedHashMap<>();
        candle.put("time", time);
        candle.put("open", price);
        candle.put("close", price);
        candle.put("high", price);
        candle.put("hight", price);
        candle.put("low", price);
        candle.put("vol", BigDecimal.ZERO);
        candle.put("amount", BigDecimal.ZERO);
        return candle;
    }

    private static long unitMillis(String unit) {
        String text = unit == null || unit.isEmpty() ? "1day" : unit;
        String digits = text.replaceAll("\\D", "");
        long count = digits.isEmpty() ? 1 : Long.parseLong(digits);
        long minute = 60_000L;
        long each = text.endsWith("min") ? minute : text.endsWith("hour") ? 60 * minute
                : text.endsWith("week") ? 7 * 1440 * minute : text.endsWith("month") ? 30 * 1440 * minute : 1440 * minute;
        return count * each;
    }

    /** Answers a subscription with the channel's data now, and keeps it for later changes. */
    static void onSocketMessage(WebSocket socket, String text) {
        JsonObject message;
        try {
            message = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        if (!message.has("channel") || !message.has("symbol")) {
            return;
        }
        String key = message.get("channel").getAsString() + "|" + message.get("symbol").getAsString()
                + "|" + (message.has("unit") ? message.get("unit").getAsString() : "");
        List<String> keys = subscriptions.computeIfAbsent(socket, s -> new CopyOnWriteArrayList<>());
        if (message.has("event") && "unsub".equals(message.get("event").getAsString())) {
            keys.remove(key);
            return;
        }
        if (!keys.contains(key)) {
            keys.add(key);
        }
        send(socket, key, null);
    }

    /** Sends each socket subscribed to symbol (or to get24HMarket) the fresh data; trade is the new one, if any. */
    static void publish(String symbol, Map<String, Object> trade) {
        for (Map.Entry<WebSocket, List<String>> entry : subscriptions.entrySet()) {
            if (!ExchangeStandIn.sockets.contains(entry.getKey())) {
                subscriptions.remove(entry.getKey());
                continue;
            }
            for (String key : entry.getValue()) {
                if (key.startsWith("get24HMarket|") || key.split("\\|", -1)[1].equalsIgnoreCase(symbol)) {
                    send(entry.getKey(), key, trade);
                }
            }
        }
    }

    private static void send(WebSocket socket, String key, Map<String, Object> trade) {
        String[] parts = key.split("\\|", -1);
        Market market = market(parts[1]);
        Object data;
        switch (parts[0]) {
            case "get24HMarket":
                data = marketRows();
                break;
            case "getOrderBook":
                data = market == null ? null : TradeRoutes.depth(market.symbol);
                break;
            case "getRealtimeTradeList":
                List<Map<String, Object>> trades = market == null ? new ArrayList<>() : new ArrayList<>(market.trades);
                Collections.reverse(trades);
                data = trade != null ? trade : trades;
                break;
            case "getKlineData":
                data = market == null ? null : candles(market, parts[2]);
                break;
            default:
                return;
        }
        if (data == null) {
            return;
        }
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("channel", parts[0]);
        push.put("symbol", parts[1]);
        if (!parts[2].isEmpty()) {
            push.put("unit", parts[2]);
        }
        push.put("data", data);
        socket.send(ExchangeStandIn.gson.toJson(push));
    }
}
