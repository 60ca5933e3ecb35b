/*
 * The stand-in backend's rules for account, settings and invitations (see ExchangeStandIn and Routes):
 * profile changes (nickname, e-mail, phone, real name, head icon), the login and assets passwords,
 * a user's payment methods beyond FiatRoutes' list and insert (change, default, delete), identity
 * verification (the ID photos' upload, the submitted record, the older form's face check), and
 * invitations (who invited whom, accepting a code, the invited users' rebate accounts), the
 * commissions an inviter earns (INVITE_REWARD of REWARD_COIN for each user who binds its code, in
 * its rebate account of that coin and the commission log) and their extraction to the coin or fiat
 * account (the withdrawal log), the configuration dictionary (the poster backgrounds, served as
 * files) and the legal site's documents (LegalPages). Each rule answers from the in-memory state
 * of the caller; a refusal carries ApiBase's code for it where the app names one.
 */
package standin;

import static standin.ExchangeStandIn.route;
import static standin.ExchangeStandIn.users;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class AccountRoutes {

    static final int REFUSED = -1;
    /** ApiBase's codes for a wrong old login password, a wrong fund password and an unknown invitation code. */
    static final int WRONG_OLD_PASSWORD = 8023;
    static final int WRONG_FUND_PASSWORD = 9092;
    static final int NO_SUCH_INVITE_CODE = 8027;
    /** The invitation calls of HttpsUtils read success as 200. */
    static final int OK_200 = 200;

    /** Who invited whom: id, userId (the inviter), inviteCode (the inviter's), acceptUserId, createTime. */
    static final List<Map<String, Object>> accepts = new CopyOnWriteArrayList<>();
    /** Identity verifications submitted (realStatus 0: waiting for review). */
    static final List<Map<String, Object>> verifications = new CopyOnWriteArrayList<>();
    /** Rebate accounts: one per invited user, and one per coin in which a user earned commissions. */
    static final List<Map<String, Object>> brokerage = new CopyOnWriteArrayList<>();
    /** Commissions earned (preissuiingBrokerageLog) and rebates extracted (preissuiingBrokerageOutLog). */
    static final List<Map<String, Object>> commissions = new CopyOnWriteArrayList<>();
    static final List<Map<String, Object>> extractions = new CopyOnWriteArrayList<>();
    static final String REWARD_COIN = "DAO";
    static final BigDecimal INVITE_REWARD = new BigDecimal("10");
    /** The configuration dictionary by code: the poster backgrounds are two files of the stand-in. */
    static final Map<String, String> config = new LinkedHashMap<>();

    private AccountRoutes() {
    }

    static void install() {
        route("userUser/updateByPrimaryKeySelective", AccountRoutes::updateUser);
        route("userUser/updateAccountPwd", call -> changePassword(call, "password", "oldPwd", "newPwd"));
        route("userUser/updateAssetPwd", call -> changePassword(call, "assetPassword", "oldPwd", "newPwd"));
        route("userUser/resetAssetPwdByEmail", AccountRoutes::resetAssetPassword);
        route("userUser/initAssetPwd", AccountRoutes::resetAssetPassword);
        route("fiatProbe/userPayment/updateByPrimaryKeySelective", AccountRoutes::updatePayment);
        route("fiatProbe/userPayment/deleteByPrimaryKey", AccountRoutes::deletePayment);
        route("oss/oss_server/upload", call -> upload());
        route("userUser/realVerify", AccountRoutes::realVerify);
        route("userAuthentication/insertSelective", AccountRoutes::submitVerification);
        route("userAuthentication/queryUserAuthenticationList", call -> verificationsOf(call.param("userId")));
        route("userAccept/inviteSave", AccountRoutes::acceptInvite);
        route("userAccept/findParent", AccountRoutes::findParent);
        route("userAccept/queryUserAcceptList", call -> acceptsOf(call.param("userId")));
        route("userAccept/getUserAcceptByUserId/{userId}", call -> acceptOf(call.path.substring(call.path.lastIndexOf('/') + 1)));
        route("userUser/queryUserUserList", AccountRoutes::usersByCode);
        route("preissuiingBrokerageAccount/getPagePreissuiingBrokerageAccount", AccountRoutes::brokerageAccounts);
        route("preissuiingBrokerageLog/getPagePreissuiingBrokerageLog", call -> FiatRoutes.page(logOf(commissions, call), call));
        route("preissuiingBrokerageOutLog/getPagePreissuiingBrokerageOutLog", call -> FiatRoutes.page(logOf(extractions, call), call));
        route("preissuiingBrokerageAccount/transBrokerageAccount", AccountRoutes::extract);
        route("configDataDictionary/queryConfigDataDictionaryList", AccountRoutes::configOf);
        route("preissuiingBuyOperatin/getPagePreissuiingBuyOperatin", call -> FiatRoutes.page(new ArrayList<>(), call));
        // the legal site (LegalPages): each locale's index of documents, and each document as a page
        route("locales/{locale}/legal.json", call -> new okhttp3.mockwebserver.MockResponse()
                .setHeader("Content-Type", "application/json").setBody(ExchangeStandIn.gson.toJson(LEGAL)));
        for (String doc : LEGAL.keySet()) {
            route(doc, call -> legalPage(doc));
            route("{locale}/" + doc, call -> legalPage(doc));
        }
    }

    /** The operator's terms and privacy notice (title, updated, sections of a heading and a text),
     * the same in every locale. */
    static final Map<String, Object> LEGAL = new LinkedHashMap<>();
    static {
        String operator = "Northwind Trading Co.";
        String[][] docs = {{"terms", "Terms of Service", "Who we are", operator + " operates this exchange and wallet.",
                "Your account", "You keep your password and your fund password to yourself."},
                {"privacy", "Privacy Policy", "Who we are", operator + " keeps the data of your account.",
                        "What we keep", "Your contact details, identity documents and your orders."}};
        for (String[] doc : docs) {
            List<Map<String, String>> sections = new ArrayList<>();
            sections.add(Map.of("h", doc[2], "p", doc[3]));
            sections.add(Map.of("h", doc[4], "p", doc[5]));
            LEGAL.put(doc[0], Map.of("title", doc[1], "updated", "2026-01-01", "sections", sections));
        }
    }

    @SuppressWarnings("unchecked")
    static okhttp3.mockwebserver.MockResponse legalPage(String name) {
        Map<String, Object> doc = (Map<String, Object>) LEGAL.get(name);
        StringBuilder html = new StringBuilder("<html><body><h2>").append(doc.get("title")).append("</h2>");
        for (Map<String, String> section : (List<Map<String, String>>) doc.get("sections")) {
            html.append("<h3>").append(section.get("h")).append("</h3><p>").append(section.get("p")).append("</p>");
        }
        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody(html.append("</body></html>").toString());
    }

    /** A refusal with no code of its own: -1, its text under "message" too, as ResponseInterceptor reads it. */
    static ExchangeStandIn.Reply refused(String msg) {
        return refused(REFUSED, msg);
    }

    static ExchangeStandIn.Reply refused(int code, String msg) {
        return new ExchangeStandIn.Reply(code, msg, null).put("message", msg);
    }

    static ExchangeStandIn.Reply noSession() {
        return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
    }

    static boolean given(String text) {
        return text != null && !text.isEmpty();
    }

    /** Changes the caller's own profile: the fields sent, under the UserBean names. */
    static Object updateUser(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return noSession();
        }
        if (given(call.param("id")) && !call.param("id").equals(String.valueOf(user.get("id")))) {
            return refused("not your account");
        }
        if (given(call.param("verifyCode"))) {
            String account = given(call.param("mobile")) ? call.param("mobile") : call.param("email");
            if (!codeSent(account, call.param("verifyCode"))) {
                return refused(Routes.WRONG_CODE, "wrong verify code");
            }
        } else if (given(call.param("assetPassword")) || given(call.param("mobile")) || given(call.param("email"))) {
            return refused("verify code required");
        }
        if (given(call.param("assetPassword"))) {
            user.put("assetPassword", call.secret("assetPassword"));
        }
        if (call.params.containsKey("notChinaCard")) {
            // the kind of ID card: "1" foreign, empty Chinese
            user.put("notChinaCard", call.param("notChinaCard"));
        }
        for (String field : Arrays.asList("name", "headIcon", "email", "mobile", "countryCode", "realName", "card")) {
            if (given(call.param(field))) {
                if (field.equals("email") || field.equals("mobile")) {
                    // the account signs in under its new mobile or e-mail, no longer the old one
                    users.remove(String.valueOf(user.get(field)), user);
                    users.put(call.param(field), user);
                }
                user.put(field, call.param(field));
            }
        }
        return Routes.visible(user);
    }

    /** Whether code is the one last sent to account (ExchangeStandIn.codes); a code serves once. */
    static boolean codeSent(String account, String code) {
        if (account == null || code == null || !code.equals(ExchangeStandIn.codes.get(account))) {
            return false;
        }
        ExchangeStandIn.codes.remove(account);
        return true;
    }

    /** Sets a new assets password with the code sent to the account's e-mail, or else its mobile;
     * an account with neither (a wallet account) needs none. */
    static Object resetAssetPassword(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return noSession();
        }
        Object account = user.get("email") != null ? user.get("email") : user.get("mobile");
        if (account != null && !codeSent(String.valueOf(account), call.param("verifyCode"))) {
            return refused(Routes.WRONG_CODE, "wrong verify code");
        }
        String password = call.secret("newPwd");
        if (!given(password)) {
            return refused("new password required");
        }
        user.put("assetPassword", password);
        return null;
    }

    /** A password change: the old one (RSA-encrypted) must match the one kept. */
    static Object changePassword(ExchangeStandIn.Call call, String field, String oldName, String newName) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return noSession();
        }
        String newPassword = call.secret(newName);
        if (!given(newPassword)) {
            return refused("new password required");
        }
        Object kept = user.get(field);
        if (kept != null && !kept.equals(call.secret(oldName))) {
            return refused(field.equals("password") ? WRONG_OLD_PASSWORD : WRONG_FUND_PASSWORD, "wrong password");
        }
        user.put(field, newPassword);
        return null;
    }

    private static Map<String, Object> paymentOf(ExchangeStandIn.Call call) {
        for (Map<String, Object> payment : FiatRoutes.paymentsOf(call.user().get("id"))) {
            if (String.valueOf(payment.get("id")).equals(call.param("id"))) {
                return payment;
            }
        }
        return null;
    }

    /** Changes one of the caller's payment methods; one made default leaves the others not. */
    static Object updatePayment(ExchangeStandIn.Call call) {
        if (call.user() == null) {
            return noSession();
        }
        Map<String, Object> payment = paymentOf(call);
        if (payment == null) {
            return refused("payment method not found");
        }
        if ("1".equals(call.param("isDefault"))) {
            for (Map<String, Object> other : FiatRoutes.paymentsOf(call.user().get("id"))) {
                other.put("isDefault", "0");
            }
        }
        for (Map.Entry<String, String> entry : call.params.entrySet()) {
            if (!entry.getKey().equals("id") && !entry.getKey().equals("userId")) {
                payment.put(entry.getKey(), entry.getKey().equals("payType") ? (Object) Integer.valueOf(entry.getValue()) : entry.getValue());
            }
        }
        return null;
    }

    static Object deletePayment(ExchangeStandIn.Call call) {
        if (call.user() == null) {
            return noSession();
        }
        Map<String, Object> payment = paymentOf(call);
        if (payment == null) {
            return refused("payment method not found");
        }
        FiatRoutes.paymentsOf(call.user().get("id")).remove(payment);
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static Map<String, Object> userByCode(String code) {
        for (Map<String, Object> user : users.values()) {
            if (code != null && code.equals(user.get("inviteCode"))) {
                return user;
            }
        }
        return null;
    }

    static Map<String, Object> parentRecordOf(Object userId) {
        for (Map<String, Object> accept : accepts) {
            if (String.valueOf(userId).equals(String.valueOf(accept.get("acceptUserId")))) {
                return accept;
            }
        }
        return null;
    }

    /** Binds user to the owner of code as its inviter: once, and never to itself. */
    static String accept(Map<String, Object> user, String code) {
        Map<String, Object> inviter = userByCode(code);
        if (inviter == null) {
            return "invitation code invalid";
        }
        if (inviter == user) {
            return "own invitation code";
        }
        if (parentRecordOf(user.get("id")) != null) {
            return "inviter already bound";
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(accepts.size() + 1));
        record.put("userId", inviter.get("id"));
        record.put("inviteCode", code);
        record.put("acceptUserId", user.get("id"));
        record.put("createTime", now());
        accepts.add(record);
        // joining the inviter's tree opens the user's rebate account, empty
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", String.valueOf(brokerage.size() + 1));
        account.put("userId", user.get("id"));
        account.put("coinName", "USDT");
        account.put("total", 0);
        account.put("activeCount", 0);
        account.put("selfPerformance", 0);
        account.put("communityPerformance", 0);
        account.put("isLock", "0");
        account.put("createTime", record.get("createTime"));
        brokerage.add(account);
        earn(inviter, user, REWARD_COIN, INVITE_REWARD);
        return null;
    }

    /** A user's merchant record (HttpsUtils reads code 200); before one is saved, id 0 and the
     * account's name, under which its ads show (FiatRoutes). */
    static Map<String, Object> merchantOf(Map<String, Object> user) {
        Map<String, Object> saved = FiatRoutes.merchants.get(user.get("id"));
        if (saved != null) {
            return saved;
        }
        Map<String, Object> merchant = new LinkedHashMap<>();
        merchant.put("id", 0);
        merchant.put("userId", user.get("id"));
        merchant.put("name", user.get("name"));
        return merchant;
    }

    /** The rebate account of a user in a coin, opened empty on its first commission. */
    static Map<String, Object> accountOf(Object userId, String coin) {
        for (Map<String, Object> account : brokerage) {
            if (account.get("userId").equals(userId) && coin.equals(account.get("coinName"))) {
                return account;
            }
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", String.valueOf(brokerage.size() + 1));
        account.put("userId", userId);
        account.put("coinName", coin);
        account.put("total", BigDecimal.ZERO);
        account.put("activeCount", BigDecimal.ZERO);
        account.put("isLock", "0");
        account.put("createTime", now());
        brokerage.add(account);
        return account;
    }

    /** A commission for inviter, earned through source (the invited user): into its rebate account and the log. */
    static synchronized void earn(Map<String, Object> inviter, Map<String, Object> source, String coin, BigDecimal amount) {
        Map<String, Object> account = accountOf(inviter.get("id"), coin);
        account.put("total", new BigDecimal(String.valueOf(account.get("total"))).add(amount));
        account.put("activeCount", new BigDecimal(String.valueOf(account.get("activeCount"))).add(amount));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(commissions.size() + 1));
        record.put("userId", inviter.get("id"));
        record.put("coinName", coin);
        record.put("brokerageCoin", amount);
        record.put("mobile", source.get("mobile") != null ? source.get("mobile") : source.get("name"));
        record.put("projectCoinName", coin);
        record.put("createTime", now());
        commissions.add(0, record);
    }

    /** A user's entries of a log (userId), of one coin when coinName is given, newest first. */
    static List<Map<String, Object>> logOf(List<Map<String, Object>> log, ExchangeStandIn.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : log) {
            if (String.valueOf(record.get("userId")).equals(call.param("userId"))
                    && (!given(call.param("coinName")) || call.param("coinName").equals(record.get("coinName")))) {
                list.add(record);
            }
        }
        return list;
    }

    /** Moves amount of the caller's rebate account (id) to its coin account (outType 2) or fiat account (3). */
    static synchronized Object extract(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return noSession();
        }
        Map<String, Object> account = null;
        for (Map<String, Object> candidate : brokerage) {
            if (candidate.get("id").equals(call.param("id")) && candidate.get("userId").equals(user.get("id"))) {
                account = candidate;
            }
        }
        if (account == null || "1".equals(account.get("isLock"))) {
            return refused("rebate account not found or locked");
        }
        BigDecimal amount = new BigDecimal(call.param("amount"));
        BigDecimal active = new BigDecimal(String.valueOf(account.get("activeCount")));
        if (amount.signum() <= 0 || amount.compareTo(active) > 0) {
            return refused("amount exceeds the rebate available");
        }
        String coin = String.valueOf(account.get("coinName"));
        if ("2".equals(call.param("outType"))) {
            TradeRoutes.add(ExchangeStandIn.balances, user.get("id"), coin, amount);
        } else if ("3".equals(call.param("outType"))) {
            TradeRoutes.add(AssetsRoutes.fiat, user.get("id"), coin, amount);
        } else {
            return refused("no such account");
        }
        account.put("activeCount", active.subtract(amount));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userId", user.get("id"));
        record.put("coinName", coin);
        record.put("amount", amount);
        record.put("outType", call.param("outType"));
        record.put("createTime", now());
        extractions.add(0, record);
        return null;
    }

    /** The dictionary entries of a code: the poster backgrounds are kept as files on first use. */
    static synchronized Object configOf(ExchangeStandIn.Call call) throws java.io.IOException {
        if (config.isEmpty()) {
            StringBuilder posters = new StringBuilder();
            for (int color : new int[]{0xFF2E7D32, 0xFF1565C0}) {
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(75, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 75; x++) {
                    for (int y = 0; y < 40; y++) {
                        image.setRGB(x, y, color);
                    }
                }
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(image, "png", png);
                String key = "poster-" + Integer.toHexString(color) + ".png";
                FiatRoutes.files.put(key, png.toByteArray());
                posters.append(posters.length() == 0 ? "" : ",").append(ExchangeStandIn.start()).append("/files/").append(key);
            }
            config.put("ewmBackground", posters.toString());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (config.containsKey(call.param("code"))) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("code", call.param("code"));
            entry.put("value", config.get(call.param("code")));
            list.add(entry);
        }
        return list;
    }

    static Object acceptInvite(ExchangeStandIn.Call call) {
        if (call.user() == null) {
            return noSession();
        }
        String refusal = accept(call.user(), call.param("inviteCode"));
        return refusal == null ? new ExchangeStandIn.Reply(OK_200, "success", null)
                : refused(userByCode(call.param("inviteCode")) == null ? NO_SUCH_INVITE_CODE : REFUSED, refusal);
    }

    /** The caller's inviter: its id and invitation code, or no data when none is bound. */
    static Object findParent(ExchangeStandIn.Call call) {
        if (call.user() == null) {
            return noSession();
        }
        Map<String, Object> record = parentRecordOf(call.user().get("id"));
        Map<String, Object> parent = null;
        if (record != null) {
            parent = new LinkedHashMap<>();
            parent.put("id", String.valueOf(record.get("userId")));
            parent.put("inviteCode", record.get("inviteCode"));
            parent.put("userId", record.get("userId"));
        }
        return new ExchangeStandIn.Reply(OK_200, "success", parent);
    }

    static List<Map<String, Object>> acceptsOf(String inviterId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> accept : accepts) {
            if (String.valueOf(accept.get("userId")).equals(inviterId)) {
                list.add(accept);
            }
        }
        return list;
    }

    static Object acceptOf(String userId) {
        return parentRecordOf(userId);
    }

    static Object usersByCode(ExchangeStandIn.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> user : new ArrayList<>(users.values())) {
            if (!list.contains(user) && (!given(call.param("inviteCode")) || call.param("inviteCode").equals(user.get("inviteCode")))
                    && (!given(call.param("id")) || call.param("id").equals(String.valueOf(user.get("id"))))
                    && (!given(call.param("chainaccount")) || call.param("chainaccount").equals(user.get("chainaccount")))
                    && (!given(call.param("mobile")) || users.get(call.param("mobile")) == user)
                    && (!given(call.param("countryCode")) || user.get("countryCode") == null
                        || call.param("countryCode").equals(user.get("countryCode")))) {
                list.add(user);
            }
        }
        List<Map<String, Object>> visible = new ArrayList<>();
        for (Map<String, Object> user : list) {
            visible.add(Routes.visible(user));
        }
        return visible;
    }

    /** The rebate accounts of a user (userId), or of the users a user invited (parentUserId). */
    static Object brokerageAccounts(ExchangeStandIn.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> account : brokerage) {
            String owner = String.valueOf(account.get("userId"));
            boolean mine = owner.equals(call.param("userId"));
            Map<String, Object> record = parentRecordOf(owner);
            boolean invitees = record != null && String.valueOf(record.get("userId")).equals(call.param("parentUserId"));
            if ((mine || invitees) && (!given(call.param("coinId")) || call.param("coinId").equals(String.valueOf(account.get("coinId"))))) {
                list.add(account);
            }
        }
        return FiatRoutes.page(list, call);
    }

    /** The file store: each upload gets its own path (the bytes themselves are not kept). */
    static Object upload() {
        Map<String, Object> file = new LinkedHashMap<>();
        String path = "upload/" + UUID.randomUUID() + ".png";
        file.put("id", path.hashCode());
        file.put("path", path);
        file.put("url", path);
        return new ExchangeStandIn.Reply(OK_200, "success", file);
    }

    /** The older form: name and ID number open a face check, answered with its certifyId. */
    static Object realVerify(ExchangeStandIn.Call call) {
        if (call.user() == null) {
            return noSession();
        }
        if (!given(call.param("realName")) || !given(call.param("idCard"))) {
            return refused("name and ID number required");
        }
        // the face check that follows is the face-verification stand-in's, which never passes
        return new ExchangeStandIn.Reply(OK_200, "success", UUID.randomUUID().toString());
    }

    /** A verification with the three ID photos: kept for review, the account marked as under review. */
    static Object submitVerification(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return noSession();
        }
        for (String field : Arrays.asList("realName", "idcardNo", "cardPhotoFront", "cardPhotoBackground", "cardPhotoHand")) {
            if (!given(call.param(field))) {
                return refused(field + " required");
            }
        }
        Map<String, Object> record = new LinkedHashMap<>(call.params);
        record.put("id", verifications.size() + 1);
        record.put("userId", user.get("id"));
        record.put("realStatus", 0);
        record.put("createTime", now());
        verifications.add(record);
        user.put("realName", call.param("realName"));
        user.put("card", call.param("idcardNo"));
        user.put("isVerify", "1");
        return Routes.visible(user);
    }

    static List<Map<String, Object>> verificationsOf(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : verifications) {
            if (String.valueOf(record.get("userId")).equals(userId)) {
                list.add(0, record);
            }
        }
        return list;
    }
}
