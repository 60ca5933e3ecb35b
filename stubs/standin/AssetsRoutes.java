/*
 * The stand-in backend's rules for assets and wallet (see ExchangeStandIn and Routes), answered
 * from in-memory state: transfers between the spot account (ExchangeStandIn.balances) and the
 * fiat account (fiat); each user's deposit address per chain; withdrawals, which take the assets
 * password (the user's "assetPassword") with a token from checkAssetPwdConstrained and leave the
 * spot balance at once (one to a deposit address of this exchange arrives as the receiver's
 * deposit; there is no chain to pay outside addresses, so those stay under review); transfers
 * to other users (C2C); the saved withdrawal addresses; the flexible earn account (earn, products
 * of EARN_APY) and fixed-term yield products (YIELD_PRODUCTS, positions); minting compound
 * tokens out of element tokens, decomposing them and swapping them into KGEN (COMPOUNDS); the
 * records of each; DisplayCurrency's USD rates (fx) and from them the USDT rate in CNY; the
 * wallets a user may withdraw to; the lock-ups the platform grants (lockUps) and their monthly
 * releases; deposit orders paid with money through a payment service (charges), which stay
 * unpaid here; and the referral earnings and rank of the users whose invitees bought yield
 * products. Codes follow ApiBase.ErrorCode: 9001 balance not enough, 8024 wrong assets password.
 */
package standin;

import static standin.ExchangeStandIn.balances;
import static standin.ExchangeStandIn.route;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

final class AssetsRoutes {

    static final int NOT_ENOUGH = 9001;
    static final int WRONG_ASSET_PASSWORD = 8024;
    static final BigDecimal C2C_RATE = new BigDecimal("0.001");
    static final String SPOT = "spot account";
    static final String FIAT = "fiat account";

