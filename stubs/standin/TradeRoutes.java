/*
 * The stand-in backend's balance and spot-order rules (see ExchangeStandIn): each user's coins,
 * available (ExchangeStandIn.balances) and held by open orders (frozen); limit orders placed with
 * orderManage/bbtradeBuy and bbtradeSell (RSA-encrypted bodies), matched at the resting order's
 * price against the other side of the book, listed while open (findOrderByBean) and afterwards
 * (findHistoryOrder), and cancelled with bbtradeRevoke, which frees what they still hold.
 * Order rows carry CommissionBean's fields: side "1" buy, "2" sell (a side filter "0" is both);
 * status "1" open, "2" partly filled, "5" revoked, "8" filled. A new account starts with SEED_USDT.
 */
package standin;

import static standin.ExchangeStandIn.balances;
import static standin.ExchangeStandIn.route;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class TradeRoutes {

    static final BigDecimal SEED_USDT = new BigDecimal("1000");
    /** The chains USDT is on: OMNI, ETH, TRX and BSC, each with its deposit address (AssetsRoutes.addressOf). */
    static final int[] USDT_CHAINS = {1, 2, 3, 5};
    static final int NOT_ENOUGH = 7307;
    static final int BAD_PARAMETER = 50006;
    static final int NO_ORDER = 9100;
    static final int CANCELLED = 51028;
    static final int NOT_TRADED = 51008;

    /** Coins held by open orders, by user id, then coin. */
    static final Map<Object, Map<String, BigDecimal>> frozen = new LinkedHashMap<>();
    /** Every order ever placed, oldest first. */
    static final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();

    private TradeRoutes() {
    }

    static void install() {
        route("exOrderV3/orderManage/bbtradeBuy", call -> place(call, "1"));
        route("exOrderV3/orderManage/bbtradeSell", call -> place(call, "2"));
        route("exOrderV3/orderManage/bbtradeRevoke", TradeRoutes::revoke);
        route("exOrderV3/orderManage/findOrderByBean", call -> list(call, true));
        route("exOrderV3/orderManage/findHistoryOrder", call -> list(call, false));
        route("exOrderV3/orderManage/findTradeOrder", TradeRoutes::fills);
        route("exOrderV3/orderManage/findExchangeUserAsset", TradeRoutes::assets);
        route("coinConfig/coinConfigPage", call -> MarketRoutes.ok200(coinRows(call)));
        route("coinConfig/queryCoinConfigList", TradeRoutes::coinRows);
        route("coinConfig/getPageCoinConfig", call -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", coinRows(call));
            page.put("total", MarketRoutes.coins.size());
            return page;
        });
        route("exchangeUserAsset/getExchangeUserAsset", TradeRoutes::assets);
        route("exchangeUserAsset/assetStat", call -> AssetsRoutes.lockTotals(call, assetStat(call)));
        route("exchangeUserAsset/querySingle", TradeRoutes::singleAsset);
    }

    static void seed(Object userId) {
        add(balances, userId, "USDT", SEED_USDT);
    }

    static BigDecimal get(Map<Object, Map<String, BigDecimal>> book, Object userId, String coin) {
        Map<String, BigDecimal> coins = book.get(userId);
        BigDecimal amount = coins == null ? null : coins.get(coin);
        return amount == null ? BigDecimal.ZERO : amount;
    }

    static synchronized void add(Map<Object, Map<String, BigDecimal>> book, Object userId, String coin, BigDecimal amount) {
        book.computeIfAbsent(userId, id -> new LinkedHashMap<>()).put(coin, get(book, userId, coin).add(amount));
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    static Object place(ExchangeStandIn.Call call, String side) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        MarketRoutes.Market market = MarketRoutes.market(call.param("symbol"));
        if (market == null) {
            return new ExchangeStandIn.Reply(NOT_TRADED, "symbol not traded", null);
        }
        BigDecimal price = decimal(call.param("price"));
        BigDecimal volume = decimal(call.param("volume"));
        if (price.signum() <= 0 || volume.signum() <= 0) {
            return new ExchangeStandIn.Reply(BAD_PARAMETER, "price and volume must be positive", null);
        }
        Object userId = user.get("id");
        String coin = "1".equals(side) ? market.quote : market.base;
        BigDecimal hold = "1".equals(side) ? price.multiply(volume) : volume;
        synchronized (TradeRoutes.class) {
            if (get(balances, userId, coin).compareTo(hold) < 0) {
                return new ExchangeStandIn.Reply(NOT_ENOUGH, "balance not enough", null);
            }
            add(balances, userId, coin, hold.negate());
            add(frozen, userId, coin, hold);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", String.valueOf(orders.size() + 1));
            order.put("orderId", order.get("id"));
            order.put("userId", String.valueOf(userId));
            order.put("symbol", market.symbol);
            order.put("side", side);
            order.put("type", "1");
            order.put("price", price);
            order.put("volume", volume);
            order.put("orderMoney", price.multiply(volume).toPlainString());
            order.put("dealVolume", BigDecimal.ZERO);
            order.put("dealMoney", BigDecimal.ZERO);
            order.put("fee", BigDecimal.ZERO);
            order.put("status", "1");
            order.put("complateFlag", 0);
            order.put("createTime", System.currentTimeMillis());
            orders.add(order);
            match(market, order);
            MarketRoutes.publish(market.symbol, null);
            return order.get("id");
        }
    }

    private static BigDecimal left(Map<String, Object> order) {
        return ((BigDecimal) order.get("volume")).subtract((BigDecimal) order.get("dealVolume"));
    }

    private static boolean open(Map<String, Object> order) {
        return "1".equals(order.get("status")) || "2".equals(order.get("status"));
    }

    /** Fills the new order against resting orders of the other side, best price first. */
    private static void match(MarketRoutes.Market market, Map<String, Object> taker) {
        boolean buy = "1".equals(taker.get("side"));
        BigDecimal limit = (BigDecimal) taker.get("price");
        List<Map<String, Object>> book = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            BigDecimal price = (BigDecimal) order.get("price");
            if (order != taker && open(order) && market.symbol.equals(order.get("symbol"))
                    && !taker.get("side").equals(order.get("side"))
                    && (buy ? price.compareTo(limit) <= 0 : price.compareTo(limit) >= 0)) {
                book.add(order);
            }
        }
        Comparator<Map<String, Object>> byPrice = Comparator.comparing(order -> (BigDecimal) order.get("price"));
        book.sort(buy ? byPrice : byPrice.reversed());
        for (Map<String, Object> maker : book) {
            BigDecimal volume = left(taker).min(left(maker));
            if (volume.signum() <= 0) {
                break;
            }
            BigDecimal price = (BigDecimal) maker.get("price");
            Map<String, Object> buyer = buy ? taker : maker;
            Map<String, Object> seller = buy ? maker : taker;
            Object buyerId = Integer.valueOf((String) buyer.get("userId"));
            Object sellerId = Integer.valueOf((String) seller.get("userId"));
            BigDecimal held = ((BigDecimal) buyer.get("price")).multiply(volume);
            add(frozen, buyerId, market.quote, held.negate());
            add(balances, buyerId, market.quote, held.subtract(price.multiply(volume)));
            add(balances, buyerId, market.base, volume);
            add(frozen, sellerId, market.base, volume.negate());
            add(balances, sellerId, market.quote, price.multiply(volume));
            fill(buyer, price, volume);
            fill(seller, price, volume);
            Map<String, Object> trade = new LinkedHashMap<>();
            trade.put("side", taker.get("side"));
            trade.put("ts", System.currentTimeMillis());
            trade.put("vol", volume);
            trade.put("price", price);
            trade.put("buyUserId", buyerId);
            trade.put("sellUserId", sellerId);
            trade.put("buyOrderId", buyer.get("id"));
            trade.put("sellOrderId", seller.get("id"));
            BigDecimal before = market.last();
            market.trades.add(trade);
            FutureRoutes.traded(market.symbol, before, price);
            MarketRoutes.publish(market.symbol, trade);
        }
    }

    private static void fill(Map<String, Object> order, BigDecimal price, BigDecimal volume) {
        BigDecimal dealVolume = ((BigDecimal) order.get("dealVolume")).add(volume);
        BigDecimal dealMoney = ((BigDecimal) order.get("dealMoney")).add(price.multiply(volume));
        order.put("dealVolume", dealVolume);
        order.put("dealMoney", dealMoney);
        order.put("avgPrice", dealMoney.divide(dealVolume, 8, RoundingMode.HALF_UP));
        order.put("status", left(order).signum() == 0 ? "8" : "2");
    }

    static Object revoke(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        synchronized (TradeRoutes.class) {
            for (Map<String, Object> order : orders) {
                if (order.get("id").equals(call.param("id")) && order.get("userId").equals(String.valueOf(user.get("id")))) {
                    if (!open(order)) {
                        return new ExchangeStandIn.Reply(CANCELLED, "order no longer open", null);
                    }
                    MarketRoutes.Market market = MarketRoutes.market((String) order.get("symbol"));
                    boolean buy = "1".equals(order.get("side"));
                    String coin = buy ? market.quote : market.base;
                    BigDecimal held = buy ? ((BigDecimal) order.get("price")).multiply(left(order)) : left(order);
                    add(frozen, user.get("id"), coin, held.negate());
                    add(balances, user.get("id"), coin, held);
                    order.put("status", "5");
                    MarketRoutes.publish(market.symbol, null);
                    return order.get("id");
                }
            }
        }
        return new ExchangeStandIn.Reply(NO_ORDER, "order not found", null);
    }

    /** The caller's open (or finished) orders, newest first, filtered and paged as asked. */
    static Object list(ExchangeStandIn.Call call, boolean openOnes) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        long begin = (long) decimal(call.param("beginTime")).doubleValue();
        long end = (long) decimal(call.param("endTime")).doubleValue();
        for (Map<String, Object> order : orders) {
            long time = (Long) order.get("createTime");
            if (order.get("userId").equals(String.valueOf(user.get("id"))) && open(order) == openOnes
                    && (empty(call.param("symbol")) || order.get("symbol").equals(call.param("symbol").toUpperCase()))
                    && (empty(call.param("side")) || "0".equals(call.param("side")) || order.get("side").equals(call.param("side")))
                    && (begin <= 0 || time >= begin) && (end <= 0 || time <= end)) {
                found.add(0, order);
            }
        }
        int size = Math.max(1, decimal(call.param("pageSize")).intValue() > 0 ? decimal(call.param("pageSize")).intValue() : 20);
        int from = Math.max(0, decimal(call.param("pageNum")).intValue() - 1) * size;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("OrderList", found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        page.put("total", found.size());
        return page;
    }

    /** The fills of one of the caller's orders (CommissionDetailBean), newest first. */
    static Object fills(ExchangeStandIn.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if (order.get("id").equals(call.param("orderId")) && call.user() != null
                    && order.get("userId").equals(String.valueOf(call.user().get("id")))) {
                MarketRoutes.Market market = MarketRoutes.market((String) order.get("symbol"));
                for (Map<String, Object> trade : market.trades) {
                    if (order.get("id").equals(trade.get("buyOrderId")) || order.get("id").equals(trade.get("sellOrderId"))) {
                        Map<String, Object> fill = new LinkedHashMap<>();
                        fill.put("symbol", market.symbol);
                        fill.put("matchTime", trade.get("ts"));
                        fill.put("price", trade.get("price"));
                        fill.put("volume", trade.get("vol"));
                        fill.put("buyFeeCoin", market.base);
                        fill.put("sellFeeCoin", market.quote);
                        found.add(0, fill);
                    }
                }
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("OrderList", found);
        page.put("total", found.size());
        return page;
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty() || "null".equals(text);
    }

    /** The caller's balance of each coin (TransferAllBean, AssetsEntity), for coinName or all coins. */
    static Object assets(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String coin : MarketRoutes.coins) {
            if (empty(call.param("coinName")) || coin.equalsIgnoreCase(call.param("coinName"))) {
                list.add(assetRow(user.get("id"), coin));
            }
        }
        return list;
    }

    static Map<String, Object> assetRow(Object userId, String coin) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(MarketRoutes.coins.indexOf(coin) + 1));
        row.put("coinId", MarketRoutes.coins.indexOf(coin) + 1);
        row.put("coinName", coin);
        row.put("available", get(balances, userId, coin));
        row.put("freeze", get(frozen, userId, coin));
        row.put("balance", get(balances, userId, coin).add(get(frozen, userId, coin)));
        return row;
    }

    /** The caller's balance of one coin (TransferAllBean), named by coinName, or else by coinId. */
    static Object singleAsset(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        for (String coin : MarketRoutes.coins) {
            if (coin.equalsIgnoreCase(call.param("coinName"))) {
                return assetRow(user.get("id"), coin);
            }
        }
        int index = decimal(call.param("coinId")).intValue() - 1;
        if (index < 0 || index >= MarketRoutes.coins.size()) {
            return new ExchangeStandIn.Reply(BAD_PARAMETER, "no such coin", null);
        }
        return assetRow(user.get("id"), MarketRoutes.coins.get(index));
    }

    /** The coins (CoinBean), filtered by name and paged; asked for deposits or withdrawals
     * (depositEnable, withdrawEnable), one row per chain a coin is on (USDT on USDT_CHAINS, the
     * others on chain 1); with asset=true, the caller's balances too. */
    static List<Map<String, Object>> coinRows(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String coin : MarketRoutes.coins) {
            if (!empty(call.param("name")) && !coin.equalsIgnoreCase(call.param("name"))) {
                continue;
            }
            boolean transfers = !empty(call.param("depositEnable")) || !empty(call.param("withdrawEnable"));
            int[] chains = "USDT".equals(coin) && transfers ? USDT_CHAINS : new int[]{1};
            for (int chain : chains) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", MarketRoutes.coins.indexOf(coin) + 1);
                row.put("coinName", coin);
                row.put("displayName", coin);
                row.put("type", AssetsRoutes.typeOf(coin));
                row.put("chain", chain);
                row.put("depositEnable", true);
                row.put("withdrawEnable", true);
                row.put("owner", 1);
                row.put("isShow", 1);
                row.put("priceUsdt", MarketRoutes.usdt(coin));
                row.put("icon", "");
                AssetsRoutes.coinLimits(coin, row);
                if ("true".equals(call.param("asset")) && user != null) {
                    row.put("userAvailable", get(balances, user.get("id"), coin));
                    row.put("userFreeze", get(frozen, user.get("id"), coin));
                    row.put("userBalance", get(balances, user.get("id"), coin).add(get(frozen, user.get("id"), coin)));
                }
                list.add(row);
            }
        }
        int size = decimal(call.param("pageSize")).intValue() > 0 ? decimal(call.param("pageSize")).intValue() : list.size() + 1;
        int from = Math.max(0, decimal(call.param("pageNum")).intValue() - 1) * size;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    /** The caller's spot holdings in USDT, and those of its fiat and earn accounts (AssetsRoutes)
     * and its futures account (FutureRoutes). */
    static Object assetStat(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        BigDecimal total = BigDecimal.ZERO;
        for (String coin : MarketRoutes.coins) {
            BigDecimal held = get(balances, user.get("id"), coin).add(get(frozen, user.get("id"), coin));
            total = total.add(held.multiply(MarketRoutes.usdt(coin)));
        }
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("assetTotal", total);
        stat.put("fiatTotal", AssetsRoutes.worth(AssetsRoutes.fiat, user.get("id")));
        FutureRoutes.sweep();
        stat.put("futureTotal", FutureRoutes.asset(user.get("id")).get("balance"));
        stat.put("earnTotal", AssetsRoutes.worth(AssetsRoutes.earn, user.get("id")));
        // and each in CNY, at the display currency's rate
        for (String account : new String[]{"asset", "fiat", "future", "earn"}) {
            stat.put(account + "CnyTotal", ((BigDecimal) stat.get(account + "Total")).multiply(AssetsRoutes.rate("CNY")));
        }
        return MarketRoutes.ok200(stat);
    }

    /** The open orders of a market summed by price (SellOrBuyBean), both sides highest price first. */
    static Map<String, Object> depth(String symbol) {
        Map<String, Object> depth = new LinkedHashMap<>();
        for (String side : new String[]{"2", "1"}) {
            Map<BigDecimal, BigDecimal> levels = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> order : orders) {
                if (open(order) && symbol.equals(order.get("symbol")) && side.equals(order.get("side"))) {
                    levels.merge((BigDecimal) order.get("price"), left(order), BigDecimal::add);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<BigDecimal, BigDecimal> level : levels.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("price", level.getKey());
                row.put("volume", level.getValue());
                row.put("total", level.getKey().multiply(level.getValue()));
                rows.add(row);
            }
            depth.put("1".equals(side) ? "buy" : "sell", rows);
        }
        return depth;
    }
}
