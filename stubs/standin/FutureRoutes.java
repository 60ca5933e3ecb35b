/*
 * The stand-in backend's rules for perpetual futures, news events and quant strategies (see
 * ExchangeStandIn and Routes). Futures (codes as the app reads them: 200 success): two USDC-quoted
 * perpetuals, a stock one and a macro one that follows the BTC/USDT spot price, each marked at its
 * last fill (or its reference price), listed with their names as stocks (StockMeta, StockInfo).
 * Margin comes from the user's USDC balance (ExchangeStandIn.balances), the futures account. The
 * stand-in is the counterparty: a MARKET order fills at the mark, a LIMIT order that reaches it at
 * its own price, at once, else it rests until the mark reaches it or it is cancelled: OPEN holds
 * price x quantity / leverage and builds a position (LONG or SHORT), CLOSE reduces one and pays
 * back its share of the margin plus the profit or loss; a position's take-profit and stop-loss
 * close it once the mark crosses them. Funding (percent per FUNDING_HOURS, from the imbalance of
 * open longs and shorts) is settled on open positions at each interval; realised profit or loss
 * and funding make the user's ledger. Each user's leverage and margin mode are kept per symbol.
 * News events: the prediction feed of the flash server (answered bare) by
 * category, paged by "ts_id", with YES/NO votes, and news markets on some events, each a constant-
 * product pool of YES and NO shares (a side's price is the other pool's share) bought with and
 * sold for the user's USDC, with holdings per side. Quant: the quant store token
 * (userApi/quant/token, refused with QUANT_NEED_VERIFY until the account is verified), the
 * strategy templates offered for a pair, and each user's grid bots kept in memory: started with
 * strategy/start on a spot market (the investment taken from the user's balance of the pair's
 * quote coin; the price range and grid count the user set, or the template's: the price plus or
 * minus its max drawdown, in 10 grids for a high trade frequency, else 5), trading with the
 * stand-in as the market's trades cross its grid lines (a grid's share bought at a line the price
 * falls through, sold at the line above when the price rises back through it), listed by
 * strategy/my-list, described by strategy/status and strategy/performance, paused (it trades no
 * more), resumed and stopped (its quote and base coins go back to the user); only MAX_BOTS run at
 * once; overview and portfolio/curve give the value of the user's bots (quote plus base at the
 * last price), now and over time. Field names are those of the app's models
 * (FutureConfigBean, FutureOneBean, FutureBean, AssetsEntity, ProaiModels, NewsMarketModels, Quant*).
 */
package standin;

import static standin.ExchangeStandIn.route;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

final class FutureRoutes {

    static final int QUANT_NEED_VERIFY = 40301;
    static final int MAX_BOTS = 5;
    /** Every bot ever started, oldest first, and its grid by bot id. */
    static final List<Map<String, Object>> bots = new CopyOnWriteArrayList<>();
    static final Map<Object, Grid> grids = new java.util.concurrent.ConcurrentHashMap<>();
    /** Perpetual markets by symbol; orders, positions (open and closed) and fills, oldest first. */
    static final Map<String, Map<String, Object>> perps = new LinkedHashMap<>();
    static final List<Map<String, Object>> futureOrders = new CopyOnWriteArrayList<>();
    static final List<Map<String, Object>> positions = new CopyOnWriteArrayList<>();
    static final List<Map<String, Object>> fills = new CopyOnWriteArrayList<>();
    /** Each user's futures ledger: realised profit or loss and funding, oldest first. */
    static final List<Map<String, Object>> ledger = new CopyOnWriteArrayList<>();
    /** Futures settings by user id and symbol (leverage, marginMode). */
    static final Map<String, Map<String, Object>> userConfigs = new java.util.concurrent.ConcurrentHashMap<>();
    /** Funding is settled every FUNDING_HOURS: a base rate, plus up to FUNDING_SPREAD by which open
     * longs outweigh shorts (minus, when shorts outweigh longs), in percent. */
    static final int FUNDING_HOURS = 8;
    static final long FUNDING_MS = FUNDING_HOURS * 3600 * 1000L;
    static final BigDecimal FUNDING_BASE = new BigDecimal("0.01");
    static final BigDecimal FUNDING_SPREAD = new BigDecimal("0.05");
    /** News events, the markets on them (pools in yesPool and noPool) and the holdings. */
    static final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    static final Map<Long, Map<String, Object>> newsMarkets = new LinkedHashMap<>();
    static final List<Map<String, Object>> holdings = new CopyOnWriteArrayList<>();

    private FutureRoutes() {
    }