    /** The fiat account's coins, by user id, then coin. */
    static final Map<Object, Map<String, BigDecimal>> fiat = new LinkedHashMap<>();
    /** Saved withdrawal addresses (CoinAddressBean.CoinAddress), oldest first. */
    static final List<Map<String, Object>> addresses = new CopyOnWriteArrayList<>();
    /** Withdrawals and deposits (OutCoinRecord, IncoinAllBean.IncoinBean), oldest first. */
    static final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();
    static final List<Map<String, Object>> deposits = new CopyOnWriteArrayList<>();
    /** Coins in the flexible earn account, by user id, then coin; and its deposits and redeems (EarnHistoryBean). */
    static final Map<Object, Map<String, BigDecimal>> earn = new LinkedHashMap<>();
    static final List<Map<String, Object>> earnRecords = new CopyOnWriteArrayList<>();
    /** The earn products: coin -> APY. */
    static final Map<String, BigDecimal> EARN_APY = new LinkedHashMap<>();
    static {
        EARN_APY.put("USDT", new BigDecimal("0.05"));
        EARN_APY.put("BTC", new BigDecimal("0.02"));
    }
    /** Fixed-term yield products of USDT (YeildListBean: id, name, days, apr, minBuy, maxBuy), and
     * the positions bought (YeildPositionBean), which lock their principal in the yield account. */
    static final List<Map<String, Object>> YIELD_PRODUCTS = new ArrayList<>();
    static final List<Map<String, Object>> positions = new CopyOnWriteArrayList<>();
    static {
        String[][] products = {{"1", "30", "6"}, {"2", "90", "9"}};
        for (String[] product : products) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", Integer.valueOf(product[0]));
            row.put("name", product[1] + "D");
            row.put("days", Integer.valueOf(product[1]));
            row.put("apr", product[2]);
            row.put("minBuy", new BigDecimal("10"));
            row.put("maxBuy", new BigDecimal("10000"));
            YIELD_PRODUCTS.add(row);
        }
    }
    /** Transfers to other users (P2pRecord), oldest first. */
    static final List<Map<String, Object>> p2p = new CopyOnWriteArrayList<>();
    /** Transfers between a user's accounts (AllRecordBean.RecordBean), oldest first. */
    static final List<Map<String, Object>> transfers = new CopyOnWriteArrayList<>();
    /** Each user's deposit address on each chain: address -> user id. */
    static final Map<String, Object> depositAddresses = new LinkedHashMap<>();
    /** The element tokens, and each compound token with the elements one of it takes (CoinBean
     * types "elements" and "compound", listed in MarketRoutes.coins); compounds swap into KGEN at
     * SWAP_RATE. Mints, swaps and decompositions are kept as MintHistoryEntity rows, oldest first. */
    static final List<String> ELEMENTS = java.util.Arrays.asList("H", "O");
    static final Map<String, Map<String, Integer>> COMPOUNDS = new LinkedHashMap<>();
    static final BigDecimal SWAP_RATE = new BigDecimal("0.5");
    static final List<Map<String, Object>> tokenRecords = new CopyOnWriteArrayList<>();
    static {
        Map<String, Integer> water = new LinkedHashMap<>();
        water.put("H", 2);
        water.put("O", 1);
        COMPOUNDS.put("H2O", water);
    }
    /** Tokens handed out by checkAssetPwdConstrained, each for one user id. */
    static final Map<String, Object> transTokens = new LinkedHashMap<>();
    /** Lock-ups (LookReleaseBean: transId, userId, coin, type, total, month: the term in months,
     * startDate), which only the platform grants (test code does: src/test/java/standin/LockUps). */
    static final List<Map<String, Object>> lockUps = new CopyOnWriteArrayList<>();
    /** Deposit orders paid with money (RechargeCoinAllBean.RechargeCoin: id, tradeNo, userId, coinName,
     * payType, amount, payMoney, orderStatus 1 unpaid or 2 paid, createTime), oldest first. Only the
     * payment service reports one paid (test code does: src/test/java/standin/ChargePayment). */
    static final List<Map<String, Object>> charges = new CopyOnWriteArrayList<>();
    /** What an inviter earns of the principal its invitees put into yield products. */
    static final BigDecimal REFERRAL_SHARE = new BigDecimal("0.01");

    private AssetsRoutes() {
    }

    static void install() {
        route("fiatProbe/fiatAssetTransConfig/queryFiatAssetTransConfigList", call -> transferConfig());
        route("exchangeUserAsset/queryExchangeUserAssetList", TradeRoutes::assets);
        route("fiatProbe/fiatUserAsset/queryFiatUserAssetList", AssetsRoutes::fiatAssets);
        route("fiatProbe/fiatAssetTransOperatin/userAssetTrans", AssetsRoutes::transfer);
        route("fiatProbe/fiatAssetTransOperatin/queryFiatAssetTransOperatinListUnionbrokerage", call -> page(recordsOf(call, transfers)));
        route("exchangeWithdrewAddress/getPageExchangeWithdrewAddress", AssetsRoutes::addressPage);
        route("exchangeWithdrewAddress/insertSelective", call -> saveAddress(call, null));
        route("exchangeWithdrewAddress/updateByPrimaryKeySelective", call -> saveAddress(call, call.param("id")));
        route("exchangeWithdrewAddress/deleteByPrimaryKey", AssetsRoutes::deleteAddress);
        route("userUser/checkAssetPwdConstrained", AssetsRoutes::transToken);
        route("exchangeWithdrewtOperatin/withdrewCoin", AssetsRoutes::withdraw);
        route("exchangeWalletAddress/getExchangeWalletAddressByUserId", AssetsRoutes::depositAddress);
        route("exchangeWithdrewtOperatin/withdrewProbe", AssetsRoutes::toUser);
        route("exchangeAccountCharge/charge", AssetsRoutes::charge);
        route("exchangeAccountCharge/getPageExchangeAccountCharge", AssetsRoutes::chargePage);
        route("tcoV2/tcoPrdHome", AssetsRoutes::yieldHome);
        route("tcoV2/prdOrderSubmit", AssetsRoutes::yieldSubmit);
        route("tcoV2/prdOrderPage", AssetsRoutes::yieldPositions);
        route("tcoV2/prdOrderUpgrade", AssetsRoutes::yieldUpgrade);
        route("tcoV2/tcoPrdRank", AssetsRoutes::yieldReferrals);
        route("earn/products", AssetsRoutes::earnProducts);
        route("earn/history", AssetsRoutes::earnHistory);
        route("earn/deposit", call -> earnMove(call, "DEPOSIT"));
        route("earn/redeem", call -> earnMove(call, "REDEEM"));
        route("earn/{id}", call -> call.user() == null ? tokenInvalid()
                : earnProduct(call.path.substring("earn/".length()), call.user().get("id")));
        route("exchangeWithdrewtOperatin/queryC2CList", AssetsRoutes::p2pRecords);
        route("exchangeDepositOperatin/getPageExchangeDepositOperatin", call -> page(recordsOf(call, deposits)));
        route("exchangeDepositOperatin/getDepositDetail", call -> recordOf(call, deposits));
        route("exchangeWithdrewtOperatin/getPageExchangeWithdrewtOperatin", call -> recordsOf(call, withdrawals));
        route("exchangeWithdrewtOperatin/queryExchangeWithdrewtOperatinList", call -> recordsOf(call, withdrawals));
        route("exchangeWithdrewtOperatin/getWithdrewDetail", call -> recordOf(call, withdrawals));
        route("everything/mint", call -> compose(call, 1));
        route("everything/decompose", call -> compose(call, -1));
        route("everything/swap", AssetsRoutes::swap);
        route("everything/history", AssetsRoutes::tokenHistory);
        route("everythingPublic/swapRate", call -> "KGEN".equals(call.param("quote")) ? swapQuote()
                : new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "no such quote", null));
        // the USDT reference rate in CNY (BaseParaActivity's refresh), as the string the app reads
        route("fiatProbe/market/getUsdtMarket", call -> rate("CNY").toPlainString());
        route("preissuiingTransOperatin/getPagePreissuiingTransOperatin", AssetsRoutes::internalRecords);
        // the mining communities two users share (a transfer may name one): there are none here
        route("miningProbe/miningDiggings/queryMyMiningDiggingsListByUserIdAndToUserId", call -> new ArrayList<>());
        route("ydgy/transPage", AssetsRoutes::lockUpPage);
        route("ydgy/releasePage", AssetsRoutes::releasePage);
        // the wallets a user may withdraw to: the one it signed in with; none verified, as adding
        // one takes a browser wallet's signature, which can't be had here
        route("userUser/withdrawWallet/list", call -> {
            if (call.user() == null) {
                return tokenInvalid();
            }
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("loginWallet", call.user().get("walletAddress"));
            state.put("required", false);
            state.put("max", 3);
            state.put("wallets", new ArrayList<>());
            return state;
        });
        // DisplayCurrency's USD rates (ProaiModels.FxReply), a plain body without the envelope
        route("fx", call -> new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(ExchangeStandIn.gson.toJson(fxReply())));
    }

    /** A page of records as the app reads it ({list, total}). */
    static Map<String, Object> page(List<?> list) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("total", list.size());
        return page;
    }

    /** The rows of list on page pageNum (from 1; 0 reads as 1) of pageSize rows (20 when none is given). */
    static <T> List<T> pageOf(List<T> list, ExchangeStandIn.Call call) {
        int size = number(call.param("pageSize")) > 0 ? number(call.param("pageSize")) : 20;
        int from = Math.min(list.size(), Math.max(0, number(call.param("pageNum")) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    /** USD rates of the currencies the app offers (DisplayCurrency.CURRENCIES). */
    static Map<String, Object> fxReply() {
        Map<String, Double> rates = new LinkedHashMap<>();
        rates.put("USD", 1.0);
        rates.put("HKD", 7.8);
        rates.put("CNY", 7.2);
        rates.put("EUR", 0.92);
        rates.put("GBP", 0.79);
        rates.put("JPY", 150.0);
        rates.put("SGD", 1.35);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("base", "USD");
        reply.put("rates", rates);
        reply.put("stale", false);
        return reply;
    }

    /** What one USD (and so one USDT) is worth in currency. */
    @SuppressWarnings("unchecked")
    static BigDecimal rate(String currency) {
        return BigDecimal.valueOf(((Map<String, Double>) fxReply().get("rates")).get(currency));
    }

    /** The caller's transfers to and from other users (InternalRecordAllBean), newest first, paged. */
    static Object internalRecords(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> transfer : p2p) {
            if (transfer.get("userId").equals(user.get("id")) || transfer.get("toUserId").equals(user.get("id"))) {
                Map<String, Object> record = new LinkedHashMap<>(transfer);
                record.put("receiverId", transfer.get("toUserId"));
                for (Map<String, Object> receiver : ExchangeStandIn.users.values()) {
                    if (receiver.get("id").equals(transfer.get("toUserId"))) {
                        record.put("receiverNick", receiver.get("name"));
                    }
                }
                list.add(0, record);
            }
        }
        Map<String, Object> page = page(pageOf(list, call));
        page.put("total", list.size());
        return page;
    }

    private static ExchangeStandIn.Reply tokenInvalid() {
        return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private static int number(String text) {
        return decimal(text).intValue();
    }

    /** Each coin (markType coin), the accounts it leaves (from_account) and the ways (trans). */
    static List<Map<String, Object>> transferConfig() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String coin : MarketRoutes.coins) {
            int coinId = MarketRoutes.coins.indexOf(coin) + 1;
            rows.add(configRow("coin", coinId, coin, null, null));
            for (String[] way : new String[][]{{SPOT, FIAT}, {FIAT, SPOT}}) {
                rows.add(configRow("from_account", coinId, coin, way[0], null));
                rows.add(configRow("trans", coinId, coin, way[0], way[1]));
            }
        }
        return rows;
    }

    private static Map<String, Object> configRow(String markType, int coinId, String coin, String from, String to) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(coinId));
        row.put("markType", markType);
        row.put("coinId", coinId);
        row.put("coinName", coin);
        row.put("displayName", coin);
        row.put("fromAccount", from);
        row.put("fromAccountName", from);
        row.put("toAccount", to);
        row.put("toAccountName", to);
        return row;
    }

    private static String coinOf(String coinId) {
        int index = number(coinId) - 1;
        return index >= 0 && index < MarketRoutes.coins.size() ? MarketRoutes.coins.get(index) : null;
    }

    /** The caller's fiat-account row (TransferAllBean) for coinId. */
    static Object fiatAssets(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        String coin = coinOf(call.param("coinId"));
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (coin != null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", call.param("coinId"));
            row.put("coinName", coin);
            row.put("available", TradeRoutes.get(fiat, user.get("id"), coin));
            row.put("freeze", BigDecimal.ZERO);
            row.put("balance", TradeRoutes.get(fiat, user.get("id"), coin));
            list.add(row);
        }
        return list;
    }

    /** Moves an amount between the caller's accounts: transType 4 spot to fiat, 3 fiat to spot. */
    static Object transfer(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        String coin = coinOf(call.param("coinId"));
        BigDecimal amount = decimal(call.param("amount"));
        int type = number(call.param("transType"));
        if (coin == null || amount.signum() <= 0 || (type != 3 && type != 4)) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "transfer not supported", null);
        }
        Map<Object, Map<String, BigDecimal>> from = type == 4 ? balances : fiat;
        Map<Object, Map<String, BigDecimal>> to = type == 4 ? fiat : balances;
        synchronized (TradeRoutes.class) {
            if (TradeRoutes.get(from, user.get("id"), coin).compareTo(amount) < 0) {
                return new ExchangeStandIn.Reply(NOT_ENOUGH, "balance not enough", null);
            }
            TradeRoutes.add(from, user.get("id"), coin, amount.negate());
            TradeRoutes.add(to, user.get("id"), coin, amount);
        }
        Map<String, Object> record = record(transfers, user.get("id"), coin, null, null, amount);
        record.put("transType", String.valueOf(type));
        return "";
    }

    /** The caller's saved addresses, newest first, of coinName or all coins. */
    static Object addressPage(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> address : addresses) {
            String coin = call.param("coinName");
            if (address.get("userId").equals(user.get("id"))
                    && (coin == null || coin.isEmpty() || coin.equalsIgnoreCase((String) address.get("coinName")))) {
                list.add(0, address);
            }
        }
        return page(list);
    }

    /** Adds an address (id null) or changes the caller's address of that id. */
    static Object saveAddress(ExchangeStandIn.Call call, String id) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        if (call.param("address") == null || call.param("address").isEmpty()) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "address required", null);
        }
        Map<String, Object> address = id == null ? new LinkedHashMap<>() : findAddress(user, id);
        if (address == null) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "address not found", null);
        }
        if (id == null) {
            address.put("id", addresses.size() + 1);
            address.put("userId", user.get("id"));
            addresses.add(address);
        }
        address.put("coinId", number(call.param("coinId")));
        address.put("coinName", call.param("coinName"));
        address.put("chainType", number(call.param("chainType")));
        address.put("address", call.param("address"));
        address.put("comment", call.param("comment"));
        return "";
    }

    private static Map<String, Object> findAddress(Map<String, Object> user, String id) {
        for (Map<String, Object> address : addresses) {
            if (String.valueOf(address.get("id")).equals(id) && address.get("userId").equals(user.get("id"))) {
                return address;
            }
        }
        return null;
    }

    static Object deleteAddress(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        Map<String, Object> address = findAddress(user, call.param("id"));
        if (address == null) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "address not found", null);
        }
        addresses.remove(address);
        return "";
    }

    /** A one-time token for the next withdrawal (CheckAssestPswEntity). */
    static Object transToken(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        String token = UUID.randomUUID().toString();
        transTokens.put(token, user.get("id"));
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("transToken", token);
        return entity;
    }

    /** Sends amount of the coin to toAddress: the assets password and a fresh token are required,
     * and amount plus fee leaves the spot balance. Answers the withdrawal's id. */
    static Object withdraw(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        Object userId = user.get("id");
        if (!userId.equals(transTokens.remove(String.valueOf(call.param("transToken"))))) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "trans token invalid", null);
        }
        if (user.get("assetPassword") == null || !user.get("assetPassword").equals(call.secret("password"))) {
            return new ExchangeStandIn.Reply(WRONG_ASSET_PASSWORD, "wrong assets password", null);
        }
        String coin = call.param("coinName");
        BigDecimal amount = decimal(call.param("amount"));
        BigDecimal total = amount.add(decimal(call.param("fee")));
        if (coin == null || amount.signum() <= 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "amount must be positive", null);
        }
        synchronized (TradeRoutes.class) {
            if (TradeRoutes.get(balances, userId, coin).compareTo(total) < 0) {
                return new ExchangeStandIn.Reply(NOT_ENOUGH, "balance not enough", null);
            }
            TradeRoutes.add(balances, userId, coin, total.negate());
        }
        Map<String, Object> record = record(withdrawals, userId, coin, call.param("chainType"), call.param("toAddress"), amount);
        record.put("fee", decimal(call.param("fee")));
        record.put("realAmount", amount);
        record.put("userName", user.get("name"));
        // under review until paid out; there is no payout to outside addresses here
        record.put("tradeStatus", 1);
        record.put("fromAddress", addressOf(userId, number(call.param("chainType"))));
        Object receiver = depositAddresses.get(call.param("toAddress"));
        if (receiver != null) {
            // an address of this exchange: the coins arrive at once, as the receiver's deposit
            TradeRoutes.add(balances, receiver, coin, amount);
            Map<String, Object> deposit = record(deposits, receiver, coin, call.param("chainType"), call.param("toAddress"), amount);
            deposit.put("fromAddress", record.get("fromAddress"));
            deposit.put("tradeStatus", 6);
            record.put("toUserId", receiver);
            record.put("tradeStatus", 6);
        }
        return record;
    }

    private static Map<String, Object> record(List<Map<String, Object>> book, Object userId, String coin,
                                              String chainType, String toAddress, BigDecimal amount) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(withdrawals.size() + deposits.size() + transfers.size() + 1));
        record.put("orderNo", UUID.randomUUID().toString().replace("-", ""));
        record.put("hash", "0x" + UUID.randomUUID().toString().replace("-", ""));
        record.put("userId", userId);
        record.put("coinId", MarketRoutes.coins.indexOf(coin) + 1);
        record.put("coinName", coin);
        record.put("chainType", number(chainType));
        record.put("toAddress", toAddress);
        record.put("amount", amount.toPlainString());
        record.put("tradeStatus", 0);
        record.put("createTime", AccountRoutes.now());
        book.add(record);
        return record;
    }

    /** The user's address on a chain, in that chain's form (TRON T…, EVM 0x…, OMNI test m…). */
    static synchronized String addressOf(Object userId, int chain) {
        for (Map.Entry<String, Object> entry : depositAddresses.entrySet()) {
            if (entry.getValue().equals(userId) && chainOf(entry.getKey()) == chain) {
                return entry.getKey();
            }
        }
        String hex = UUID.nameUUIDFromBytes((userId + "/" + chain).getBytes()).toString().replace("-", "");
        hex = hex + hex;
        String address = chain == 3 ? "T" + hex.substring(0, 33) : chain == 1 ? "m" + hex.substring(0, 33)
                : "0x" + hex.substring(0, 40);
        depositAddresses.put(address, userId);
        return address;
    }

    private static int chainOf(String address) {
        return address.startsWith("T") ? 3 : address.startsWith("m") ? 1 : 2;
    }

    static Object depositAddress(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        int chain = number(call.param("chain"));
        if (chain <= 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "chain required", null);
        }
        return addressOf(user.get("id"), chain);
    }

    /** The caller's records of coinName (all coins when empty), newest first, paged as asked. */
    static List<Map<String, Object>> recordsOf(ExchangeStandIn.Call call, List<Map<String, Object>> book) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> user = call.user();
        String coin = call.param("coinName");
        for (Map<String, Object> record : book) {
            if (user != null && record.get("userId").equals(user.get("id"))
                    && (coin == null || coin.isEmpty() || coin.equalsIgnoreCase((String) record.get("coinName")))) {
                list.add(0, record);
            }
        }
        int size = number(call.param("pageSize")) > 0 ? number(call.param("pageSize")) : 20;
        int from = Math.max(0, number(call.param("pageNum")) - 1) * size;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    static Object recordOf(ExchangeStandIn.Call call, List<Map<String, Object>> book) {
        for (Map<String, Object> record : book) {
            if (record.get("id").equals(call.param("id")) && call.user() != null
                    && record.get("userId").equals(call.user().get("id"))) {
                return record;
            }
        }
        return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "record not found", null);
    }

    /** Sends amount of coinName to the user toUser (a verified account), with the assets password;
     * the sender also pays the coin's C2C rate of the amount. */
    static Object toUser(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        Map<String, Object> receiver = null;
        for (Map<String, Object> candidate : ExchangeStandIn.users.values()) {
            if (String.valueOf(candidate.get("id")).equals(call.param("toUser"))) {
                receiver = candidate;
            }
        }
        if (receiver == null || receiver == user) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "receiver not found", null);
        }
        if (user.get("assetPassword") == null || !user.get("assetPassword").equals(call.secret("password"))) {
            return new ExchangeStandIn.Reply(WRONG_ASSET_PASSWORD, "wrong assets password", null);
        }
        String coin = call.param("coinName");
        BigDecimal amount = decimal(call.param("amount"));
        BigDecimal fee = amount.multiply(C2C_RATE);
        if (!MarketRoutes.coins.contains(coin) || amount.signum() <= 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "amount must be positive", null);
        }
        synchronized (TradeRoutes.class) {
            if (TradeRoutes.get(balances, user.get("id"), coin).compareTo(amount.add(fee)) < 0) {
                return new ExchangeStandIn.Reply(NOT_ENOUGH, "balance not enough", null);
            }
            TradeRoutes.add(balances, user.get("id"), coin, amount.add(fee).negate());
            TradeRoutes.add(balances, receiver.get("id"), coin, amount);
        }
        Map<String, Object> record = record(p2p, user.get("id"), coin, null, null, amount);
        record.put("amount", amount);
        record.put("fee", fee);
        record.put("realAmount", amount);
        record.put("toUserId", receiver.get("id"));
        record.put("remark", call.param("remark"));
        record.put("tradeStatus", 6);
        return "";
    }

    /** The caller's transfers of coinName to and from other users, newest first. */
    static Object p2pRecords(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : p2p) {
            if ((record.get("userId").equals(user.get("id")) || record.get("toUserId").equals(user.get("id")))
                    && record.get("coinName").equals(call.param("coinName"))) {
                list.add(0, record);
            }
        }
        return MarketRoutes.ok200(list);
    }

    private static Map<String, Object> yieldProduct(String id) {
        for (Map<String, Object> product : YIELD_PRODUCTS) {
            if (String.valueOf(product.get("id")).equals(id)) {
                return product;
            }
        }
        return null;
    }

    /** The caller's open positions (history 0) or ended ones (1) of coin; none end here before their days. */
    private static List<Map<String, Object>> positionsOf(Object userId, String coin, boolean history) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> position : positions) {
            if (position.get("userId").equals(userId) && position.get("coinName").equals(coin)
                    && "ENDED".equals(position.get("status")) == history) {
                list.add(0, position);
            }
        }
        return list;
    }

    /** The caller's yield summary of coin (YeildBean): spot available, locked principal, products. */
    static Object yieldHome(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        String coin = call.param("coin");
        BigDecimal locked = BigDecimal.ZERO;
        for (Map<String, Object> position : positionsOf(user.get("id"), coin, false)) {
            locked = locked.add((BigDecimal) position.get("principal"));
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("available", TradeRoutes.get(balances, user.get("id"), coin).toPlainString());
        home.put("locked", locked.toPlainString());
        home.put("earned", "0");
        home.put("prdList", "USDT".equals(coin) ? YIELD_PRODUCTS : new ArrayList<>());
        return MarketRoutes.ok200(home);
    }

    /** Buys amount of product prdId: the principal leaves the spot balance for the product's days. */
    static Object yieldSubmit(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        Map<String, Object> product = yieldProduct(call.param("prdId"));
        BigDecimal amount = decimal(call.param("amount"));
        String coin = call.param("coin");
        if (product == null || !"USDT".equals(coin) || amount.compareTo((BigDecimal) product.get("minBuy")) < 0
                || amount.compareTo((BigDecimal) product.get("maxBuy")) > 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "product or amount not allowed", null);
        }
        synchronized (TradeRoutes.class) {
            if (TradeRoutes.get(balances, user.get("id"), coin).compareTo(amount) < 0) {
                return new ExchangeStandIn.Reply(NOT_ENOUGH, "balance not enough", null);
            }
            TradeRoutes.add(balances, user.get("id"), coin, amount.negate());
        }
        Map<String, Object> position = new LinkedHashMap<>();
        position.put("id", positions.size() + 1);
        position.put("userId", user.get("id"));
        position.put("coinName", coin);
        position.put("principal", amount);
        position.put("interest", BigDecimal.ZERO);
        position.put("status", "HOLDING");
        position.put("progress", "0");
        position.put("startTime", AccountRoutes.now());
        setProduct(position, product);
        positions.add(position);
        return MarketRoutes.ok200(position.get("id"));
    }

    private static void setProduct(Map<String, Object> position, Map<String, Object> product) {
        position.put("prdId", product.get("id"));
        position.put("prdName", product.get("name"));
        position.put("apr", product.get("apr"));
        position.put("days", product.get("days"));
        position.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                new Date(System.currentTimeMillis() + 86_400_000L * (Integer) product.get("days"))));
        position.put("canUpgrade", (Integer) product.get("days") < 90);
    }

    static Object yieldPositions(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        return MarketRoutes.ok200(positionsOf(user.get("id"), call.param("coin"), number(call.param("history")) == 1));
    }

    /** Moves the caller's position orderId to the longer product prdId. */
    static Object yieldUpgrade(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        Map<String, Object> product = yieldProduct(call.param("prdId"));
        for (Map<String, Object> position : positions) {
            if (String.valueOf(position.get("id")).equals(call.param("orderId")) && position.get("userId").equals(user.get("id"))
                    && product != null && (Integer) product.get("days") > (Integer) position.get("days")) {
                setProduct(position, product);
                return MarketRoutes.ok200(position.get("id"));
            }
        }
        return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "position can not be upgraded", null);
    }

    /** The caller's referrals (YieldRefBean): its invitation link, what the users it invited put
     * into yield products, its REFERRAL_SHARE of that, and every inviter ranked by the same. */
    static Object yieldReferrals(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        Map<Object, BigDecimal> referred = new LinkedHashMap<>();
        for (Map<String, Object> position : positions) {
            Map<String, Object> invited = AccountRoutes.parentRecordOf(position.get("userId"));
            if (invited != null) {
                referred.merge(invited.get("userId"), (BigDecimal) position.get("principal"), BigDecimal::add);
            }
        }
        List<Map<String, Object>> rank = new ArrayList<>();
        for (Map.Entry<Object, BigDecimal> inviter : referred.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("pid", String.valueOf(inviter.getKey()));
            row.put("amount", inviter.getValue());
            rank.add(row);
        }
        rank.sort((a, b) -> ((BigDecimal) b.get("amount")).compareTo((BigDecimal) a.get("amount")));
        BigDecimal referral = referred.getOrDefault(user.get("id"), BigDecimal.ZERO);
        Map<String, Object> ref = new LinkedHashMap<>();
        ref.put("link", ExchangeStandIn.start() + "/invite?invite_code=" + user.get("inviteCode"));
        ref.put("referral", referral);
        ref.put("earning", referral.multiply(REFERRAL_SHARE).stripTrailingZeros().toPlainString());
        ref.put("rankList", rank);
        return MarketRoutes.ok200(ref);
    }

    /** The caller's lock-ups of coin (of every coin when none is named). */
    private static List<Map<String, Object>> lockUpsOf(Object userId, String coin) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> lockUp : lockUps) {
            if (lockUp.get("userId").equals(userId) && (coin == null || coin.isEmpty() || coin.equals(lockUp.get("coin")))) {
                list.add(lockUp);
            }
        }
        return list;
    }

    /** Each release of a lock-up (LookHistoryBean), due or not: its total in equal monthly shares,
     * the first a month after its start, the last taking what the shares leave. */
    static List<Map<String, Object>> releases(Map<String, Object> lockUp) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        int months = number(String.valueOf(lockUp.get("month")));
        BigDecimal total = (BigDecimal) lockUp.get("total");
        BigDecimal share = total.divide(BigDecimal.valueOf(months), 8, RoundingMode.DOWN);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int month = 1; month <= months; month++) {
            Calendar date = Calendar.getInstance();
            date.setTime(day.parse((String) lockUp.get("startDate")));
            date.add(Calendar.MONTH, month);
            Map<String, Object> release = new LinkedHashMap<>();
            release.put("coin", lockUp.get("coin"));
            release.put("type", lockUp.get("type"));
            release.put("createTime", day.format(date.getTime()));
            release.put("release", month < months ? share : total.subtract(share.multiply(BigDecimal.valueOf(months - 1))));
            list.add(release);
        }
        return list;
    }

    private static boolean due(Map<String, Object> release) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()).compareTo((String) release.get("createTime")) >= 0;
    }

    /** The caller's lock-ups of coin (LookReleaseBean) with what they released so far and their next
     * release; those released in full when history is asked for, else the others. */
    static Object lockUpPage(ExchangeStandIn.Call call) throws ParseException {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> lockUp : lockUpsOf(user.get("id"), call.param("coin"))) {
            Map<String, Object> row = new LinkedHashMap<>(lockUp);
            BigDecimal released = BigDecimal.ZERO;
            for (Map<String, Object> release : releases(lockUp)) {
                if (due(release)) {
                    released = released.add((BigDecimal) release.get("release"));
                } else if (!row.containsKey("nextDate")) {
                    row.put("nextDate", release.get("createTime"));
                    row.put("nextValue", release.get("release"));
                }
            }
            row.put("release", released);
            if (Boolean.parseBoolean(call.param("history")) == !row.containsKey("nextDate")) {
                list.add(row);
            }
        }
        return MarketRoutes.ok200(list);
    }

    /** The releases that have come so far of the caller's lock-ups of coin (or of lock-up transId), newest first, paged from page 0. */
    static Object releasePage(ExchangeStandIn.Call call) throws ParseException {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> lockUp : lockUpsOf(user.get("id"), call.param("coin"))) {
            if (call.param("transId") == null || call.param("transId").equals(String.valueOf(lockUp.get("transId")))) {
                for (Map<String, Object> release : releases(lockUp)) {
                    if (due(release)) {
                        list.add(release);
                    }
                }
            }
        }
        list.sort((a, b) -> ((String) b.get("createTime")).compareTo((String) a.get("createTime")));
        return MarketRoutes.ok200(SocialRoutes.pageFrom0(list, call.param("pageNum"), call.param("pageSize")));
    }

    /** Adds to the caller's asset totals its lock-ups of coin (lockCnyTotal, in the coin, as the app
     * shows it) and what of them is not released yet (unreleaseCnyTotal). */
    static Object lockTotals(ExchangeStandIn.Call call, Object stat) throws ParseException {
        Object data = ((ExchangeStandIn.Reply) stat).body.get("data");
        if (data instanceof Map) {
            BigDecimal locked = BigDecimal.ZERO;
            BigDecimal unreleased = BigDecimal.ZERO;
            for (Map<String, Object> lockUp : lockUpsOf(call.user().get("id"), call.param("coin"))) {
                locked = locked.add((BigDecimal) lockUp.get("total"));
                for (Map<String, Object> release : releases(lockUp)) {
                    unreleased = due(release) ? unreleased : unreleased.add((BigDecimal) release.get("release"));
                }
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> totals = (Map<String, Object>) data;
            totals.put("lockCnyTotal", locked);
            totals.put("unreleaseCnyTotal", unreleased);
        }
        return stat;
    }

    /** A deposit order of the caller: amount of coinName bought for payMoney (payType 6 in EUR, others
     * in CNY), one of them given and the other priced at the coin's USDT price; kept unpaid (1). */
    static Object charge(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        String coin = call.param("coinName");
        BigDecimal price = MarketRoutes.coins.contains(coin)
                ? MarketRoutes.usdt(coin).multiply(rate("6".equals(call.param("payType")) ? "EUR" : "CNY")) : BigDecimal.ZERO;
        BigDecimal amount = decimal(call.param("amount"));
        BigDecimal money = decimal(call.param("payMoney"));
        if (price.signum() <= 0 || (amount.signum() <= 0) == (money.signum() <= 0)) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "an amount or a sum of money of a priced coin required", null);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", charges.size() + 1);
        order.put("tradeNo", UUID.randomUUID().toString().replace("-", ""));
        order.put("userId", user.get("id"));
        order.put("coinName", coin);
        order.put("payType", number(call.param("payType")));
        order.put("amount", amount.signum() > 0 ? amount : money.divide(price, 8, RoundingMode.DOWN));
        order.put("payMoney", money.signum() > 0 ? money : amount.multiply(price));
        order.put("orderStatus", 1);
        order.put("createTime", AccountRoutes.now());
        charges.add(order);
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("id", order.get("id"));
        created.put("tradeNo", order.get("tradeNo"));
        return created;
    }

    /** The caller's deposit orders of orderStatus (any when none is named), newest first, paged. */
    static Object chargePage(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : charges) {
            if (order.get("userId").equals(user.get("id"))
                    && (call.param("orderStatus") == null || call.param("orderStatus").equals(String.valueOf(order.get("orderStatus"))))) {
                list.add(0, order);
            }
        }
        Map<String, Object> page = page(pageOf(list, call));
        page.put("total", list.size());
        return page;
    }

    /** The flexible earn product of a coin (EarnMainBean) as the user holds it, or an error. */
    static Object earnProduct(String coin, Object userId) {
        if (!EARN_APY.containsKey(coin)) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "no earn product of " + coin, null);
        }
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("coinName", coin);
        product.put("displayName", coin);
        product.put("apy", EARN_APY.get(coin));
        product.put("minDeposit", new BigDecimal("USDT".equals(coin) ? "10" : "0.001"));
        product.put("minRedeem", new BigDecimal("USDT".equals(coin) ? "1" : "0.0001"));
        product.put("spotAvailable", TradeRoutes.get(balances, userId, coin));
        product.put("totalBalance", TradeRoutes.get(earn, userId, coin));
        product.put("totalAsset", TradeRoutes.get(earn, userId, coin));
        for (String key : new String[]{"todayEarnings", "yesterdayEarnings", "totalEarnings"}) {
            product.put(key, BigDecimal.ZERO);
        }
        product.put("enabled", true);
        return product;
    }

    static Object earnProducts(ExchangeStandIn.Call call) {
        if (call.user() == null) {
            return tokenInvalid();
        }
        List<Object> products = new ArrayList<>();
        for (String coin : EARN_APY.keySet()) {
            products.add(earnProduct(coin, call.user().get("id")));
        }
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("products", products);
        return all;
    }

    /** Moves amount of coinName from spot into earn (DEPOSIT) or back (REDEEM), within the product's minimum. */
    static Object earnMove(ExchangeStandIn.Call call, String type) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        Object product = earnProduct(String.valueOf(call.param("coinName")), user.get("id"));
        if (product instanceof ExchangeStandIn.Reply) {
            return product;
        }
        String coin = call.param("coinName");
        BigDecimal amount = decimal(call.param("amount"));
        boolean deposit = "DEPOSIT".equals(type);
        BigDecimal min = (BigDecimal) ((Map<?, ?>) product).get(deposit ? "minDeposit" : "minRedeem");
        if (amount.compareTo(min) < 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "below the minimum " + min, null);
        }
        Map<Object, Map<String, BigDecimal>> from = deposit ? balances : earn;
        Map<Object, Map<String, BigDecimal>> to = deposit ? earn : balances;
        BigDecimal before;
        synchronized (TradeRoutes.class) {
            if (TradeRoutes.get(from, user.get("id"), coin).compareTo(amount) < 0) {
                return new ExchangeStandIn.Reply(NOT_ENOUGH, "balance not enough", null);
            }
            before = TradeRoutes.get(earn, user.get("id"), coin);
            TradeRoutes.add(from, user.get("id"), coin, amount.negate());
            TradeRoutes.add(to, user.get("id"), coin, amount);
        }
        Map<String, Object> record = record(earnRecords, user.get("id"), coin, null, null, amount);
        record.put("amount", amount);
        record.put("type", type);
        record.put("balanceBefore", before);
        record.put("balanceAfter", TradeRoutes.get(earn, user.get("id"), coin));
        return "";
    }

    /** The caller's earn records of coinName and type, newest first, pageNum counted from 0. */
    static Object earnHistory(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : earnRecords) {
            if (record.get("userId").equals(user.get("id")) && record.get("coinName").equals(call.param("coinName"))
                    && record.get("type").equals(call.param("type"))) {
                list.add(0, record);
            }
        }
        int size = number(call.param("pageSize")) > 0 ? number(call.param("pageSize")) : 20;
        int from = Math.max(0, number(call.param("pageNum"))) * size;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))));
        return page;
    }

    /** A coin's withdrawal fee, its limits and its C2C rate (CoinBean fee, minDeposit, minWithdraw,
     * maxWithdraw, c2cEnable, c2cRate; pledgeEnable for the coins with yield products), on coinConfig rows. */
    static void coinLimits(String coin, Map<String, Object> row) {
        boolean stable = "USDT".equals(coin);
        row.put("minDeposit", new BigDecimal(stable ? "1" : "0.0001"));
        row.put("c2cEnable", true);
        row.put("c2cRate", C2C_RATE);
        row.put("pledgeEnable", stable);
        row.put("fee", new BigDecimal(stable ? "1" : "0.0005"));
        row.put("minWithdraw", new BigDecimal(stable ? "10" : "0.001"));
        row.put("maxWithdraw", new BigDecimal(stable ? "100000" : "100"));
    }

    /** What a user's coins in one account (fiat, earn) are worth in USDT. */
    static BigDecimal worth(Map<Object, Map<String, BigDecimal>> book, Object userId) {
        BigDecimal total = BigDecimal.ZERO;
        for (String coin : MarketRoutes.coins) {
            total = total.add(TradeRoutes.get(book, userId, coin).multiply(MarketRoutes.usdt(coin)));
        }
        return total;
    }

    static String typeOf(String coin) {
        return ELEMENTS.contains(coin) ? "elements" : COMPOUNDS.containsKey(coin) ? "compound" : "spot";
    }

    /** Mints (way 1) amount of the compound coinId out of the caller's elements, or decomposes
     * (way -1) amount of it back into them. */
    static Object compose(ExchangeStandIn.Call call, int way) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        String coin = coinOf(call.param("coinId"));
        BigDecimal amount = decimal(call.param("amount"));
        Map<String, Integer> recipe = coin == null ? null : COMPOUNDS.get(coin);
        if (recipe == null || amount.signum() <= 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "amount of a compound token required", null);
        }
        Object userId = user.get("id");
        synchronized (TradeRoutes.class) {
            for (Map.Entry<String, Integer> element : recipe.entrySet()) {
                BigDecimal need = way > 0 ? amount.multiply(BigDecimal.valueOf(element.getValue())) : amount;
                if (TradeRoutes.get(balances, userId, way > 0 ? element.getKey() : coin).compareTo(need) < 0) {
                    return new ExchangeStandIn.Reply(NOT_ENOUGH, "balance not enough", null);
                }
            }
            for (Map.Entry<String, Integer> element : recipe.entrySet()) {
                TradeRoutes.add(balances, userId, element.getKey(), amount.multiply(BigDecimal.valueOf(-way * element.getValue())));
            }
            TradeRoutes.add(balances, userId, coin, amount.multiply(BigDecimal.valueOf(way)));
        }
        String elements = String.join("+", recipe.keySet());
        tokenRecord(userId, way > 0 ? "mint" : "decompose", way > 0 ? elements : coin, amount, way > 0 ? coin : elements, amount);
        return "";
    }

    /** Swaps amount of the compound baseCoinId into KGEN at SWAP_RATE. */
    static Object swap(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        String from = coinOf(call.param("baseCoinId"));
        BigDecimal amount = decimal(call.param("amount"));
        if (!COMPOUNDS.containsKey(from) || !"KGEN".equals(coinOf(call.param("quoteCoinId"))) || amount.signum() <= 0) {
            return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "amount of a compound token required", null);
        }
        Object userId = user.get("id");
        synchronized (TradeRoutes.class) {
            if (TradeRoutes.get(balances, userId, from).compareTo(amount) < 0) {
                return new ExchangeStandIn.Reply(NOT_ENOUGH, "balance not enough", null);
            }
            TradeRoutes.add(balances, userId, from, amount.negate());
            TradeRoutes.add(balances, userId, "KGEN", amount.multiply(SWAP_RATE));
        }
        tokenRecord(userId, "swap", from, amount, "KGEN", amount.multiply(SWAP_RATE));
        return "";
    }

    static Map<String, Object> swapQuote() {
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("base", String.join(",", COMPOUNDS.keySet()));
        quote.put("quote", "KGEN");
        quote.put("rate", SWAP_RATE);
        return quote;
    }

    private static void tokenRecord(Object userId, String type, String initial, BigDecimal initialAmount,
                                    String finalToken, BigDecimal finalAmount) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userId", userId);
        record.put("type", type);
        record.put("initialToken", initial);
        record.put("initialAmount", initialAmount);
        record.put("finalToken", finalToken);
        record.put("finalAmount", finalAmount);
        record.put("status", "success");
        record.put("createTime", AccountRoutes.now());
        tokenRecords.add(record);
    }

    /** The caller's token records, newest first, limit rows from row offset. */
    static Object tokenHistory(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return tokenInvalid();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : tokenRecords) {
            if (record.get("userId").equals(user.get("id"))) {
                list.add(0, record);
            }
        }
        int from = Math.min(Math.max(0, number(call.param("offset"))), list.size());
        int limit = number(call.param("limit")) > 0 ? number(call.param("limit")) : list.size();
        return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
    }
}
