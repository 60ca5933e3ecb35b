/*
 * The stand-in backend's rules for account, settings and invitations (see ExchangeStandIn and Routes):
 * profile changes (nickname, e-mail, phone, real name, head icon), the login and assets passwords,
 * a user's payment methods beyond FiatRoutes' list and insert (change, default, delete), identity
 * verification (the ID photos' upload, the submitted record, the older form's face check), and
 * invitations (who invited whom, accepting a code, the invited users' rebate accounts). Each rule
 * answers from the in-memory state of the caller.
 */
package standin;

import static standin.ExchangeStandIn.route;
import static standin.ExchangeStandIn.users;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class AccountRoutes {

    static final int REFUSED = -1;
    /** The invitation calls of HttpsUtils read success as 200. */
    static final int OK_200 = 200;

    /** Who invited whom: id, userId (the inviter), inviteCode (the inviter's), acceptUserId, createTime. */
    static final List<Map<String, Object>> accepts = new CopyOnWriteArrayList<>();
    /** Identity verifications submitted (realStatus 0: waiting for review). */
    static final List<Map<String, Object>> verifications = new CopyOnWriteArrayList<>();
    /** Rebate accounts, one per invited user; nothing here credits commissions, so they stay at
     * zero and the commission and withdrawal logs stay empty. */
    static final List<Map<String, Object>> brokerage = new CopyOnWriteArrayList<>();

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
        route("preissuiingBrokerageLog/getPagePreissuiingBrokerageLog", call -> FiatRoutes.page(new ArrayList<>(), call));
        route("preissuiingBrokerageOutLog/getPagePreissuiingBrokerageOutLog", call -> FiatRoutes.page(new ArrayList<>(), call));
        route("preissuiingBuyOperatin/getPagePreissuiingBuyOperatin", call -> FiatRoutes.page(new ArrayList<>(), call));
    }

    static ExchangeStandIn.Reply refused(String msg) {
        return new ExchangeStandIn.Reply(REFUSED, msg, null);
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
                return refused("wrong verify code");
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
        for (String field : Arrays.asList("name", "headIcon", "email", "mobile", "realName", "card")) {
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
            return refused("wrong verify code");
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
            return refused("wrong password");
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
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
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
        return null;
    }

    static Object acceptInvite(ExchangeStandIn.Call call) {
        if (call.user() == null) {
            return noSession();
        }
        String refusal = accept(call.user(), call.param("inviteCode"));
        return new ExchangeStandIn.Reply(refusal == null ? OK_200 : REFUSED, refusal == null ? "success" : refusal, null);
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
                    && (!given(call.param("id")) || call.param("id").equals(String.valueOf(user.get("id"))))) {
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
