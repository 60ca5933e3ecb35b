/*
 * Stand-in for the exchange's servers, which can't be had here: one HTTP and WebSocket server on
 * 127.0.0.1 (served by OkHttp's MockWebServer) that answers the app's Retrofit and OkHttp calls in
 * the envelope the app reads ({"code":1,"msg":…,"data":…}; other codes as ApiBase.ErrorCode names
 * them) from a small in-memory state, so that what a screen shows comes from what was sent.
 * Endpoints with no rule here answer success with empty data of the shape the app's Retrofit
 * interface declares (a list, a string, a number or an object). Runs and tests point the app at
 * it through the preferences the app reads (sp_key_base_para, sp_key_base_para_wallet).
 */
package standin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ExchangeStandIn {

    /** A route answers with the data of a success envelope, or with a whole envelope (Reply). */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /** A whole envelope, for answers other than plain success. */
    public static final class Reply {
        final Map<String, Object> body = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int code, String msg, Object data) {
            body.put("code", code);
            body.put("msg", msg);
            body.put("data", data);
        }

        public Reply put(String key, Object value) {
            body.put(key, value);
            return this;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** One request: its path after the service prefix, its parameters and the caller's token. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final String token;
        /** The request body as sent (e.g. a multipart upload). */
        public byte[] raw = new byte[0];

        Call(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A value the app sends RSA-encrypted with the key of userLogin/getPublicKey. */
        public String secret(String name) {
            String value = params.get(name);
            String plain = decrypt(value);
            return plain != null ? plain : value;
        }

        /** The signed-in user of this request, or null. */
        public Map<String, Object> user() {
            return token == null ? null : sessions.get(token);
        }

        /** The parts of a multipart upload by name, in order; none when the body is not multipart. */
        public Map<String, Part> parts() throws java.io.IOException {
            Map<String, Part> parts = new LinkedHashMap<>();
            okio.Buffer body = new okio.Buffer().write(raw);
            String first = body.clone().readUtf8Line();
            if (first == null || !first.startsWith("--")) {
                return parts;
            }
            try (okhttp3.MultipartReader reader = new okhttp3.MultipartReader(body, first.substring(2).trim())) {
                for (okhttp3.MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    String fileName = disposition.contains("filename=") ? disposition.replaceAll(".*filename=\"?([^\";]*).*", "$1") : null;
                    parts.put(disposition.replaceAll(".*[; ]name=\"([^\"]*)\".*", "$1"),
                            new Part(fileName, String.valueOf(part.headers().get("Content-Type")), part.body().readByteArray()));
                }
            }
            return parts;
        }
    }

    /** One part of a multipart upload: its file name (null for a plain field), its type and its bytes. */
    public record Part(String fileName, String type, byte[] bytes) {
        public String text() {
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static final String[] PREFIXES = {"/prozuul/userProbe/", "/prozuul/exAssetV3/",
            "/prozuul/preprobe/", "/prozuul/", "/quant-store/quant/", "/agent/", "/flash/api/", "/"};
    private static final String[] APIS = {"UserApi", "AssetsApi", "AssetsProApi", "CoinAccountApi",
            "StockProApi", "StoApi", "CoinListApi", "AiChatApi", "PredictionApi", "WorldCupApi",
            "NewsMarketApi", "ProCardApi", "ArenaApi", "QuantApi", "QuantTokenApi", "ProaiApi"};

    static final Gson gson = new Gson();
    static KeyPair keys;
    /** Accounts by account name (mobile, e-mail or name), and the signed-in ones by token. */
    public static final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    public static final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    /** Balances by user id, then coin. */
    public static final Map<Object, Map<String, BigDecimal>> balances = new LinkedHashMap<>();
    /** The verify codes sent, by mobile or e-mail: what the user would read off the SMS or mail. */
    public static final Map<String, String> codes = new java.util.concurrent.ConcurrentHashMap<>();
    /** Sockets open on the feed, and what they sent. */
    public static final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    public static final List<String> received = new CopyOnWriteArrayList<>();

    private static final Map<String, Route> routes = new LinkedHashMap<>();
    private static final Map<Pattern, Type> shapes = new LinkedHashMap<>();
    private static MockWebServer server;

    private ExchangeStandIn() {
    }

    /** Starts the server once for this process and hands back its address. */
    public static synchronized String start() {
        if (server == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keys = generator.generateKeyPair();
                readShapes();
                Routes.install();
                server = new MockWebServer();
                server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return ExchangeStandIn.dispatch(request);
                    }
                });
                server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
        }
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Points the app's server settings at the stand-in, as BaseParaActivity stores a choice. */
    public static void pointAppAt(Context context) {
        String url = start();
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putString("sp_key_base_para", url).putString("sp_key_base_para_wallet", url)
                .putString("sp_key_base_para_ws", url.replaceFirst("^http", "ws"))
                .putString("sp_key_base_para_im", SocialRoutes.secureUrl() + "/")
                .putString("sp_key_base_para_note", url).putString("sp_key_base_para_legal", url).commit();
    }

    /** An account with an open session, for a run that starts signed in: the user as the app
     * reads it, with its tokens under "token" and "refreshToken". */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> signedIn(String account, String password) {
        start();
        Map<String, Object> user = users.containsKey(account) ? users.get(account) : Routes.newUser(account, password, "86");
        Reply reply = (Reply) Routes.signIn(user);
        Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) reply.body.get("data"));
        out.put("token", reply.body.get("token"));
        out.put("refreshToken", reply.headers.get("refreshToken"));
        return out;
    }

    public static String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public static void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route that answers path, so that a test can stand another in its place and put it back. */
    public static Route route(String path) {
        return routes.get(path);
    }

    /** Sends one text message to every socket open on the feed. */
    public static void push(String text) {
        for (WebSocket socket : sockets) {
            socket.send(text);
        }
    }

    static MockResponse dispatch(RecordedRequest request) {
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            String socketPath = request.getRequestUrl().encodedPath();
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    sockets.add(webSocket);
                    Routes.onSocketOpen(webSocket, socketPath);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    received.add(text);
                    Routes.onSocketMessage(webSocket, text);
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    sockets.remove(webSocket);
                    webSocket.close(code, reason);
                }
            });
        }
        String full = request.getRequestUrl().encodedPath();
        String path = full;
        for (String prefix : PREFIXES) {
            if (full.startsWith(prefix)) {
                path = full.substring(prefix.length());
                break;
            }
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : request.getRequestUrl().queryParameterNames()) {
            params.put(name, request.getRequestUrl().queryParameter(name));
        }
        // an upload's language comes as a header
        if (String.valueOf(request.getHeader("Content-Type")).startsWith("multipart/") && request.getHeader("Language") != null) {
            params.put("language", request.getHeader("Language"));
        }
        byte[] raw = request.getBody().readByteArray();
        String body = new String(raw, java.nio.charset.StandardCharsets.UTF_8);
        readBody(body, params);
        if (params.containsKey("aesToken")) {
            readBody(String.valueOf(decrypt(params.remove("aesToken"))), params);
        }
        String token = request.getHeader("accessToken") != null ? request.getHeader("accessToken") : request.getHeader("token");
        if (token == null && request.getHeader("Authorization") != null) {
            token = request.getHeader("Authorization").replaceFirst("^Bearer ", "");
        }
        Call call = new Call(path, params, token);
        call.raw = raw;
        Object answer;
        try {
            Route route = routes.get(path);
            for (Map.Entry<String, Route> rule : routes.entrySet()) {
                if (route == null && rule.getKey().contains("{")
                        && path.matches(rule.getKey().replaceAll("\\{[^}]*\\}", "[^/]*"))) {
                    route = rule.getValue();
                }
            }
            answer = route != null ? route.answer(call) : unanswered(path);
        } catch (Exception e) {
            answer = new Reply(-1, String.valueOf(e.getMessage()), null);
        }
        if (answer instanceof MockResponse) {
            return (MockResponse) answer;
        }
        Reply reply = answer instanceof Reply ? (Reply) answer : new Reply(1, "success", answer);
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(gson.toJson(reply.body));
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            response.setHeader(header.getKey(), header.getValue());
        }
        return response;
    }

    /** Text the app RSA-encrypted with publicKey() (RSAUtil), or null when it is not such text. */
    static String decrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static void readBody(String body, Map<String, String> params) {
        if (body.isEmpty() || body.equals("null")) {
            return;
        }
        String plain = body.matches("[A-Za-z0-9+/=\\s]{100,}") ? decrypt(body) : null;
        String trimmed = (plain != null ? plain : body).trim();
        if (trimmed.startsWith("{")) {
            JsonObject object = JsonParser.parseString(trimmed).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return;
        }
        for (String pair : trimmed.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (Exception ignored) {
                // a body that is not a form (e.g. ciphertext) keeps no parameters
            }
        }
    }

    /** Notes a path that has no rule, once, in target/standin-unanswered.txt (for developers; the app sees nothing of it). */
    private static Object unanswered(String path) {
        if (unansweredPaths.add(path)) {
            try (java.io.FileWriter out = new java.io.FileWriter("target/standin-unanswered.txt", true)) {
                out.write(path + "\n");
            } catch (java.io.IOException ignored) {
                // the note is only a developer's aid
            }
        }
        return emptyOf(path);
    }

    private static final java.util.Set<String> unansweredPaths = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The success data for a path with no rule: empty, of the type the app's interface declares. */
    private static Object emptyOf(String path) {
        for (Map.Entry<Pattern, Type> shape : shapes.entrySet()) {
            if (shape.getKey().matcher(path).matches()) {
                Type type = shape.getValue();
                if (type instanceof ParameterizedType) {
                    ParameterizedType envelope = (ParameterizedType) type;
                    String raw = envelope.getRawType().getTypeName();
                    if (raw.endsWith("HttpResultList")) {
                        return new ArrayList<>();
                    }
                    Type data = envelope.getActualTypeArguments()[0];
                    String name = data instanceof ParameterizedType
                            ? ((ParameterizedType) data).getRawType().getTypeName() : data.getTypeName();
                    if (name.startsWith("java.util.List") || name.startsWith("java.util.ArrayList")) {
                        return new ArrayList<>();
                    }
                    if (name.equals("java.lang.String")) {
                        return "";
                    }
                    if (name.startsWith("java.lang.") && !name.equals("java.lang.Object")) {
                        return name.endsWith("Boolean") ? (Object) false : (Object) 0;
                    }
                }
                return new LinkedHashMap<>();
            }
        }
        return new LinkedHashMap<>();
    }

    /** Reads each Retrofit interface of the app: path pattern -> declared envelope type. */
    private static void readShapes() {
        for (String api : APIS) {
            try {
                Class<?> type = Class.forName("com.mibenix.probe.data.api." + api);
                for (Method method : type.getMethods()) {
                    String path = pathOf(method);
                    Type returned = method.getGenericReturnType();
                    if (path != null && returned instanceof ParameterizedType) {
                        String regex = Pattern.quote(path.startsWith("/") ? path.substring(1) : path)
                                .replaceAll("\\{[^}]*\\}", "\\\\E[^/]*\\\\Q");
                        shapes.put(Pattern.compile(regex), ((ParameterizedType) returned).getActualTypeArguments()[0]);
                    }
                }
            } catch (Throwable ignored) {
                // an interface that is not in the build has no shapes
            }
        }
    }

    private static String pathOf(Method method) {
        for (java.lang.annotation.Annotation annotation : method.getAnnotations()) {
            try {
                Object value = annotation.annotationType().getMethod("value").invoke(annotation);
                String kind = annotation.annotationType().getSimpleName();
                if (value instanceof String && kind.matches("GET|POST|PUT|DELETE|PATCH")) {
                    return (String) value;
                }
            } catch (Exception ignored) {
                // not a request annotation
            }
        }
        return null;
    }
}
