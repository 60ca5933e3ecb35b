/*
 * The stand-in backend's rules (see ExchangeStandIn): accounts, sign-in and tokens, and what the
 * start of the app asks for first. Each rule answers from the in-memory state, so a result comes
 * from its input. Codes follow ApiBase.ErrorCode: 1 success, 9999 no or invalid token.
 */
package standin;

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

    private Routes() {
    }

    static void install() {
        // the country lookup of MyApplication and RegionNotice: plain key=value lines
        route("cdn-cgi/trace", call -> new MockResponse().setBody("ip=127.0.0.1\nloc=US\n"));
        route("userLogin/getPublicKey", call -> ExchangeStandIn.publicKey());
        route("userLogin/user/register", Routes::register);
        route("userLogin/user/accountLogin", call -> {
            Map<String, Object> user = users.get(call.param("account"));
            if (user == null || !call.secret("password").equals(user.get("password"))) {
                return new ExchangeStandIn.Reply(WRONG_ACCOUNT, "wrong account or password", null);
            }
            return signIn(user);
        });
        route("userLogin/user/sms_login", call -> {
            String mobile = call.param("mobile");
            if (call.param("verifyCode") == null || call.param("verifyCode").isEmpty()) {
                return new ExchangeStandIn.Reply(-1, "verify code required", null);
            }
            Map<String, Object> user = users.get(mobile);
            if (user == null) {
                user = newUser(mobile, null, call.param("countryCode"));
            }
            return signIn(user);
        });
        route("userLogin/sms/login/verifycode", call -> "");
        route("userLogin/mail/login/verifycode", call -> "");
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
        user.put("inviteCode", call.param("inviteCode"));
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
        user.put("password", password);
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

    /** The user as the app sees it: everything but the password. */
    static Map<String, Object> visible(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }

    static void onSocketMessage(WebSocket socket, String text) {
        MarketRoutes.onSocketMessage(socket, text);
    }
}
