/*
 * The stand-in backend's rules for fiat, P2P and orders (see ExchangeStandIn and Routes): the coins
 * traded for fiat (USDT and OZ, priced from their USDT price at CNY_PER_USDT and the other
 * currencies' rates), each user's payment methods and merchant name, advertisements (fiatOtcSell:
 * a merchant sells coins of the fiat account, AssetsRoutes.fiat, held from the start; fiatOtcBuy:
 * a merchant buys), orders against an advertisement (fiatOtcTrans), appeals on an order
 * (fiatOtcComplain), each side's dashboard, the order chat (a WebSocket on /chat/LISTEN_KEY),
 * uploaded images (userUpload, served back under /files/KEY) and payments for coins through a
 * payment service (fiatProbe/bank: recorded, never paid here), and who manages orders (userAppAdmin:
 * the MANAGER account alone).
 * Advertisement orderStatus: 0 advertising, 3 sold out, -1 cancelled. Order tradeStatus: 0 waiting
 * for payment, 1 paid, 2 finished (the seller's coins reach the buyer), -1 cancelled (what the
 * order held goes back). Matching (queryFiat*List, and an order that names no advertisement) picks
 * the open advertisements that can serve the asked payment, sum or amount, best price first; a
 * quick order by sum buys what the sum pays for at that price, one by quantity (buyType 1) keeps
 * the amount and is charged at that price.
 */
package standin;

import static standin.AssetsRoutes.fiat;
import static standin.ExchangeStandIn.route;
import static standin.TradeRoutes.add;
import static standin.TradeRoutes.get;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import okhttp3.mockwebserver.MockResponse;

final class FiatRoutes {

    static final BigDecimal CNY_PER_USDT = new BigDecimal("7.2");
    static final List<String> FIAT_COINS = Arrays.asList("USDT", "OZ");
    static final int REFUSED = 7400;
    /** The account that manages orders: userAppAdmin lists it, so the app opens the manager's order pages. */
    static final String MANAGER = "manager@probe.test";
    /** The names of the payment types, as the app's payment pickers show them. */
    static final Map<String, String> PAY_TYPE_NAMES = Map.of("1", "Alipay", "2", "WeChat", "3", "Bank card");

    /** Advertisements, both kinds, oldest first; orders; appeals; payment methods by user id. */
    static final List<Map<String, Object>> ads = new CopyOnWriteArrayList<>();
    static final List<Map<String, Object>> trades = new CopyOnWriteArrayList<>();
    static final List<Map<String, Object>> complaints = new CopyOnWriteArrayList<>();
    static final Map<Object, List<Map<String, Object>>> payments = new LinkedHashMap<>();
    static final java.util.concurrent.atomic.AtomicInteger paymentIds = new java.util.concurrent.atomic.AtomicInteger();
    /** Fiat-account coins held by open advertisements and orders, by user id, then coin. */
    static final Map<Object, Map<String, BigDecimal>> held = new LinkedHashMap<>();
    /** Merchant names by user id; payments for coins through the payment service. */
    static final Map<Object, Map<String, Object>> merchants = new LinkedHashMap<>();
    static final List<Map<String, Object>> goldPayments = new CopyOnWriteArrayList<>();
    /** Uploaded files by key. */
    static final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** Order chats: messages by order id, keys of otcChatCredential, and the open chat sockets. */
    static final Map<Object, List<Map<String, Object>>> chats = new LinkedHashMap<>();
    static final Map<String, Map<String, Object>> chatKeys = new java.util.concurrent.ConcurrentHashMap<>();
    static final Map<WebSocket, Map<String, Object>> chatSockets = new java.util.concurrent.ConcurrentHashMap<>();

    private FiatRoutes() {
    }

