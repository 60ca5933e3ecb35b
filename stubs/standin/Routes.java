/*
 * The stand-in backend's rules (see ExchangeStandIn): accounts, sign-in and tokens, and what the
 * start of the app asks for first. Each rule answers from the in-memory state, so a result comes
 * from its input. Codes follow ApiBase.ErrorCode: 1 success, 9999 no or invalid token.
 */
package standin;

import static standin.ExchangeStandIn.codes;
import static standin.ExchangeStandIn.route;
import static standin.ExchangeStandIn.sessions;
import static standin.ExchangeStandIn.users;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.WebSocket;
import okhttp3.mockwebserver.MockResponse;

final class Routes {

    static final int TOKEN_INVALID = 9999;
    static final int WRONG_ACCOUNT = 9091;
    static final int WRONG_CODE = 8010;
    /** The countries an account may belong to (PhoneFrontBean): name and dialling code. */
    static final String[][] COUNTRIES = {{"China", "86"}, {"Germany", "49"}, {"Lithuania", "370"},
            {"Singapore", "65"}, {"United Kingdom", "44"}, {"United States", "1"}};

    private Routes() {
    }

    static void install() {
        // the country lookup of MyApplication and RegionNotice: plain key=value lines
        route("cdn-cgi/trace", call -> new MockResponse().setBody("ip=127.0.0.1\nloc=US\n"));
        route("userLogin/getPublicKey", call -> ExchangeStandIn.publicKey());
        // the latest release is this build: no update is offered
        route("apkVersion/getApkVersionLatestByType/android", call -> Map.of("version",
                com.mibenix.probe.BuildConfig.VERSION_NAME, "forceUpdate", "0", "intro", "", "url", ""));
        route("userCountryInfo/queryUserCountryInfoList", call -> {
            java.util.List<Map<String, Object>> countries = new java.util.ArrayList<>();
            for (String[] country : COUNTRIES) {
                countries.add(Map.of("countryName", country[0], "countryCode", country[1]));
            }
            return countries;
        });
        route("userLogin/user/register", Routes::register);
        route("userLogin/user/accountLogin", call -> {
            Map<String, Object> user = users.get(call.param("account"));
            if (user == null || !call.secret("password").equals(user.get("password"))) {
                return new ExchangeStandIn.Reply(WRONG_ACCOUNT, "wrong account or password", null);
            }
            return signIn(user);
        });
        route("userLogin/user/sms_login", call -> codeLogin(call.param("mobile"), call));
        route("userLogin/user/mail_login", call -> codeLogin(call.param("email"), call));
        route("userLogin/sms/login/verifycode", call -> sendCode(call.param("mobile")));
        route("userLogin/mail/login/verifycode", call -> sendCode(call.param("mail")));
        route("userUser/getUserUserById/{id}", call -> {
            for (Map<String, Object> user : users.values()) {
                if (call.path.endsWith("/" + user.get("id"))) {
                    return visible(user);
                }
            }
            return new ExchangeStandIn.Reply(-1, "user not found", null);
        });
        MarketRoutes.install();
        TradeRoutes.install();
        HomeRoutes.install();
        FutureRoutes.install();
        AssetsRoutes.install();
        AccountRoutes.install();
        FiatRoutes.install();
        SocialRoutes.install();
    }

    /** "Sends" a six-digit code to a mobile or mail box: it is kept in codes, where no app reads it. */
    static Object sendCode(String account) {
        if (account == null || account.isEmpty()) {
            return new ExchangeStandIn.Reply(-1, "account required", null);
        }
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        codes.put(account, code);
        return "";
    }

    /** Signs in with the code last sent to the account, opening an account on its first use
     * (the app's registration comes this way: the API has no register call of its own). */
    static Object codeLogin(String account, ExchangeStandIn.Call call) {
        String code = account == null ? null : codes.get(account);
        if (code == null || !code.equals(call.param("verifyCode"))) {
            return new ExchangeStandIn.Reply(WRONG_CODE, "wrong verify code", null);
        }
        codes.remove(account);
        Map<String, Object> user = users.get(account);
        if (user == null) {
            // a first sign-in opens the account: registration sends its password and invite code here
            String password = call.param("password") == null || call.param("password").isEmpty() ? null : call.secret("password");
            user = newUser(account, password, call.param("countryCode"));
            AccountRoutes.accept(user, call.param("inviteCode"));
        }
        return signIn(user);
    }

    /** Registers an account under its mobile or e-mail; the password arrives RSA-encrypted. */
    static Object register(ExchangeStandIn.Call call) {
        String account = call.param("mobile") != null && !call.param("mobile").isEmpty()
                ? call.param("mobile") : call.param("email");
        if (account == null || account.isEmpty()) {
            return new ExchangeStandIn.Reply(-1, "account required", null);
        }
        if (users.containsKey(account)) {
            return new ExchangeStandIn.Reply(-1, "account exists", null);
        }
        Map<String, Object> user = newUser(account, call.secret("password"), call.param("countryCode"));
        AccountRoutes.accept(user, call.param("inviteCode"));
        return visible(user);
    }

    static Map<String, Object> newUser(String account, String password, String countryCode) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", users.size() + 1);
        user.put("name", account);
        if (account.contains("@")) {
            user.put("email", account);
        } else {
            user.put("mobile", account);
        }
        user.put("countryCode", countryCode);
        user.put("isVerify", "0");
        // the user's own invitation code; the code of who invited it is kept by AccountRoutes
        user.put("inviteCode", "INV" + user.get("id"));
        user.put("password", password);
        // the user's account on the chain (TRON; a 0x one would mark a wallet's account), its
        // deposit address there: shareholders are named by it
        user.put("chainaccount", AssetsRoutes.addressOf(user.get("id"), 3));
        users.put(account, user);
        TradeRoutes.seed(user.get("id"));
        return user;
    }

    /** A session: the token in the envelope and in the headers ResponseInterceptor stores. */
    static Object signIn(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return new ExchangeStandIn.Reply(1, "success", visible(user)).put("token", token)
                .header("accessToken", token).header("refreshToken", UUID.randomUUID().toString());
    }

    /** The user as the app sees it: its passwords only as a mark that they are set. */
    static Map<String, Object> visible(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        for (String secret : new String[]{"password", "assetPassword"}) {
            if (copy.get(secret) != null) {
                copy.put(secret, "******");
            }
        }
        return copy;
    }

    /** A socket opened on path (e.g. /chat/KEY for an order's chat). */
    static void onSocketOpen(WebSocket socket, String path) {
        FiatRoutes.onSocketOpen(socket, path);
    }

    static void onSocketMessage(WebSocket socket, String text) {
        MarketRoutes.onSocketMessage(socket, text);
        FiatRoutes.onSocketMessage(socket, text);
    }
}