    static void install() {
        perp("S-", "AAPL", "200", "Apple", "Technology", "Phones, computers and the services on them");
        perp("", "BTCUSD", null, "Bitcoin in US dollars", "Macro", "Follows the BTC/USDT spot price");
        event(101, "crypto", "Will BTC trade above 65000 USDT before the due date?", true);
        event(102, "stocks", "Will the AAPL perpetual trade above 210 USDC before the due date?", true);
        event(103, "macro", "Will the next central bank meeting cut rates?", false);
        route("predict", call -> bare(events(call.param("cat"), call.param("before"), (int) decimal(call.param("limit")).longValue())));
        route("predict/vote", call -> {
            for (Map<String, Object> event : events) {
                if (String.valueOf(event.get("id")).equals(call.param("id"))) {
                    String key = "yes".equals(call.param("v")) ? "yes" : "no";
                    event.put(key, (Integer) event.get(key) + 1);
                    Map<String, Object> reply = new LinkedHashMap<>();
                    reply.put("id", event.get("id"));
                    reply.put("yes", event.get("yes"));
                    reply.put("no", event.get("no"));
                    reply.put("mine", key);
                    return bare(reply);
                }
            }
            return new MockResponse().setResponseCode(404);
        });
        route("newsMarket/board", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : String.valueOf(call.param("ids")).split(",")) {
                for (Map<String, Object> market : newsMarkets.values()) {
                    if (String.valueOf(market.get("externalId")).equals(id)) {
                        list.add(priced(market));
                    }
                }
            }
            return list;
        });
        route("newsMarket/quote", call -> {
            Map<String, Object> market = null;
            for (Map<String, Object> m : newsMarkets.values()) {
                market = String.valueOf(m.get("externalId")).equals(call.param("externalId")) ? m : market;
            }
            if (market == null) {
                return new ExchangeStandIn.Reply(TradeRoutes.NOT_TRADED, "no market on this event", null);
            }
            boolean buy = call.param("amount") != null;
            double[] result = swap(market, "YES".equals(call.param("side")), buy,
                    decimal(buy ? call.param("amount") : call.param("shares")).doubleValue());
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("shares", buy ? result[0] : decimal(call.param("shares")));
            quote.put("amount", buy ? decimal(call.param("amount")) : result[0]);
            quote.put("fee", BigDecimal.ZERO);
            quote.put("priceAfter", result[1]);
            return quote;
        });
        route("newsMarket/buy", call -> trade(call, true));
        route("newsMarket/sell", call -> trade(call, false));
        route("newsMarket/holdings", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> holding : holdings) {
                if (call.user() != null && holding.get("userId").equals(call.user().get("id"))) {
                    list.add(holding);
                }
            }
            return list;
        });
        route("futures/orderProbe/publicInfoMarket/kline24hList", call -> MarketRoutes.ok200(tickers()));
        route("futures/orderProbe/publicInfoMarket/fxRates", call -> MarketRoutes.ok200(fxRates()));
        route("futures/orderProbe/publicInfoMarket/symbolConfig", call -> MarketRoutes.ok200(new ArrayList<>(marked())));
        route("futures/orderProbe/publicInfoMarket/symbolConfigBySymbol", call -> {
            for (Map<String, Object> perp : marked()) {
                if (perp.get("symbol").equals(call.param("symbol"))) {
                    return MarketRoutes.ok200(perp);
                }
            }
            return new ExchangeStandIn.Reply(TradeRoutes.NOT_TRADED, "symbol not traded", null);
        });
        route("futures/orderProbe/balance", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
            }
            sweep();
            return MarketRoutes.ok200(asset(user.get("id")));
        });
        route("futures/orderProbe/order", FutureRoutes::order);
        route("futures/orderProbe/order/cancel", FutureRoutes::cancel);
        route("futures/orderProbe/order/open", call -> mine(call, futureOrders, "NEW", call.param("symbol")));
        route("futures/orderProbe/history/order", call -> mine(call, futureOrders, null, call.param("symbol")));
        route("futures/orderProbe/positions/open", call -> mine(call, positions, "OPEN", null));
        route("futures/orderProbe/positions/history", call -> mine(call, positions, "CLOSED", null));
        route("futures/orderProbe/history/trade", call -> mine(call, fills, null, call.param("symbol")));
        route("futures/orderProbe/positions/tpSl", call -> {
            for (Map<String, Object> position : positions) {
                if (position.get("id").equals(call.param("positionId")) && call.user() != null
                        && position.get("userId").equals(call.user().get("id"))) {
                    position.put("takeProfit", call.param("takeProfit") == null ? null : new BigDecimal(call.param("takeProfit")));
                    position.put("stopLoss", call.param("stopLoss") == null ? null : new BigDecimal(call.param("stopLoss")));
                    sweep();
                    return MarketRoutes.ok200(position.get("id"));
                }
            }
            return new ExchangeStandIn.Reply(TradeRoutes.NO_ORDER, "position not found", null);
        });
        route("futures/orderProbe/balance/list", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
            }
            sweep();
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(asset(user.get("id")));
            return MarketRoutes.ok200(rows);
        });
        route("futures/orderProbe/transaction/history", call -> mine(call, ledger, null, null));
        route("futures/orderProbe/publicInfoMarket/fundingRate", call -> {
            if (!perps.containsKey(call.param("symbol"))) {
                return new ExchangeStandIn.Reply(TradeRoutes.NOT_TRADED, "symbol not traded", null);
            }
            sweep();
            Map<String, String> rate = new LinkedHashMap<>();
            rate.put("symbol", call.param("symbol"));
            rate.put("percent", funding(call.param("symbol")).toPlainString());
            rate.put("interval", FUNDING_HOURS + "h");
            rate.put("nextFundingTime", String.valueOf((System.currentTimeMillis() / FUNDING_MS + 1) * FUNDING_MS));
            return MarketRoutes.ok200(rate);
        });
        route("futures/orderProbe/userConfig", call -> userConfig(call, false));
        route("futures/orderProbe/userConfig/update", call -> userConfig(call, true));
        route("stocks", call -> {
            List<Map<String, Object>> tickers = tickers();
            tickers.sort((a, b) -> ((BigDecimal) b.get("quoteVol")).compareTo((BigDecimal) a.get("quoteVol")));
            List<Map<String, Object>> stocks = new ArrayList<>();
            for (Map<String, Object> ticker : tickers) {
                Map<String, Object> perp = perps.get(ticker.get("symbol"));
                Map<String, Object> meta = new LinkedHashMap<>();
                meta.put("code", perp.get("base"));
                meta.put("name", perp.get("name"));
                meta.put("pair", perp.get("displaySymbol"));
                meta.put("what", perp.get("what"));
                meta.put("rank", stocks.size() + 1);
                meta.put("hot", ticker.get("trades"));
                meta.put("macro", !((String) perp.get("symbol")).startsWith("S-"));
                stocks.add(meta);
            }
            return bare(Map.of("stocks", stocks));
        });
        route("stock", call -> {
            for (Map<String, Object> perp : marked()) {
                if (perp.get("base").equals(call.param("code"))) {
                    BigDecimal[] interest = openInterest((String) perp.get("symbol"));
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("code", perp.get("base"));
                    info.put("name", perp.get("name"));
                    info.put("ind", perp.get("industry"));
                    info.put("what", perp.get("what"));
                    info.put("desc", perp.get("displaySymbol") + " perpetual, marked at " + perp.get("markPrice") + " "
                            + perp.get("quote") + "; open interest " + interest[0].toPlainString() + " long, "
                            + interest[1].toPlainString() + " short; funding " + perp.get("fundingRatePercent")
                            + "% every " + perp.get("fundingRateInterval") + ".");
                    info.put("pending", false);
                    return bare(info);
                }
            }
            return new MockResponse().setResponseCode(404);
        });
        route("userApi/quant/token", FutureRoutes::quantToken);
        route("strategies", call -> templates(call.param("symbol")));
        route("eligibility", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
            }
            int active = running(user).size();
            String symbol = call.param("symbol") == null ? "" : call.param("symbol");
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("eligible", active < MAX_BOTS);
            e.put("base_coin", symbol.contains("/") ? symbol.split("/")[0] : symbol);
            e.put("quote_coin", symbol.contains("/") ? symbol.split("/")[1] : "");
            e.put("active_strategies", active);
            e.put("max_strategies", MAX_BOTS);
            return e;
        });
        route("overview", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
            }
            double value = 0;
            double invested = 0;
            double today = 0;
            int trades = 0;
            int sells = 0;
            int wins = 0;
            for (Map<String, Object> bot : running(user)) {
                Grid grid = grids.get(bot.get("id"));
                value += (Double) bot.get("positionValue");
                invested += (Double) bot.get("investmentAmount");
                today += (Double) bot.get("dailyPnl");
                trades += grid.trades.size();
                sells += grid.sells;
                wins += grid.wins;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("totalValue", value);
            o.put("totalPnl", value - invested);
            o.put("totalPnlRate", invested == 0 ? 0 : (value - invested) / invested * 100);
            o.put("todayPnl", today);
            o.put("totalTrades", trades);
            o.put("winRate", sells == 0 ? 0 : 100.0 * wins / sells);
            o.put("activeCount", running(user).size());
            return o;
        });
        route("strategy/start", FutureRoutes::start);
        route("strategy/my-list", FutureRoutes::myList);
        route("strategy/status", call -> {
            Map<String, Object> bot = bot(call);
            if (bot == null) {
                return new ExchangeStandIn.Reply(TradeRoutes.NO_ORDER, "strategy not found", null);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("strategy_id", bot.get("id"));
            item.put("symbol", bot.get("symbol"));
            item.put("status", bot.get("status"));
            item.put("strategy_type", bot.get("strategyType"));
            item.put("investment", bot.get("investmentAmount"));
            item.put("kind", "grid");
            item.put("cum_pnl", bot.get("totalPnl"));
            status(item, grids.get(bot.get("id")), "active".equals(bot.get("status")));
            Map<String, Object> runtime = new LinkedHashMap<>();
            List<Object> items = new ArrayList<>();
            items.add(item);
            runtime.put("strategies", items);
            return runtime;
        });
        route("strategy/stop", call -> change(call, "stopped"));
        route("strategy/pause-resume", call -> change(call, "resume".equals(call.param("action")) ? "active" : "paused"));
        route("strategy/performance", FutureRoutes::performance);
        route("portfolio/curve", call -> call.user() == null
                ? new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null)
                : curve(call.user(), null, call.param("range")));
    }

    /** A USDC-quoted perpetual: a stock one carries the "S-" prefix, a macro one (PerpKinds) none;
     * with the name, industry and line on what it is that the asset card shows. */
    private static void perp(String prefix, String base, String reference, String name, String industry, String what) {
        Map<String, Object> perp = new LinkedHashMap<>();
        perp.put("name", name);
        perp.put("industry", industry);
        perp.put("what", what);
        perp.put("fundingRateInterval", FUNDING_HOURS + "h");
        perp.put("symbol", prefix + base + "/USDC");
        perp.put("displaySymbol", base + "/USDC");
        perp.put("base", base);
        perp.put("quote", "USDC");
        perp.put("pair", base + "USDC");
        perp.put("symbolType", "STOCK_PERP");
        perp.put("isOpen", 1);
        perp.put("tradingSession", "OPEN");
        perp.put("nativeCurrency", "USD");
        perp.put("reference", reference);
        perp.put("pricePre", 2);
        perp.put("volumePre", 4);
        perp.put("marginMode", "ISOLATED");
        perp.put("leverage", 10);
        perp.put("maintenanceMarginRate", new BigDecimal("0.005"));
        perp.put("makerFeeRate", BigDecimal.ZERO);
        perp.put("takerFeeRate", BigDecimal.ZERO);
        perps.put(prefix + base + "/USDC", perp);
    }

    /** The 24-hour figures of each perpetual (FutureBean) from its fills. */
    static List<Map<String, Object>> tickers() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> perp : marked()) {
            BigDecimal last = (BigDecimal) perp.get("markPrice");
            BigDecimal open = null;
            BigDecimal high = last;
            BigDecimal low = last;
            BigDecimal volume = BigDecimal.ZERO;
            int trades = 0;
            for (Map<String, Object> fill : fills) {
                if (fill.get("symbol").equals(perp.get("symbol"))
                        && Long.parseLong((String) fill.get("createTime")) > System.currentTimeMillis() - 24L * 3600 * 1000) {
                    BigDecimal price = (BigDecimal) fill.get("price");
                    open = open == null ? price : open;
                    high = high.max(price);
                    low = low.min(price);
                    volume = volume.add((BigDecimal) fill.get("quantity"));
                    trades++;
                }
            }
            open = open == null ? last : open;
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"symbol", "displaySymbol", "isOpen", "pricePre", "volumePre", "markPrice"}) {
                row.put(key, perp.get(key));
            }
            row.put("lastPrice", last);
            row.put("openPrice", open);
            row.put("closePrice", last);
            row.put("high", high);
            row.put("low", low);
            row.put("baseVol", volume);
            row.put("quoteVol", volume.multiply(last));
            row.put("rose", last.subtract(open).divide(open, 4, RoundingMode.HALF_UP));
            row.put("trades", trades);
            rows.add(row);
        }
        return rows;
    }

    /** USD, as the app's quotes are in US dollars (USDC), against each currency it converts from. */
    static Map<String, Object> fxRates() {
        Map<String, Object> rates = new LinkedHashMap<>();
        rates.put("USD/CNH", new BigDecimal("7.2"));
        rates.put("EUR/CNH", new BigDecimal("7.8"));
        rates.put("HKD/CNH", new BigDecimal("0.92"));
        return rates;
    }

    /** The mark price: the last fill, else the reference (the spot BTC price for the macro one). */
    static BigDecimal mark(String symbol) {
        for (int i = fills.size() - 1; i >= 0; i--) {
            if (fills.get(i).get("symbol").equals(symbol)) {
                return (BigDecimal) fills.get(i).get("price");
            }
        }
        Object reference = perps.get(symbol).get("reference");
        return reference != null ? new BigDecimal((String) reference) : MarketRoutes.usdt("BTC");
    }

    static List<Map<String, Object>> marked() {
        for (Map<String, Object> perp : perps.values()) {
            perp.put("markPrice", mark((String) perp.get("symbol")));
            perp.put("nativePrice", perp.get("markPrice"));
            perp.put("fundingRatePercent", funding((String) perp.get("symbol")));
        }
        return new ArrayList<>(perps.values());
    }

    /** The quantities of the open long and short positions on a symbol. */
    static BigDecimal[] openInterest(String symbol) {
        BigDecimal[] interest = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (Map<String, Object> position : positions) {
            if (position.get("symbol").equals(symbol) && "OPEN".equals(position.get("status"))) {
                int i = "LONG".equals(position.get("side")) ? 0 : 1;
                interest[i] = interest[i].add((BigDecimal) position.get("quantity"));
            }
        }
        return interest;
    }

    /** The funding rate of a symbol per interval, in percent, from the imbalance of its open interest. */
    static BigDecimal funding(String symbol) {
        BigDecimal[] interest = openInterest(symbol);
        BigDecimal all = interest[0].add(interest[1]);
        return all.signum() == 0 ? FUNDING_BASE : FUNDING_BASE.add(FUNDING_SPREAD.multiply(interest[0].subtract(interest[1]))
                .divide(all, 6, RoundingMode.HALF_UP)).stripTrailingZeros();
    }

    /** The user's futures account (AssetsEntity): USDC available, held as margin (freeze), and both. */
    static Map<String, Object> asset(Object userId) {
        Map<String, Object> asset = new LinkedHashMap<>();
        asset.put("id", 1);
        asset.put("coinName", "USDC");
        asset.put("available", TradeRoutes.get(ExchangeStandIn.balances, userId, "USDC"));
        asset.put("freeze", TradeRoutes.get(TradeRoutes.frozen, userId, "USDC"));
        asset.put("balance", ((BigDecimal) asset.get("available")).add((BigDecimal) asset.get("freeze")));
        return asset;
    }

    /** A futures settings row of the caller for a symbol (or its display symbol): the symbol's
     * config with the caller's stored leverage and margin mode; with update, those are stored first. */
    static Object userConfig(ExchangeStandIn.Call call, boolean update) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        for (Map<String, Object> perp : marked()) {
            if (perp.get("symbol").equals(call.param("symbol")) || perp.get("displaySymbol").equals(call.param("symbol"))) {
                Map<String, Object> config = new LinkedHashMap<>(perp);
                String key = user.get("id") + " " + perp.get("symbol");
                if (update) {
                    int leverage = decimal(call.param("leverage")).intValue();
                    if (leverage < 1 || leverage > 100) {
                        return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "leverage must be 1 to 100", null);
                    }
                    Map<String, Object> settings = new LinkedHashMap<>();
                    settings.put("leverage", leverage);
                    settings.put("marginMode", call.param("marginMode") == null ? "ISOLATED" : call.param("marginMode"));
                    userConfigs.put(key, settings);
                }
                config.putAll(userConfigs.getOrDefault(key, Map.of()));
                return MarketRoutes.ok200(update ? perp.get("symbol") : config);
            }
        }
        return new ExchangeStandIn.Reply(TradeRoutes.NOT_TRADED, "symbol not traded", null);
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** Places a futures order for the caller (LIMIT or MARKET, OPEN or CLOSE, LONG or SHORT). */
    static synchronized Object order(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        String symbol = call.param("symbol");
        if (symbol == null || !perps.containsKey(symbol)) {
            return new ExchangeStandIn.Reply(TradeRoutes.NOT_TRADED, "symbol not traded", null);
        }
        boolean market = "MARKET".equals(call.param("type"));
        BigDecimal price = market ? mark(symbol) : decimal(call.param("price"));
        BigDecimal quantity = decimal(call.param("quantity"));
        int leverage = Math.max(1, decimal(call.param("leverage")).intValue());
        boolean open = "OPEN".equals(call.param("positionEffect"));
        String side = "SHORT".equals(call.param("positionSide")) ? "SHORT" : "LONG";
        if (price.signum() <= 0 || quantity.signum() <= 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "price and quantity must be positive", null);
        }
        BigDecimal margin = price.multiply(quantity).divide(BigDecimal.valueOf(leverage), 8, RoundingMode.UP);
        if (open && TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), "USDC").compareTo(margin) < 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.NOT_ENOUGH, "balance not enough", null);
        }
        if (!open) {
            Map<String, Object> position = position(user.get("id"), symbol, side);
            if (position == null || ((BigDecimal) position.get("quantity")).compareTo(quantity) < 0) {
                return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "no such position to close", null);
            }
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", String.valueOf(futureOrders.size() + 1));
        order.put("userId", user.get("id"));
        order.put("symbol", symbol);
        order.put("type", market ? "MARKET" : "LIMIT");
        order.put("orderType", order.get("type"));
        order.put("price", price);
        order.put("quantity", quantity);
        order.put("qty", quantity);
        order.put("leverage", leverage);
        order.put("marginMode", call.param("marginMode") == null ? "ISOLATED" : call.param("marginMode"));
        order.put("positionEffect", open ? "OPEN" : "CLOSE");
        order.put("positionSide", side);
        order.put("side", side);
        order.put("timeInForce", "GTC");
        order.put("status", "NEW");
        order.put("createTime", String.valueOf(System.currentTimeMillis()));
        if (open) {
            order.put("margin", margin);
            TradeRoutes.add(ExchangeStandIn.balances, user.get("id"), "USDC", margin.negate());
            TradeRoutes.add(TradeRoutes.frozen, user.get("id"), "USDC", margin);
        }
        futureOrders.add(order);
        sweep();
        return MarketRoutes.ok200(order.get("id"));
    }

    /** The open position of a user on one side of a symbol, or null. */
    static Map<String, Object> position(Object userId, String symbol, String side) {
        for (Map<String, Object> position : positions) {
            if (position.get("userId").equals(userId) && position.get("symbol").equals(symbol)
                    && position.get("side").equals(side) && "OPEN".equals(position.get("status"))) {
                return position;
            }
        }
        return null;
    }

    /** Fills each order the mark price has reached, a market order at the mark and a limit order at
     * its own price (the stand-in is the counterparty), until no fill moves the mark onto another;
     * settles funding, and closes positions at their TP or SL. */
    static synchronized void sweep() {
        for (boolean filled = true; filled; ) {
            filled = false;
            for (Map<String, Object> order : futureOrders) {
                String symbol = (String) order.get("symbol");
                BigDecimal mark = mark(symbol);
                boolean buys = "OPEN".equals(order.get("positionEffect")) == "LONG".equals(order.get("side"));
                boolean market = "MARKET".equals(order.get("type"));
                int cmp = ((BigDecimal) order.get("price")).compareTo(mark);
                if ("NEW".equals(order.get("status")) && (market || (buys ? cmp >= 0 : cmp <= 0))) {
                    Map<String, Object> position = position(order.get("userId"), symbol, (String) order.get("side"));
                    if ("OPEN".equals(order.get("positionEffect")) || (position != null
                            && ((BigDecimal) position.get("quantity")).compareTo((BigDecimal) order.get("quantity")) >= 0)) {
                        fill(order, market ? mark : (BigDecimal) order.get("price"));
                        filled = true;
                    } else {
                        order.put("status", "CANCELED");
                    }
                }
            }
        }
        long now = System.currentTimeMillis();
        for (Map<String, Object> position : positions) {
            String symbol = (String) position.get("symbol");
            long due = ((Long) position.get("fundedAt") / FUNDING_MS + 1) * FUNDING_MS;
            for (; "OPEN".equals(position.get("status")) && due <= now; due += FUNDING_MS) {
                // longs pay shorts a positive rate on the position's value at the mark
                BigDecimal paid = mark(symbol).multiply((BigDecimal) position.get("quantity")).multiply(funding(symbol))
                        .divide(BigDecimal.valueOf(100), 8, RoundingMode.HALF_UP)
                        .multiply(BigDecimal.valueOf("LONG".equals(position.get("side")) ? -1 : 1));
                TradeRoutes.add(ExchangeStandIn.balances, position.get("userId"), "USDC", paid);
                record(position.get("userId"), symbol, paid, "FUNDING", due);
                position.put("fundedAt", due);
            }
        }
        for (Map<String, Object> position : positions) {
            BigDecimal mark = mark((String) position.get("symbol"));
            int sign = "LONG".equals(position.get("side")) ? 1 : -1;
            BigDecimal tp = (BigDecimal) position.get("takeProfit");
            BigDecimal sl = (BigDecimal) position.get("stopLoss");
            if ("OPEN".equals(position.get("status")) && ((tp != null && mark.compareTo(tp) * sign >= 0)
                    || (sl != null && mark.compareTo(sl) * sign <= 0))) {
                Map<String, Object> close = new LinkedHashMap<>(position);
                close.put("id", String.valueOf(futureOrders.size() + 1));
                close.put("type", "MARKET");
                close.put("positionEffect", "CLOSE");
                close.put("status", "NEW");
                close.remove("margin");
                futureOrders.add(close);
                fill(close, mark);
            }
        }
    }

    private static void fill(Map<String, Object> order, BigDecimal price) {
        Object userId = order.get("userId");
        String symbol = (String) order.get("symbol");
        String side = (String) order.get("side");
        BigDecimal quantity = (BigDecimal) order.get("quantity");
        Map<String, Object> position = position(userId, symbol, side);
        BigDecimal pnl = BigDecimal.ZERO;
        if ("OPEN".equals(order.get("positionEffect"))) {
            BigDecimal held = (BigDecimal) order.get("margin");
            BigDecimal margin = price.multiply(quantity).divide(BigDecimal.valueOf((Integer) order.get("leverage")), 8, RoundingMode.UP);
            TradeRoutes.add(ExchangeStandIn.balances, userId, "USDC", held.subtract(margin));
            TradeRoutes.add(TradeRoutes.frozen, userId, "USDC", margin.subtract(held));
            if (position == null) {
                position = new LinkedHashMap<>();
                position.put("id", String.valueOf(positions.size() + 1));
                position.put("userId", userId);
                position.put("symbol", symbol);
                position.put("side", side);
                position.put("positionSide", side);
                position.put("leverage", order.get("leverage"));
                position.put("marginMode", order.get("marginMode"));
                position.put("collateral", "USDC");
                position.put("quantity", BigDecimal.ZERO);
                position.put("margin", BigDecimal.ZERO);
                position.put("entryPrice", price);
                position.put("realizedPnl", BigDecimal.ZERO);
                position.put("status", "OPEN");
                position.put("createTime", String.valueOf(System.currentTimeMillis()));
                position.put("fundedAt", System.currentTimeMillis());
                positions.add(position);
            }
            BigDecimal before = (BigDecimal) position.get("quantity");
            BigDecimal after = before.add(quantity);
            position.put("entryPrice", ((BigDecimal) position.get("entryPrice")).multiply(before)
                    .add(price.multiply(quantity)).divide(after, 8, RoundingMode.HALF_UP));
            position.put("quantity", after);
            position.put("margin", ((BigDecimal) position.get("margin")).add(margin));
        } else {
            BigDecimal before = (BigDecimal) position.get("quantity");
            BigDecimal share = ((BigDecimal) position.get("margin")).multiply(quantity).divide(before, 8, RoundingMode.DOWN);
            pnl = price.subtract((BigDecimal) position.get("entryPrice")).multiply(quantity)
                    .multiply(BigDecimal.valueOf("LONG".equals(side) ? 1 : -1));
            TradeRoutes.add(TradeRoutes.frozen, userId, "USDC", share.negate());
            TradeRoutes.add(ExchangeStandIn.balances, userId, "USDC", share.add(pnl));
            position.put("margin", ((BigDecimal) position.get("margin")).subtract(share));
            position.put("realizedPnl", ((BigDecimal) position.get("realizedPnl")).add(pnl));
            record(userId, symbol, pnl, "REALIZED_PNL", System.currentTimeMillis());
            if (before.compareTo(quantity) == 0) {
                // a closed position keeps the size it had, which its history row shows
                position.put("status", "CLOSED");
                position.put("exitPrice", price);
            } else {
                position.put("quantity", before.subtract(quantity));
            }
        }
        order.put("status", "FILLED");
        order.put("avgPrice", price);
        Map<String, Object> fill = new LinkedHashMap<>(order);
        fill.put("id", String.valueOf(fills.size() + 1));
        fill.put("price", price);
        fill.put("realizedPnl", pnl);
        fill.put("createTime", String.valueOf(System.currentTimeMillis()));
        fills.add(fill);
    }

    /** A row of a user's futures ledger (FutureOneBean): an amount in USDC of a type at a time. */
    private static void record(Object userId, String symbol, BigDecimal amount, String type, long time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(ledger.size() + 1));
        row.put("userId", userId);
        row.put("symbol", symbol);
        row.put("coinName", "USDC");
        row.put("amount", amount);
        row.put("type", type);
        row.put("createdTime", String.valueOf(time));
        row.put("openTime", String.valueOf(time));
        ledger.add(row);
    }

    /** Cancels one of the caller's resting orders, freeing the margin an opening order held. */
    static synchronized Object cancel(ExchangeStandIn.Call call) {
        for (Map<String, Object> order : futureOrders) {
            if (order.get("id").equals(call.param("orderId")) && call.user() != null
                    && order.get("userId").equals(call.user().get("id"))) {
                if (!"NEW".equals(order.get("status"))) {
                    return new ExchangeStandIn.Reply(TradeRoutes.CANCELLED, "order no longer open", null);
                }
                order.put("status", "CANCELED");
                if (order.get("margin") != null) {
                    TradeRoutes.add(TradeRoutes.frozen, order.get("userId"), "USDC", ((BigDecimal) order.get("margin")).negate());
                    TradeRoutes.add(ExchangeStandIn.balances, order.get("userId"), "USDC", (BigDecimal) order.get("margin"));
                }
                return MarketRoutes.ok200(order.get("id"));
            }
        }
        return new ExchangeStandIn.Reply(TradeRoutes.NO_ORDER, "order not found", null);
    }

    /** The caller's rows of a list with the given status (any when null) and symbol, newest first;
     * open positions carry their mark price, unrealised profit and liquidation price. */
    static Object mine(ExchangeStandIn.Call call, List<Map<String, Object>> rows, String status, String symbol) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        sweep();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (row.get("userId").equals(user.get("id")) && (status == null || status.equals(row.get("status")))
                    && (symbol == null || symbol.isEmpty() || symbol.equalsIgnoreCase((String) row.get("symbol")))) {
                if (rows == positions && "OPEN".equals(row.get("status"))) {
                    BigDecimal mark = mark((String) row.get("symbol"));
                    BigDecimal entry = (BigDecimal) row.get("entryPrice");
                    int sign = "LONG".equals(row.get("side")) ? 1 : -1;
                    row.put("markPrice", mark);
                    row.put("qty", row.get("quantity"));
                    row.put("unrealizedPnl", mark.subtract(entry).multiply((BigDecimal) row.get("quantity")).multiply(BigDecimal.valueOf(sign)));
                    row.put("liquidationPrice", entry.subtract(entry.multiply(BigDecimal.valueOf(sign))
                            .divide(BigDecimal.valueOf((Integer) row.get("leverage")), 8, RoundingMode.HALF_UP)));
                }
                found.add(0, row);
            }
        }
        return MarketRoutes.ok200(found);
    }

    private static MockResponse bare(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(ExchangeStandIn.gson.toJson(body));
    }

    /** A news event due in a week; with a market, a pool of 100 YES and 100 NO shares in USDC. */
    private static void event(long id, String cat, String question, boolean market) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", id);
        event.put("q", question);
        event.put("cat", cat);
        event.put("ts", System.currentTimeMillis() - id);
        event.put("due", System.currentTimeMillis() + 7 * 24 * 3600 * 1000L);
        event.put("yes", 0);
        event.put("no", 0);
        events.add(event);
        if (market) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", (long) newsMarkets.size() + 1);
            m.put("externalId", id);
            m.put("question", question);
            m.put("status", "open");
            m.put("coin", "USDC");
            m.put("feeRate", BigDecimal.ZERO);
            m.put("volume", BigDecimal.ZERO);
            m.put("yesPool", 100d);
            m.put("noPool", 100d);
            newsMarkets.put((Long) m.get("id"), m);
        }
    }

    /** A page of events of one category (all when empty), newest first, after "ts_id". */
    static Map<String, Object> events(String cat, String before, int limit) {
        List<Map<String, Object>> page = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> event : events) {
            counts.merge((String) event.get("cat"), 1, Integer::sum);
            String key = event.get("ts") + "_" + event.get("id");
            if ((cat == null || cat.isEmpty() || cat.equals(event.get("cat")))
                    && (before == null || key.compareTo(before) < 0) && page.size() < Math.max(1, limit)) {
                page.add(event);
            }
        }
        List<Map<String, Object>> cats = new ArrayList<>();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", count.getKey());
            c.put("name", count.getKey());
            c.put("n", count.getValue());
            cats.add(c);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("events", page);
        reply.put("total", page.size());
        reply.put("now", System.currentTimeMillis());
        reply.put("cats", cats);
        return reply;
    }

    static Map<String, Object> priced(Map<String, Object> market) {
        double yes = (Double) market.get("yesPool");
        double no = (Double) market.get("noPool");
        market.put("yesPrice", BigDecimal.valueOf(no / (yes + no)).setScale(4, RoundingMode.HALF_UP));
        market.put("noPrice", BigDecimal.valueOf(yes / (yes + no)).setScale(4, RoundingMode.HALF_UP));
        return market;
    }

    /** Buys shares of a side for an amount (or sells shares for one) against the pools, keeping
     * their product: {shares bought or amount paid out, that side's price after, the side's pool
     * after, the other pool after}. */
    static double[] swap(Map<String, Object> market, boolean yes, boolean buy, double value) {
        double mine = (Double) market.get(yes ? "yesPool" : "noPool");
        double other = (Double) market.get(yes ? "noPool" : "yesPool");
        double out;
        double mineAfter;
        double otherAfter;
        if (buy) {
            mineAfter = mine * other / (other + value);
            otherAfter = other + value;
            out = mine + value - mineAfter;
        } else {
            double b = mine + value + other;
            out = (b - Math.sqrt(b * b - 4 * value * other)) / 2;
            mineAfter = mine + value - out;
            otherAfter = other - out;
        }
        return new double[]{out, otherAfter / (mineAfter + otherAfter), mineAfter, otherAfter};
    }

    /** A buy (amount in USDC) or sell (shares) on a news market for the caller, refused below minOut. */
    static synchronized Object trade(ExchangeStandIn.Call call, boolean buy) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        Map<String, Object> market = newsMarkets.get(decimal(call.param("marketId")).longValue());
        if (market == null || !"open".equals(market.get("status"))) {
            return new ExchangeStandIn.Reply(TradeRoutes.NOT_TRADED, "market not open", null);
        }
        String side = "YES".equals(call.param("side")) ? "YES" : "NO";
        BigDecimal value = decimal(buy ? call.param("amount") : call.param("shares"));
        Map<String, Object> holding = null;
        for (Map<String, Object> h : holdings) {
            holding = h.get("userId").equals(user.get("id")) && h.get("marketId").equals(market.get("id"))
                    && h.get("side").equals(side) ? h : holding;
        }
        BigDecimal held = holding == null ? BigDecimal.ZERO : (BigDecimal) holding.get("shares");
        if (value.signum() <= 0 || (buy ? TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), "USDC") : held).compareTo(value) < 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.NOT_ENOUGH, buy ? "balance not enough" : "not enough shares", null);
        }
        double[] result = swap(market, "YES".equals(side), buy, value.doubleValue());
        BigDecimal out = BigDecimal.valueOf(result[0]).setScale(6, RoundingMode.DOWN);
        if (call.param("minOut") != null && out.compareTo(decimal(call.param("minOut"))) < 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "price moved, try again", null);
        }
        market.put("YES".equals(side) ? "yesPool" : "noPool", result[2]);
        market.put("YES".equals(side) ? "noPool" : "yesPool", result[3]);
        BigDecimal amount = buy ? value : out;
        BigDecimal shares = buy ? out : value;
        market.put("volume", ((BigDecimal) market.get("volume")).add(amount));
        TradeRoutes.add(ExchangeStandIn.balances, user.get("id"), "USDC", buy ? amount.negate() : amount);
        if (holding == null) {
            holding = new LinkedHashMap<>();
            holding.put("id", (long) holdings.size() + 1);
            holding.put("userId", user.get("id"));
            holding.put("marketId", market.get("id"));
            holding.put("side", side);
            holding.put("shares", BigDecimal.ZERO);
            holding.put("cost", BigDecimal.ZERO);
            holding.put("status", "open");
            holdings.add(holding);
        }
        holding.put("shares", held.add(buy ? shares : shares.negate()));
        holding.put("cost", ((BigDecimal) holding.get("cost")).add(buy ? amount : amount.negate()));
        Map<String, Object> trade = new LinkedHashMap<>();
        trade.put("id", holdings.indexOf(holding) + 1);
        trade.put("action", buy ? "buy" : "sell");
        trade.put("side", side);
        trade.put("shares", shares);
        trade.put("amount", amount);
        trade.put("fee", BigDecimal.ZERO);
        trade.put("priceAfter", result[1]);
        return trade;
    }

    /** The quant store token of the signed-in user; identity verification comes first. */
    static Object quantToken(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        if (!"2".equals(String.valueOf(user.get("isVerify")))) {
            return new ExchangeStandIn.Reply(QUANT_NEED_VERIFY, "identity verification required", null);
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("userId", user.get("id"));
        token.put("apiToken", UUID.randomUUID().toString());
        token.put("quantStrategyQuota", MAX_BOTS);
        token.put("status", "active");
        return token;
    }

    /** The templates offered for a pair (QuantRecommendBean), simplest first. */
    static Map<String, Object> templates(String symbol) {
        String[][] rows = {
                {"micro_grid", "Micro grid", "very_low", "high", "3-6%", "2%", "50"},
                {"conservative", "Conservative grid", "low", "medium", "6-10%", "5%", "100"},
                {"balanced", "Balanced grid", "medium", "medium", "10-18%", "10%", "200"},
                {"aggressive", "Aggressive grid", "high", "high", "18-30%", "20%", "500"}};
        List<Map<String, Object>> strategies = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> preset = new LinkedHashMap<>();
            preset.put("type", row[0]);
            preset.put("name", row[1]);
            preset.put("risk_level", row[2]);
            preset.put("trade_frequency", row[3]);
            preset.put("annual_target", row[4]);
            preset.put("max_drawdown", row[5]);
            preset.put("min_investment", Double.valueOf(row[6]));
            strategies.add(preset);
        }
        Map<String, Object> recommend = new LinkedHashMap<>();
        recommend.put("symbol", symbol);
        recommend.put("strategies", strategies);
        return recommend;
    }

    /** The caller's bots that are not stopped. */
    static List<Map<String, Object>> running(Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> bot : bots) {
            if (bot.get("userId").equals(user.get("id")) && !"stopped".equals(bot.get("status"))) {
                list.add(bot);
            }
        }
        return list;
    }

    static Object start(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("investmentAmount"));
        } catch (Exception e) {
            amount = 0;
        }
        if (amount <= 0 || call.param("symbol") == null || call.param("strategyType") == null) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "symbol, strategy and a positive investment required", null);
        }
        if (running(user).size() >= MAX_BOTS) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "strategy quota reached", null);
        }
        MarketRoutes.Market market = MarketRoutes.market(call.param("symbol"));
        if (market == null) {
            return new ExchangeStandIn.Reply(TradeRoutes.NOT_TRADED, "symbol not traded", null);
        }
        String quote = market.quote;
        BigDecimal investment = BigDecimal.valueOf(amount);
        Grid grid = grid(call.param("strategyType"), call.param("customParams"), market.last(), investment);
        if (grid == null) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "a price range and at least two grids required", null);
        }
        synchronized (TradeRoutes.class) {
            if (TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), quote).compareTo(investment) < 0) {
                return new ExchangeStandIn.Reply(TradeRoutes.NOT_ENOUGH, "balance not enough", null);
            }
            TradeRoutes.add(ExchangeStandIn.balances, user.get("id"), quote, investment.negate());
            TradeRoutes.add(TradeRoutes.frozen, user.get("id"), quote, investment);
        }
        Map<String, Object> bot = new LinkedHashMap<>();
        bot.put("id", String.valueOf(bots.size() + 1));
        bot.put("userId", user.get("id"));
        bot.put("strategyType", call.param("strategyType"));
        bot.put("symbol", market.symbol);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("price_min", grid.lines[0]);
        params.put("price_max", grid.lines[grid.held.length]);
        params.put("grid_count", grid.held.length);
        params.put("grid_spacing", grid.lines[1].subtract(grid.lines[0]).divide(grid.lines[0], 6, RoundingMode.HALF_UP));
        bot.put("params", ExchangeStandIn.gson.toJson(params));
        bot.put("status", "active");
        bot.put("investmentAmount", amount);
        bot.put("createdAt", System.currentTimeMillis());
        bot.put("startedAt", bot.get("createdAt"));
        grids.put(bot.get("id"), grid);
        value(bot, grid, market.last(), (Long) bot.get("createdAt"));
        bots.add(bot);
        Map<String, Object> started = new LinkedHashMap<>();
        started.put("strategyId", bot.get("id"));
        return started;
    }

    /** The caller's bots, newest first, filtered by status and paged by limit and offset. */
    static Object myList(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        double invested = 0;
        for (Map<String, Object> bot : bots) {
            String status = call.param("status");
            if (bot.get("userId").equals(user.get("id")) && (status == null || status.equals(bot.get("status")))) {
                found.add(0, bot);
            }
        }
        for (Map<String, Object> bot : running(user)) {
            invested += (Double) bot.get("investmentAmount");
        }
        int limit = call.param("limit") == null ? found.size() : Integer.parseInt(call.param("limit"));
        int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("activeCount", running(user).size());
        summary.put("totalInvestment", invested);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))));
        page.put("summary", summary);
        page.put("total", found.size());
        return page;
    }

    /** One of the caller's bots, by the strategyId of the query or body. */
    static Map<String, Object> bot(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        for (Map<String, Object> bot : bots) {
            if (user != null && bot.get("userId").equals(user.get("id")) && bot.get("id").equals(call.param("strategyId"))) {
                return bot;
            }
        }
        return null;
    }

    static Object change(ExchangeStandIn.Call call, String status) {
        Map<String, Object> bot = bot(call);
        if (bot == null) {
            return new ExchangeStandIn.Reply(TradeRoutes.NO_ORDER, "strategy not found", null);
        }
        if ("stopped".equals(bot.get("status"))) {
            return new ExchangeStandIn.Reply(TradeRoutes.CANCELLED, "strategy already stopped", null);
        }
        synchronized (TradeRoutes.class) {
            bot.put("status", status);
            if ("stopped".equals(status)) {
                bot.put("stoppedAt", System.currentTimeMillis());
                Grid grid = grids.get(bot.get("id"));
                MarketRoutes.Market market = MarketRoutes.market((String) bot.get("symbol"));
                TradeRoutes.add(TradeRoutes.frozen, bot.get("userId"), market.quote, BigDecimal.valueOf((Double) bot.get("investmentAmount")).negate());
                TradeRoutes.add(ExchangeStandIn.balances, bot.get("userId"), market.quote, grid.quote);
                TradeRoutes.add(ExchangeStandIn.balances, bot.get("userId"), market.base, grid.base);
            }
        }
        return bot.get("id");
    }

    private static final long DAY = 24L * 3600 * 1000;

    /** A grid bot's lines (lowest first, one more than its grids), the base coin each grid holds
     * (null while it waits to buy), the quote coin a grid buys with, its holdings, its trades
     * (QuantTradeBean rows, oldest first), its sells and those that gained, and its value over time. */
    static final class Grid {
        final BigDecimal[] lines;
        final BigDecimal[] held;
        final BigDecimal share;
        BigDecimal quote;
        BigDecimal base = BigDecimal.ZERO;
        int sells;
        int wins;
        final List<Map<String, Object>> trades = new CopyOnWriteArrayList<>();
        final java.util.NavigableMap<Long, Double> values = new java.util.concurrent.ConcurrentSkipListMap<>();

        Grid(BigDecimal low, BigDecimal high, int count, BigDecimal investment) {
            lines = new BigDecimal[count + 1];
            held = new BigDecimal[count];
            for (int i = 0; i <= count; i++) {
                lines[i] = low.add(high.subtract(low).multiply(BigDecimal.valueOf(i)).divide(BigDecimal.valueOf(count), 8, RoundingMode.HALF_UP));
            }
            share = investment.divide(BigDecimal.valueOf(count), 8, RoundingMode.DOWN);
            quote = investment;
        }
    }

    /** A bot's grid: the range and grid count the user set (customParams: minPrice, maxPrice,
     * gridCount), else its template's around the price; null when they don't make a grid. */
    static Grid grid(String type, String custom, BigDecimal price, BigDecimal investment) {
        try {
            if (custom != null) {
                com.google.gson.JsonObject manual = com.google.gson.JsonParser.parseString(custom).getAsJsonObject();
                BigDecimal low = manual.get("minPrice").getAsBigDecimal();
                BigDecimal high = manual.get("maxPrice").getAsBigDecimal();
                int count = manual.get("gridCount").getAsInt();
                return low.signum() > 0 && high.compareTo(low) > 0 && count >= 2 ? new Grid(low, high, count, investment) : null;
            }
            for (Object row : (List<?>) templates(null).get("strategies")) {
                Map<?, ?> preset = (Map<?, ?>) row;
                if (preset.get("type").equals(type)) {
                    BigDecimal drawdown = new BigDecimal(((String) preset.get("max_drawdown")).replace("%", "")).movePointLeft(2);
                    return new Grid(price.multiply(BigDecimal.ONE.subtract(drawdown)), price.multiply(BigDecimal.ONE.add(drawdown)),
                            "high".equals(preset.get("trade_frequency")) ? 10 : 5, investment);
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** A trade on a spot market moved its price from before to after: each active bot on it buys a
     * grid's share at each line the price fell through and sells what a grid holds at the line
     * above that the price rose back through, the stand-in being the counterparty; every bot on
     * the market that runs is valued at the new price. */
    static void traded(String symbol, BigDecimal before, BigDecimal after) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> bot : bots) {
            Grid grid = grids.get(bot.get("id"));
            if (!symbol.equals(bot.get("symbol")) || "stopped".equals(bot.get("status"))) {
                continue;
            }
            for (int i = 0; i < grid.held.length && "active".equals(bot.get("status")); i++) {
                BigDecimal low = grid.lines[i];
                BigDecimal high = grid.lines[i + 1];
                if (grid.held[i] == null && before.compareTo(low) > 0 && after.compareTo(low) <= 0) {
                    grid.held[i] = grid.share.divide(low, 8, RoundingMode.DOWN);
                    grid.quote = grid.quote.subtract(grid.share);
                    grid.base = grid.base.add(grid.held[i]);
                    botTrade(grid, "buy", low, grid.held[i], grid.share.negate(), now);
                } else if (grid.held[i] != null && before.compareTo(high) < 0 && after.compareTo(high) >= 0) {
                    BigDecimal proceeds = high.multiply(grid.held[i]);
                    grid.sells++;
                    grid.wins += proceeds.compareTo(low.multiply(grid.held[i])) > 0 ? 1 : 0;
                    grid.quote = grid.quote.add(proceeds);
                    grid.base = grid.base.subtract(grid.held[i]);
                    botTrade(grid, "sell", high, grid.held[i], proceeds, now);
                    grid.held[i] = null;
                }
            }
            value(bot, grid, after, now);
        }
    }

    private static void botTrade(Grid grid, String side, BigDecimal price, BigDecimal amount, BigDecimal cashFlow, long time) {
        Map<String, Object> trade = new LinkedHashMap<>();
        trade.put("tradeId", String.valueOf(grid.trades.size() + 1));
        trade.put("side", side);
        trade.put("price", price);
        trade.put("amount", amount);
        trade.put("cashFlow", cashFlow);
        trade.put("tradedAt", time);
        grid.trades.add(trade);
    }

    /** Values a bot at a price (its quote plus its base at that price) and keeps its figures as
     * QuantBotBean reads them: value, profit overall and since the day began, trades, win rate. */
    private static void value(Map<String, Object> bot, Grid grid, BigDecimal price, long time) {
        double value = grid.quote.add(grid.base.multiply(price)).doubleValue();
        double investment = (Double) bot.get("investmentAmount");
        Map.Entry<Long, Double> dayStart = grid.values.lowerEntry(time - time % DAY);
        grid.values.put(time, value);
        bot.put("positionValue", value);
        bot.put("totalPnl", value - investment);
        bot.put("dailyPnl", value - (dayStart == null ? investment : dayStart.getValue()));
        bot.put("tradeCount", grid.trades.size());
        bot.put("winRate", grid.sells == 0 ? 0.0 : (double) grid.wins / grid.sells);
    }

    /** A bot's runtime figures (QuantRuntimeBean.Item) at the market's price: the grid orders it
     * has out while active (a buy on each line below the price whose grid holds nothing, a sell on
     * the line above each grid that holds), the nearest of them, its trades today and in all. */
    private static void status(Map<String, Object> item, Grid grid, boolean active) {
        BigDecimal price = MarketRoutes.market((String) item.get("symbol")).last();
        int open = 0;
        int holding = 0;
        BigDecimal next = null;
        for (int i = 0; i < grid.held.length; i++) {
            holding += grid.held[i] == null ? 0 : 1;
            BigDecimal line = grid.held[i] == null ? grid.lines[i] : grid.lines[i + 1];
            if (active && (grid.held[i] != null || line.compareTo(price) < 0)) {
                open++;
                next = next == null || line.subtract(price).abs().compareTo(next.subtract(price).abs()) < 0 ? line : next;
            }
        }
        long day = System.currentTimeMillis() / DAY * DAY;
        int today = 0;
        for (Map<String, Object> trade : grid.trades) {
            today += (Long) trade.get("tradedAt") >= day ? 1 : 0;
        }
        Map<String, Object> figures = new LinkedHashMap<>();
        figures.put("active_grids", holding);
        figures.put("price_min", grid.lines[0]);
        figures.put("price_max", grid.lines[grid.held.length]);
        figures.put("grid_triggers", grid.trades.size());
        figures.put("next_grid_target", next);
        item.put("current_price", price);
        item.put("open_orders_count", open);
        item.put("day_order_count", today);
        item.put("recent_filled_count", grid.trades.size());
        item.put("grid", figures);
    }

    /** One of the caller's bots over its life (QuantPerfBean), its trades newest first. */
    static Object performance(ExchangeStandIn.Call call) {
        Map<String, Object> bot = bot(call);
        if (bot == null) {
            return new ExchangeStandIn.Reply(TradeRoutes.NO_ORDER, "strategy not found", null);
        }
        double investment = (Double) bot.get("investmentAmount");
        double pnl = (Double) bot.get("positionValue") - investment;
        long ran = (bot.get("stoppedAt") == null ? System.currentTimeMillis() : (Long) bot.get("stoppedAt")) - (Long) bot.get("createdAt");
        Map<String, Object> perf = new LinkedHashMap<>();
        perf.put("strategyId", bot.get("id"));
        perf.put("strategyType", bot.get("strategyType"));
        perf.put("period", call.param("period"));
        perf.put("investment", investment);
        Grid grid = grids.get(bot.get("id"));
        List<Map<String, Object>> trades = new ArrayList<>(grid.trades);
        java.util.Collections.reverse(trades);
        perf.put("totalTrades", trades.size());
        perf.put("wins", grid.wins);
        perf.put("winRate", grid.sells == 0 ? 0 : 100.0 * grid.wins / grid.sells);
        perf.put("recentTrades", trades.subList(0, Math.min(20, trades.size())));
        perf.put("totalPnl", pnl);
        perf.put("totalPnlRate", pnl / investment * 100);
        // a yearly figure once the bot has run a day
        perf.put("annualizedYield", ran < DAY ? null : pnl / investment * 365.25 * DAY / ran * 100);
        perf.put("curve", curve(null, bot, call.param("period")));
        return perf;
    }

    /** The value of the user's bots (or of one bot) over a range (day, week, month; otherwise
     * their whole life): a point where the range starts, at each start, change of value and stop
     * within it, and now; none before the first bot. */
    static List<Map<String, Object>> curve(Map<String, Object> user, Map<String, Object> one, String range) {
        List<Map<String, Object>> mine = new ArrayList<>();
        java.util.TreeSet<Long> times = new java.util.TreeSet<>();
        for (Map<String, Object> bot : bots) {
            if (one == bot || one == null && bot.get("userId").equals(user.get("id"))) {
                mine.add(bot);
                times.addAll(grids.get(bot.get("id")).values.keySet());
                if (bot.get("stoppedAt") != null) {
                    times.add((Long) bot.get("stoppedAt"));
                }
            }
        }
        List<Map<String, Object>> points = new ArrayList<>();
        if (mine.isEmpty()) {
            return points;
        }
        long now = System.currentTimeMillis();
        int days = "day".equals(range) ? 1 : "week".equals(range) ? 7 : "month".equals(range) ? 30 : 0;
        long from = days > 0 ? now - days * DAY : times.first();
        times.add(from);
        times.add(now);
        for (long time : times.tailSet(from)) {
            double value = 0;
            for (Map<String, Object> bot : mine) {
                Map.Entry<Long, Double> at = grids.get(bot.get("id")).values.floorEntry(time);
                value += at != null && (bot.get("stoppedAt") == null || (Long) bot.get("stoppedAt") > time) ? at.getValue() : 0;
            }
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("ts", time);
            point.put("value", value);
            points.add(point);
        }
        return points;
    }
}