    static void install() {
        route("userLogin/getSecretToken", call -> UUID.randomUUID().toString());
        route("userUser/verifyAssetPwd", call -> call.user() == null || !call.user().equals(user(call.param("transToken")))
                ? refused("trans token invalid") : rightPassword(call, "assetPwd") ? "" : wrongPassword());
        route("userUser/checkTransAmountConstrained", call -> call.user() == null || !call.user().equals(user(call.param("transToken")))
                ? refused("trans token invalid") : "");
        route("fiatProbe/fiatCoinConfig/queryFiatCoinConfigList", call -> coins());
        route("fiatProbe/fiatUserAsset/queryFiatUserAssetListInit", FiatRoutes::asset);
        route("fiatProbe/userPayment/queryUserPaymentList", call -> paymentsOf(Integer.valueOf(call.param("userId"))));
        route("fiatProbe/userPayment/getPageUserPayment", call -> page(paymentsOf(call.user() == null ? 0 : call.user().get("id")), call));
        route("fiatProbe/userPayment/insertSelective", FiatRoutes::addPayment);
        route("fiatProbe/fiatOtcSell/gender", call -> advertise(call, 2));
        route("fiatProbe/fiatOtcBuy/gender", call -> advertise(call, 1));
        route("fiatProbe/fiatOtcSell/updateByPrimaryKeySelective", FiatRoutes::withdraw);
        route("fiatProbe/fiatOtcBuy/updateByPrimaryKeySelective", FiatRoutes::withdraw);
        route("fiatProbe/fiatOtcSell/getPageFiatOtcSell", call -> page(match(call, 2), call));
        route("fiatProbe/fiatOtcBuy/getPageFiatOtcBuy", call -> page(match(call, 1), call));
        route("fiatProbe/fiatOtcSell/queryFiatOtcSellList", call -> match(call, 2));
        route("fiatProbe/fiatOtcBuy/queryFiatOtcBuyList", call -> match(call, 1));
        route("fiatProbe/fiatOtcSell/getFiatOtcSellById/{id}", call -> byId(ads, call));
        route("fiatProbe/fiatOtcBuy/getFiatOtcBuyById/{id}", call -> byId(ads, call));
        route("fiatProbe/fiatOtcTrans/gender", FiatRoutes::order);
        route("fiatProbe/fiatOtcTrans/genderNew", FiatRoutes::order);
        route("fiatProbe/fiatOtcTrans/updateByPrimaryKeySelective", FiatRoutes::changeOrder);
        route("fiatProbe/fiatOtcTrans/getFiatOtcTransById/{id}", call -> byId(trades, call));
        route("fiatProbe/fiatOtcTrans/getPageFiatOtcTrans", call -> page(ordersOf(call), call));
        route("fiatProbe/fiatOtcTrans/queryFiatOtcTransList", FiatRoutes::ordersOf);
        route("fiatProbe/fiatOtcComplain/insertSelective", FiatRoutes::appeal);
        route("fiatProbe/fiatOtcComplain/getPageFiatOtcComplain", call -> page(appealsOf(call), call));
        route("fiatProbe/fiatOtcComplain/updateByPrimaryKeySelective", FiatRoutes::changeAppeal);
        route("userAppAdmin/queryUserAppAdminList", call -> {
            List<Map<String, Object>> admins = new ArrayList<>();
            Map<String, Object> manager = ExchangeStandIn.users.get(MANAGER);
            if (manager != null && String.valueOf(manager.get("id")).equals(call.param("userId"))) {
                admins.add(Routes.visible(manager));
            }
            return admins;
        });
        // the manager's purchase pages: the stand-in issues no coin packages, so there are no purchases of them
        route("preissuiingCoinPackage/getPagePreissuiingCoinPackage", call -> page(new ArrayList<>(), call));
        route("preissuiingBuyOperatin/getPreissuiingBuyOperatinById/{id}", call -> refused("no such purchase"));
        route("fiatProbe/merchant/findByUserId", call -> call.user() == null ? null : MarketRoutes.ok200(AccountRoutes.merchantOf(call.user())));
        route("fiatProbe/merchant/saveByUserId", FiatRoutes::saveMerchant);
        route("fiatProbe/buyer/dashboard/overview", call -> overview(call, "userIdBuy"));
        route("fiatProbe/seller/dashboard/overview", call -> overview(call, "userIdSell"));
        route("chatProbe/auth/otcChatCredential", FiatRoutes::chatCredential);
        route("fiatProbe/chat/messages/unseen-summary", call -> conversations(call, true));
        route("fiatProbe/chat/message/mark-seen", call -> conversations(call, false));
        route("apis/prozuul/userProbe/userUpload", FiatRoutes::upload);
        route("userUpload/download", call -> given(call.param("key")) ? ExchangeStandIn.start() + "/files/" + call.param("key") : refused("key required"));
        route("files/{key}", call -> {
            String key = call.path.substring("files/".length());
            byte[] file = files.get(key);
            return file == null ? new MockResponse().setResponseCode(404) : new MockResponse()
                    .setHeader("Content-Type", key.endsWith(".png") ? "image/png" : "image/jpeg").setBody(new okio.Buffer().write(file));
        });
        route("fiatProbe/bank/bankPayInfo", call -> MarketRoutes.ok200(banks()));
        route("fiatProbe/bank/bankPayPrice", call -> {
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("price", price(String.valueOf(call.param("receive")).toUpperCase(), call.param("currency")));
            return MarketRoutes.ok200(quote);
        });
        route("fiatProbe/bank/bankPaySubmit", FiatRoutes::goldPayment);
        route("fiatProbe/bank/inthebagPay", FiatRoutes::goldPayment);
        route("fiatProbe/bank/airwallexPay", FiatRoutes::goldPayment);
        route("fiatProbe/bank/bankPayQuery", call -> {
            Map<String, Object> record = find(goldPayments, call.param("id"));
            return record == null ? refused("no such payment") : MarketRoutes.ok200(record.get("status"));
        });
        route("fiatProbe/bank/processAirwallexPay", call -> {
            Map<String, Object> record = find(goldPayments, call.param("intentId"));
            return record == null ? refused("no such payment") : MarketRoutes.ok200(record.get("status"));
        });
        route("fiatProbe/bank/getBankPayHistory", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : goldPayments) {
                if (call.user() != null && record.get("userId").equals(call.user().get("id"))) {
                    list.add(0, record);
                }
            }
            return MarketRoutes.ok200(page(list, call));
        });
    }

    /** A file sent as the multipart part "file" (images of appeals and chats): kept, answered with its key. */
    static Object upload(ExchangeStandIn.Call call) throws java.io.IOException {
        if (call.user() == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        ExchangeStandIn.Part file = call.parts().get("file");
        if (file == null) {
            return refused("multipart file required");
        }
        String name = String.valueOf(file.fileName());
        String key = UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        files.put(key, file.bytes());
        return key;
    }

    /** The merchant name a user trades under (merchant/saveByUserId). */
    static Object saveMerchant(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        if (!given(call.param("name"))) {
            return refused("name required");
        }
        Map<String, Object> merchant = new LinkedHashMap<>();
        merchant.put("id", user.get("id"));
        merchant.put("userId", user.get("id"));
        merchant.put("name", call.param("name"));
        merchants.put(user.get("id"), merchant);
        return MarketRoutes.ok200(merchant);
    }

    /** The caller's orders on one side: waiting for payment, waiting for release, finished (all in
     * this run, so within 30 days), and unread messages. */
    static Object overview(ExchangeStandIn.Call call, String side) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        int pending = 0;
        int paid = 0;
        int unread = 0;
        int finished = 0;
        for (Map<String, Object> trade : trades) {
            if (user.get("id").equals(trade.get(side))) {
                pending += Integer.valueOf(0).equals(trade.get("tradeStatus")) ? 1 : 0;
                paid += Integer.valueOf(1).equals(trade.get("tradeStatus")) ? 1 : 0;
                finished += Integer.valueOf(2).equals(trade.get("tradeStatus")) ? 1 : 0;
                unread += unseen(trade, user.get("id")).size();
            }
        }
        Map<String, Object> overview = new LinkedHashMap<>();
        overview.put("pendingPaymentCount", pending);
        overview.put("awaitingReleaseCount", paid);
        overview.put("inOrderCount", pending + paid);
        overview.put("unreadMessageCount", unread);
        overview.put("last30DayTradesCount", finished);
        return overview;
    }

    /** The ways to pay for coins with money (a payment service: payments stay unpaid here). */
    static Map<String, Object> banks() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String currency : new String[]{"CNY", "MNT"}) {
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("id", "CNY".equals(currency) ? 1 : 2);
            bank.put("bank", "Bank transfer");
            bank.put("method", "bank");
            bank.put("name", "Bank transfer " + currency);
            bank.put("currency", currency);
            bank.put("minAmount", new BigDecimal("100"));
            bank.put("maxAmount", new BigDecimal("50000"));
            bank.put("defaut", 0);
            map.put(currency, Arrays.asList(bank));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("map", map);
        info.put("recvCurrencies", Arrays.asList("OZ"));
        info.put("cryList", Arrays.asList("OZ"));
        return info;
    }

    /** A payment for coins through a payment service: recorded unpaid, with the page to pay on. */
    static Object goldPayment(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        BigDecimal amount = decimal(call.param("amount"));
        String coin = String.valueOf(call.param("receive")).toUpperCase();
        String currency = "2".equals(call.param("bankId")) ? "MNT" : "CNY";
        if (amount == null || amount.compareTo(new BigDecimal("100")) < 0 || !FIAT_COINS.contains(coin)) {
            return refused("amount from 100 and a fiat-traded coin required");
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(goldPayments.size() + 1));
        record.put("userId", user.get("id"));
        record.put("bank", "Bank transfer");
        record.put("amount", amount);
        record.put("currency", currency);
        record.put("receive", coin);
        record.put("price", price(coin, currency));
        record.put("airDrop", amount.divide(price(coin, currency), 8, RoundingMode.DOWN));
        record.put("status", "pending");
        record.put("createTime", AccountRoutes.now());
        goldPayments.add(record);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("id", record.get("id"));
        pay.put("redirectUrl", ExchangeStandIn.start() + "/pay/" + record.get("id"));
        pay.put("openUrl", pay.get("redirectUrl"));
        return MarketRoutes.ok200(pay);
    }

    /** Chat keys of otcChatCredential: the order and the user they open the order's chat for. */
    static Object chatCredential(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        Map<String, Object> trade = find(trades, call.param("otcTransId"));
        if (user == null || trade == null || !user.get("id").equals(trade.get("userIdBuy")) && !user.get("id").equals(trade.get("userIdSell"))) {
            return refused("no such order");
        }
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("listenKey", UUID.randomUUID().toString());
        key.put("listenSecret", UUID.randomUUID().toString());
        key.put("orderId", trade.get("id"));
        key.put("userId", user.get("id"));
        chatKeys.put((String) key.get("listenKey"), key);
        return MarketRoutes.ok200(key);
    }

    /** A chat socket (/chat/LISTEN_KEY): gets the order's messages, newest first, and so has seen them. */
    static void onSocketOpen(WebSocket socket, String path) {
        Map<String, Object> key = path.startsWith("/chat/") ? chatKeys.get(path.substring("/chat/".length())) : null;
        if (key == null) {
            return;
        }
        chatSockets.put(socket, key);
        List<Map<String, Object>> history = new ArrayList<>();
        for (Map<String, Object> message : messages(key.get("orderId"))) {
            history.add(0, message);
            ((List<Object>) message.get("seenBy")).add(key.get("userId"));
        }
        Map<String, Object> chunk = new LinkedHashMap<>();
        chunk.put("type", "history_chunk");
        chunk.put("isLastChunk", true);
        chunk.put("messages", history);
        socket.send(ExchangeStandIn.gson.toJson(chunk));
    }

    /** A chat frame {"m": text or image, "t": "text" or "image"} goes to every open socket of the order. */
    static void onSocketMessage(WebSocket socket, String text) {
        Map<String, Object> key = chatSockets.get(socket);
        if (key == null) {
            return;
        }
        Map<?, ?> frame = ExchangeStandIn.gson.fromJson(text, Map.class);
        if (frame == null || frame.get("m") == null) {
            return;
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", frame.get("t"));
        message.put("message", frame.get("m"));
        message.put("userId", key.get("userId"));
        message.put("timestamp", System.currentTimeMillis());
        message.put("seenBy", new CopyOnWriteArrayList<>(Arrays.asList(key.get("userId"))));
        messages(key.get("orderId")).add(message);
        for (Map.Entry<WebSocket, Map<String, Object>> open : chatSockets.entrySet()) {
            if (open.getValue().get("orderId").equals(key.get("orderId")) && open.getKey().send(ExchangeStandIn.gson.toJson(message))) {
                ((List<Object>) message.get("seenBy")).add(open.getValue().get("userId"));
            }
        }
    }

    static synchronized List<Map<String, Object>> messages(Object orderId) {
        return chats.computeIfAbsent(orderId, id -> new CopyOnWriteArrayList<>());
    }

    private static List<Map<String, Object>> unseen(Map<String, Object> trade, Object userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> message : messages(trade.get("id"))) {
            if (!((List<?>) message.get("seenBy")).contains(userId)) {
                list.add(message);
            }
        }
        return list;
    }

    /** The caller's chats as buyer or seller (type): only those with unread messages, or all with messages (then read). */
    static Object conversations(ExchangeStandIn.Call call, boolean unseenOnly) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        String side = "buyer".equals(call.param("type")) ? "userIdBuy" : "userIdSell";
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> trade : trades) {
            List<Map<String, Object>> unread = unseen(trade, user.get("id"));
            if (!user.get("id").equals(trade.get(side)) || messages(trade.get("id")).isEmpty() || unseenOnly && unread.isEmpty()) {
                continue;
            }
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> message : unseenOnly ? unread : messages(trade.get("id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", String.valueOf(message.get("userId")));
                row.put("message_type", message.get("type"));
                row.put("message", message.get("message"));
                row.put("sender_name", nick(message.get("userId")));
                shown.add(row);
                if (!unseenOnly) {
                    ((List<Object>) message.get("seenBy")).add(user.get("id"));
                }
            }
            Map<String, Object> conversation = new LinkedHashMap<>();
            conversation.put("trans_id", trade.get("id"));
            conversation.put("unseen_count", unread.size());
            conversation.put("messages", shown);
            list.add(0, conversation);
        }
        return list;
    }

    /** The user a trans token of userUser/checkAssetPwdConstrained was given to. */
    private static Map<String, Object> user(String transToken) {
        Object id = AssetsRoutes.transTokens.get(String.valueOf(transToken));
        for (Map<String, Object> user : ExchangeStandIn.users.values()) {
            if (user.get("id").equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** The assets password, sent RSA-encrypted under name, is the caller's. */
    private static boolean rightPassword(ExchangeStandIn.Call call, String name) {
        return call.user().get("assetPassword") != null && call.user().get("assetPassword").equals(call.secret(name));
    }

    private static ExchangeStandIn.Reply wrongPassword() {
        return new ExchangeStandIn.Reply(AssetsRoutes.WRONG_ASSET_PASSWORD, "wrong assets password", null);
    }

    private static ExchangeStandIn.Reply refused(String msg) {
        return new ExchangeStandIn.Reply(REFUSED, msg, null);
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean given(String text) {
        return text != null && !text.isEmpty();
    }

    /** The price of one coin in a fiat currency. */
    static BigDecimal price(String coin, String currency) {
        BigDecimal cny = MarketRoutes.usdt(coin).multiply(CNY_PER_USDT);
        BigDecimal rate = "USD".equals(currency) ? new BigDecimal("0.139") : "SGD".equals(currency) ? new BigDecimal("0.187")
                : "MNT".equals(currency) ? new BigDecimal("480") : "HKD".equals(currency) ? new BigDecimal("1.08")
                : "EUR".equals(currency) ? new BigDecimal("0.128") : BigDecimal.ONE;
        return cny.multiply(rate).setScale(2, RoundingMode.HALF_UP);
    }

    static List<Map<String, Object>> coins() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String coin : FIAT_COINS) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("coinId", MarketRoutes.coins.indexOf(coin) + 1);
            row.put("coinName", coin);
            row.put("coinNameZh", coin);
            row.put("displayName", coin);
            row.put("minBuyCount", new BigDecimal("0.01"));
            row.put("maxBuyCount", new BigDecimal("100000"));
            row.put("minBuyMoney", new BigDecimal("10"));
            row.put("maxBuyMoney", new BigDecimal("500000"));
            row.put("minSellCount", new BigDecimal("0.01"));
            row.put("maxSellCount", new BigDecimal("100000"));
            row.put("minSellMoney", new BigDecimal("10"));
            row.put("maxSellMoney", new BigDecimal("500000"));
            for (String side : new String[]{"buy", "sell"}) {
                row.put(side + "MinPercent", new BigDecimal("0.1"));
                row.put(side + "MaxPercent", new BigDecimal("0.1"));
            }
            row.put("sellFeeScale", BigDecimal.ZERO);
            for (String currency : new String[]{"Cny", "Usd", "Sgd", "Mnt", "Hkd"}) {
                row.put("price" + currency, price(coin, currency.toUpperCase()));
            }
            list.add(row);
        }
        return list;
    }

    private static String coinName(Object coinId) {
        int index = Integer.parseInt(String.valueOf(coinId)) - 1;
        return index >= 0 && index < MarketRoutes.coins.size() ? MarketRoutes.coins.get(index) : null;
    }

    /** The caller's balance of one coin, as fiatUserAsset rows. */
    static Object asset(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String coin : FIAT_COINS) {
            String id = String.valueOf(MarketRoutes.coins.indexOf(coin) + 1);
            if (given(call.param("coinId")) && !id.equals(call.param("coinId"))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("coinId", Integer.valueOf(id));
            row.put("coinName", coin);
            row.put("displayName", coin);
            row.put("available", get(fiat, user.get("id"), coin));
            row.put("freeze", get(held, user.get("id"), coin));
            row.put("balance", get(fiat, user.get("id"), coin).add(get(held, user.get("id"), coin)));
            list.add(row);
        }
        return list;
    }

    static synchronized List<Map<String, Object>> paymentsOf(Object userId) {
        return payments.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>());
    }

    /** A payment method of the caller: 1 Alipay, 2 WeChat, 3 bank card, others a wallet. */
    static Object addPayment(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        if (!given(call.param("payType")) || !given(call.param("accountNo"))) {
            return refused("payType and accountNo required");
        }
        List<Map<String, Object>> list = paymentsOf(user.get("id"));
        Map<String, Object> payment = new LinkedHashMap<>(call.params);
        payment.put("id", String.valueOf(paymentIds.incrementAndGet()));
        payment.put("userId", user.get("id"));
        payment.put("payType", Integer.valueOf(call.param("payType")));
        payment.put("payTypeName", PAY_TYPE_NAMES.getOrDefault(call.param("payType"), "Wallet"));
        payment.put("isDefault", list.isEmpty() ? "1" : "0");
        list.add(payment);
        return payment;
    }

    /** A new advertisement of the caller: kind 2 sells coins (held at once), 1 buys them. */
    static Object advertise(ExchangeStandIn.Call call, int kind) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        BigDecimal price = decimal(call.param("price"));
        BigDecimal amount = decimal(call.param("amount"));
        BigDecimal min = decimal(call.param("tradeMin"));
        BigDecimal max = decimal(call.param("tradeMax"));
        String coin = coinName(call.param("coinId"));
        if (coin == null || !FIAT_COINS.contains(coin)) {
            return refused("coin not traded for fiat");
        }
        if (price == null || amount == null || min == null || max == null || price.signum() <= 0
                || amount.signum() <= 0 || min.signum() <= 0 || min.compareTo(max) >= 0) {
            return refused("price, amount and limits must be positive, the minimum below the maximum");
        }
        Map<String, Object> payment = null;
        for (Map<String, Object> item : paymentsOf(user.get("id"))) {
            if (item.get("id").equals(call.param("userPaymentId"))) {
                payment = item;
            }
        }
        if (payment == null) {
            return refused("payment method required");
        }
        synchronized (TradeRoutes.class) {
            if (kind == 2) {
                if (get(fiat, user.get("id"), coin).compareTo(amount) < 0) {
                    return new ExchangeStandIn.Reply(AssetsRoutes.NOT_ENOUGH, "balance not enough", null);
                }
                add(fiat, user.get("id"), coin, amount.negate());
                add(held, user.get("id"), coin, amount);
            }
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("id", String.valueOf(ads.size() + 1));
            ad.put("tradeType", kind);
            ad.put("userId", user.get("id"));
            Object name = merchants.containsKey(user.get("id")) ? merchants.get(user.get("id")).get("name") : user.get("name");
            ad.put("vendorNick", name);
            ad.put("merchantName", name);
            ad.put("coinId", Integer.valueOf(call.param("coinId")));
            ad.put("coinName", coin);
            ad.put("displayName", coin);
            ad.put("price", price);
            ad.put("priceCoin", given(call.param("priceCoin")) ? call.param("priceCoin") : "CNY");
            ad.put("amount", amount);
            ad.put("availableAmount", amount);
            ad.put("tradeMin", min.toPlainString());
            ad.put("tradeMax", max.toPlainString());
            ad.put("userPaymentId", payment.get("id"));
            ad.put("payType", String.valueOf(payment.get("payType")));
            ad.put("payTypeName", payment.get("payTypeName"));
            ad.put("orderDesc", call.param("orderDesc"));
            ad.put("otcTransPayTime", decimal(call.param("otcTransPayTime")));
            ad.put("orderStatus", 0);
            ad.put("transCount", 0);
            ad.put("transSuccessScale", 0);
            ad.put("createTime", AccountRoutes.now());
            ads.add(ad);
            return ad.get("id");
        }
    }

    /** The owner cancels an advertisement; coins it still holds go back. */
    static Object withdraw(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        synchronized (TradeRoutes.class) {
            Map<String, Object> ad = find(ads, call.param("id"));
            if (ad == null || !ad.get("userId").equals(user.get("id"))) {
                return refused("no such advertisement");
            }
            if (!rightPassword(call, "assetPassword")) {
                return wrongPassword();
            }
            if (!Integer.valueOf(0).equals(ad.get("orderStatus"))) {
                return refused("advertisement closed");
            }
            if (Integer.valueOf(2).equals(ad.get("tradeType"))) {
                BigDecimal left = (BigDecimal) ad.get("availableAmount");
                add(held, user.get("id"), (String) ad.get("coinName"), left.negate());
                add(fiat, user.get("id"), (String) ad.get("coinName"), left);
            }
            ad.put("orderStatus", -1);
            return "";
        }
    }

    /** Advertisements of one kind that serve what is asked, best price for the asker first, then newest. */
    static List<Map<String, Object>> match(ExchangeStandIn.Call call, int kind) {
        return match(call.params, kind);
    }

    static List<Map<String, Object>> match(Map<String, String> params, int kind) {
        BigDecimal sum = decimal(params.get("paySum"));
        BigDecimal amount = decimal(params.get("availableAmount"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> ad : ads) {
            BigDecimal price = (BigDecimal) ad.get("price");
            BigDecimal left = (BigDecimal) ad.get("availableAmount");
            BigDecimal money = sum != null ? sum : amount != null ? amount.multiply(price) : null;
            if (!ad.get("tradeType").equals(kind)
                    || given(params.get("userId")) && !params.get("userId").equals(String.valueOf(ad.get("userId")))
                    || given(params.get("coinId")) && !params.get("coinId").equals(String.valueOf(ad.get("coinId")))
                    || given(params.get("coinName")) && !params.get("coinName").equalsIgnoreCase((String) ad.get("coinName"))
                    || given(params.get("orderStatus")) && !params.get("orderStatus").equals(String.valueOf(ad.get("orderStatus")))
                    || given(params.get("priceCoin")) && !params.get("priceCoin").equals(ad.get("priceCoin"))
                    || given(params.get("payType")) && !Arrays.asList(((String) ad.get("payType")).split(",")).contains(params.get("payType"))
                    || money != null && (money.compareTo(new BigDecimal((String) ad.get("tradeMin"))) < 0
                    || money.compareTo(new BigDecimal((String) ad.get("tradeMax"))) > 0
                    || money.compareTo(left.multiply(price)) > 0)) {
                continue;
            }
            list.add(0, ad);
        }
        Comparator<Map<String, Object>> byPrice = Comparator.comparing(ad -> (BigDecimal) ad.get("price"));
        list.sort(kind == 2 ? byPrice : byPrice.reversed());
        return list;
    }

    /** One page ({list, total}) of a list, by pageNum (from 1; 0 reads as 1) and pageSize. */
    static Map<String, Object> page(List<Map<String, Object>> all, ExchangeStandIn.Call call) {
        int size = given(call.param("pageSize")) ? Integer.parseInt(call.param("pageSize")) : 20;
        int from = (Math.max(1, given(call.param("pageNum")) ? Integer.parseInt(call.param("pageNum")) : 1) - 1) * size;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size)));
        page.put("total", all.size());
        return page;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static Object byId(List<Map<String, Object>> list, ExchangeStandIn.Call call) {
        Map<String, Object> item = find(list, call.path.substring(call.path.lastIndexOf('/') + 1));
        return item != null ? item : refused("not found");
    }

    /** An order against an advertisement: orderIdSell buys from a selling one, orderIdBuy sells to a buying one. */
    static Object order(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        String adId = given(call.param("orderIdSell")) ? call.param("orderIdSell") : call.param("orderIdBuy");
        boolean buying = given(call.param("orderIdSell")) || !given(adId) && "1".equals(call.param("transType"));
        synchronized (TradeRoutes.class) {
            Map<String, Object> ad = given(adId) ? find(ads, adId) : matched(call, buying ? 2 : 1);
            if (ad == null || !Integer.valueOf(0).equals(ad.get("orderStatus")) || !ad.get("tradeType").equals(buying ? 2 : 1)) {
                return refused(given(adId) ? "advertisement not open" : "no advertisement matches");
            }
            if (ad.get("userId").equals(user.get("id"))) {
                return refused("own advertisement");
            }
            for (Map<String, Object> trade : trades) {
                if ((user.get("id").equals(trade.get("userIdBuy")) || user.get("id").equals(trade.get("userIdSell")))
                        && Integer.valueOf(0).equals(trade.get("tradeStatus"))) {
                    return refused("an order is not finished");
                }
            }
            BigDecimal price = (BigDecimal) ad.get("price");
            BigDecimal sum = decimal(call.param("paySum"));
            BigDecimal amount = given(adId) || byAmount(call) ? decimal(call.param("amount"))
                    : sum == null ? null : sum.divide(price, 8, RoundingMode.DOWN);
            if (!given(adId) && byAmount(call) && amount != null) {
                sum = amount.multiply(price).setScale(2, RoundingMode.UP);
            }
            if (amount == null || sum == null || amount.signum() <= 0) {
                return refused("amount and paySum required");
            }
            if (sum.compareTo(new BigDecimal((String) ad.get("tradeMin"))) < 0 || sum.compareTo(new BigDecimal((String) ad.get("tradeMax"))) > 0) {
                return refused("paySum outside the advertisement's limits");
            }
            BigDecimal left = (BigDecimal) ad.get("availableAmount");
            if (amount.compareTo(left) > 0) {
                return refused("more than the advertisement has left");
            }
            String coin = (String) ad.get("coinName");
            Object buyer = buying ? user.get("id") : ad.get("userId");
            Object seller = buying ? ad.get("userId") : user.get("id");
            if (!buying) {
                if (!rightPassword(call, "assetPassword")) {
                    return wrongPassword();
                }
                if (get(fiat, seller, coin).compareTo(amount) < 0) {
                    return new ExchangeStandIn.Reply(AssetsRoutes.NOT_ENOUGH, "balance not enough", null);
                }
                add(fiat, seller, coin, amount.negate());
                add(held, seller, coin, amount);
            }
            ad.put("availableAmount", left.subtract(amount));
            if (left.subtract(amount).signum() == 0) {
                ad.put("orderStatus", 3);
            }
            Map<String, Object> trade = new LinkedHashMap<>();
            trade.put("id", String.valueOf(trades.size() + 1));
            trade.put("orderNo", "P2P" + (100000 + trades.size() + 1));
            trade.put("adId", ad.get("id"));
            trade.put("coinId", ad.get("coinId"));
            trade.put("coinName", coin);
            trade.put("displayName", coin);
            trade.put("amount", amount);
            trade.put("price", price);
            trade.put("paySum", sum);
            trade.put("payment", sum);
            trade.put("priceCoin", ad.get("priceCoin"));
            trade.put("payType", Integer.valueOf(given(call.param("payType")) ? call.param("payType") : "0"));
            trade.put("userIdBuy", buyer);
            trade.put("userIdSell", seller);
            trade.put("vendorNickBuy", nick(buyer));
            trade.put("vendorNickSell", nick(seller));
            trade.put("userBuyMobile", nick(buyer));
            trade.put("userSellMobile", nick(seller));
            trade.put("tradeCharge", BigDecimal.ZERO);
            trade.put("otcTransPayTime", ad.get("otcTransPayTime"));
            Map<String, ?> payment = buying ? sellerPayment(seller, trade.get("payType"), ad) : call.params;
            trade.put("paymentAccountNo", payment.get("accountNo"));
            trade.put("paymentUserName", payment.get("name"));
            trade.put("paymentBankName", payment.get("bankName"));
            trade.put("paymentQrCode", payment.get("qrCode"));
            trade.put("tradeStatus", 0);
            trade.put("createTime", AccountRoutes.now());
            trade.put("updateTime", AccountRoutes.now());
            trades.add(trade);
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(trade);
            return list;
        }
    }

    /** A quick order by quantity (buyType 1): the amount asked is kept and charged at the matched price. */
    private static boolean byAmount(ExchangeStandIn.Call call) {
        return "1".equals(call.param("buyType"));
    }

    /** For a quick order (no advertisement named): the best open one of the kind that serves it, not the caller's. */
    private static Map<String, Object> matched(ExchangeStandIn.Call call, int kind) {
        Map<String, String> params = new LinkedHashMap<>(call.params);
        params.remove("userId");
        params.remove("coinName");
        params.put("orderStatus", "0");
        if (byAmount(call)) {
            params.remove("paySum");
            params.put("availableAmount", call.param("amount"));
        }
        for (Map<String, Object> ad : match(params, kind)) {
            if (!ad.get("userId").equals(call.user().get("id"))) {
                return ad;
            }
        }
        return null;
    }

    private static Object nick(Object userId) {
        for (Map<String, Object> user : ExchangeStandIn.users.values()) {
            if (user.get("id").equals(userId)) {
                return user.get("name");
            }
        }
        return null;
    }

    private static Map<String, Object> sellerPayment(Object seller, Object payType, Map<String, Object> ad) {
        for (Map<String, Object> item : paymentsOf(seller)) {
            if (item.get("payType").equals(payType)) {
                return item;
            }
        }
        Map<String, Object> payment = find(paymentsOf(seller), (String) ad.get("userPaymentId"));
        return payment != null ? payment : new LinkedHashMap<>();
    }

    /** The buyer marks an order paid (1) or cancels it (-1) while unpaid; the seller finishes a paid
     * one (2) with the assets password; the buyer marks a finished one's coins moved out (isTransOut 1). */
    static Object changeOrder(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        synchronized (TradeRoutes.class) {
            Map<String, Object> trade = find(trades, call.param("id"));
            if (trade == null) {
                return refused("no such order");
            }
            int from = (Integer) trade.get("tradeStatus");
            String to = call.param("tradeStatus");
            boolean buyer = user.get("id").equals(trade.get("userIdBuy"));
            boolean seller = user.get("id").equals(trade.get("userIdSell"));
            String coin = (String) trade.get("coinName");
            BigDecimal amount = (BigDecimal) trade.get("amount");
            Object sellerId = trade.get("userIdSell");
            if ("1".equals(to) && buyer && from == 0) {
                trade.put("tradeStatus", 1);
            } else if ("-1".equals(to) && buyer && from == 0) {
                Map<String, Object> ad = find(ads, (String) trade.get("adId"));
                if (Integer.valueOf(2).equals(ad.get("tradeType")) && !Integer.valueOf(-1).equals(ad.get("orderStatus"))) {
                    ad.put("availableAmount", ((BigDecimal) ad.get("availableAmount")).add(amount));
                    ad.put("orderStatus", 0);
                } else {
                    add(held, sellerId, coin, amount.negate());
                    add(fiat, sellerId, coin, amount);
                    if (Integer.valueOf(0).equals(ad.get("orderStatus")) || Integer.valueOf(3).equals(ad.get("orderStatus"))) {
                        ad.put("availableAmount", ((BigDecimal) ad.get("availableAmount")).add(amount));
                        ad.put("orderStatus", 0);
                    }
                }
                trade.put("tradeStatus", -1);
            } else if (to == null && buyer && from == 2 && "1".equals(call.param("isTransOut"))) {
                trade.put("isTransOut", "1");
            } else if ("2".equals(to) && seller && from == 1) {
                if (!rightPassword(call, "assetPassword")) {
                    return wrongPassword();
                }
                add(held, sellerId, coin, amount.negate());
                add(fiat, trade.get("userIdBuy"), coin, amount);
                trade.put("tradeStatus", 2);
                Map<String, Object> ad = find(ads, (String) trade.get("adId"));
                ad.put("transCount", (Integer) ad.get("transCount") + 1);
            } else {
                return refused("order can't change so");
            }
            trade.put("updateTime", AccountRoutes.now());
            return "";
        }
    }

    /** Orders of a user (userId: either side; userIdBuy or userIdSell: that side), newest first. */
    static List<Map<String, Object>> ordersOf(ExchangeStandIn.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> trade : trades) {
            String buyer = String.valueOf(trade.get("userIdBuy"));
            String seller = String.valueOf(trade.get("userIdSell"));
            if (given(call.param("userId")) && !call.param("userId").equals(buyer) && !call.param("userId").equals(seller)
                    || given(call.param("userIdBuy")) && !call.param("userIdBuy").equals(buyer)
                    || given(call.param("userIdSell")) && !call.param("userIdSell").equals(seller)
                    || given(call.param("tradeStatus")) && !call.param("tradeStatus").equals(String.valueOf(trade.get("tradeStatus")))) {
                continue;
            }
            list.add(0, trade);
        }
        return list;
    }

    /** An appeal on a paid order, by either side. */
    static Object appeal(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        Map<String, Object> trade = find(trades, call.param("transOrderId"));
        if (trade == null || !user.get("id").equals(trade.get("userIdBuy")) && !user.get("id").equals(trade.get("userIdSell"))) {
            return refused("no such order");
        }
        if (!Integer.valueOf(1).equals(trade.get("tradeStatus"))) {
            return refused("only a paid order can be appealed");
        }
        if (!given(call.param("reason"))) {
            return refused("reason required");
        }
        Map<String, Object> complaint = new LinkedHashMap<>(call.params);
        complaint.put("id", String.valueOf(complaints.size() + 1));
        complaint.put("userId", user.get("id"));
        complaint.put("complainStatus", 0);
        complaint.put("createTime", AccountRoutes.now());
        complaints.add(complaint);
        return complaint;
    }

    static List<Map<String, Object>> appealsOf(ExchangeStandIn.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> complaint : complaints) {
            if ((!given(call.param("transOrderId")) || call.param("transOrderId").equals(complaint.get("transOrderId")))
                    && (!given(call.param("complainType")) || call.param("complainType").equals(complaint.get("complainType")))) {
                list.add(0, complaint);
            }
        }
        return list;
    }

    /** The appellant changes an appeal, e.g. withdraws it. */
    static Object changeAppeal(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        Map<String, Object> complaint = find(complaints, call.param("id"));
        if (user == null || complaint == null || !user.get("id").equals(complaint.get("userId"))) {
            return refused("no such appeal");
        }
        for (Map.Entry<String, String> param : call.params.entrySet()) {
            if (!param.getKey().equals("id")) {
                complaint.put(param.getKey(), param.getValue());
            }
        }
        return "";
    }
}
