/*
 * Keeps one shared Socket.IO connection for real-time chat and makes HTTP calls for chat history,
 * agent info and trade confirmation, all under the application base URL plus "/proai". connect
 * builds the socket with the user id in the query and identity headers. registerEventListeners
 * routes each server event to a handle method, which pulls fields out of the JSON payload on the
 * socket thread and posts a notify call to the main looper, where the single current listener is
 * invoked. sendMessage reconnects on demand and retries once after a delay. The HTTP methods share
 * buildGetRequest and buildPostRequest for headers and deliver every outcome to the caller's
 * callback on the main thread.
 */
package com.mibenix.probe.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mibenix.probe.MyApplication;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ProAI SocketIO 连接管理器 + HTTP REST 调用
 * 所有 ProAI 通信（SocketIO 实时聊天 + HTTP history/agent/trading）统一走此类。
 *
 * SocketIO: path /proai/socket.io/，userId 通过 query 参数与 CAS Header 传递
 * HTTP: /proai/ 前缀，CAS Header 传 userId
 */
public class ProAiSocketManager {
    private static final String TAG = "ProAiSocket";
    /**
     * Media type for every POST body built by buildPostRequest.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * getInstance publishes this with double-checked locking, and volatile makes the fully built
     * instance visible to other threads.
     */
    private static volatile ProAiSocketManager sInstance;
    /**
     * Replaced on every connect and set to null by disconnect, so null means no socket exists.
     */
    private Socket mSocket;
    /**
     * Only one listener is held, so a later setListener replaces the earlier one. Events that
     * arrive while it is null are dropped.
     */
    private ProAiEventListener mListener;
    /**
     * All listener and HTTP callbacks go through this handler, so they run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by connect and reused by sendMessage to reconnect. getUserId prefers it over the app's
     * user record.
     */
    private String mUserId;
    /**
     * Built lazily on first use and then kept for the life of the singleton.
     */
    private String mBaseUrl;
    private final OkHttpClient httpClient;
    /**
     * Set true by the connect event and false by the disconnect event or disconnect(). isConnected
     * also checks the live socket.
     */
    private boolean mConnected = false;

    // ==================== HTTP Callback ====================

    public interface HttpCallback {
        /**
         * Exactly one argument is non-null: the body text for any HTTP response, or the exception
         * message on a network failure.
         */
        void onResult(String responseJson, String error);
    }

    // ==================== Event Listener ====================

    public interface ProAiEventListener {
        void onConnected();
        void onDisconnected(String reason);
        /**
         * requestId comes from the payload's request_id field and is an empty string when that
         * field is missing.
         */
        void onAccepted(String requestId);
        void onStreamToken(String requestId, String token);
        void onStreamEnd(String requestId, String fullContent);
        void onResponse(String requestId, String content);
        /**
         * Also called with a null requestId when sendMessage's delayed retry still finds no
         * connection.
         */
        void onError(String requestId, String message);
        /**
         * Missing numeric fields arrive as 0 and missing strings as empty strings.
         */
        void onRateLimited(int current, int limit, String level, String upgradeHint);
        void onAirdrop(String eventKey, double amount, double totalAvailable);
        /**
         * Receives the whole event payload, the same JSONObject the handler parsed, with no fields
         * extracted.
         */
        void onPriceAlertTriggered(JSONObject data);
        void onDcaExecuted(JSONObject data);
    }

    // ==================== Singleton ====================

    private ProAiSocketManager() {
        // Connects and writes time out after 15 s and reads after 30 s. All HTTP methods share
        // this client.
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static ProAiSocketManager getInstance() {
        if (sInstance == null) {
            synchronized (ProAiSocketManager.class) {
                if (sInstance == null) {
                    sInstance = new ProAiSocketManager();
                }
            }
        }
        return sInstance;
    }

    // ==================== Public API: SocketIO ====================

    public void setListener(ProAiEventListener listener) {
        // Takes effect even for events already posted but not yet run, because the notify methods
        // read the field only when they execute.
        this.mListener = listener;
    }

    /**
     * Does nothing when a socket is already connected, so a repeat call with another userId keeps
     * the old connection.
     */
    public void connect(String userId) {
        if (mSocket != null && mSocket.connected()) {
            return;
        }
        // Stored before the headers are built, because buildCasHeaders reads it through getUserId.
        this.mUserId = userId;
        String url = getSocketUrl();

        try {
            // Tears down any socket that is half-open or reconnecting, along with its handlers, so
            // the old socket stops delivering events.
            disconnect();

            IO.Options options = new IO.Options();
            // forceNew gives each socket its own manager instead of reusing one for the same URL.
            options.forceNew = true;
            options.reconnection = true;
            // Reconnects automatically up to 10 times, starting 2000 ms apart. The connect timeout
            // is 15000 ms.
            options.reconnectionAttempts = 10;
            options.reconnectionDelay = 2000;
            options.timeout = 15000;
            // The user id travels both as this query parameter and as the loginuserinfoid header.
            // It is appended exactly as given.
            options.query = "userId=" + userId;
            options.path = "/proai/socket.io/";
            options.extraHeaders = buildCasHeaders();

            // Handlers are attached before connect() so the first connect event is not missed.
            mSocket = IO.socket(url, options);
            registerEventListeners();
            mSocket.connect();
        } catch (URISyntaxException e) {
            // On a bad URL no socket exists afterwards, and nothing is reported to the listener.
            Log.e(TAG, "Invalid URL: " + url, e);
        }
    }

    public void disconnect() {
        if (mSocket != null) {
            // off() removes every handler first, so this socket's own disconnect event never
            // reaches handleDisconnect. That is why mConnected is cleared here instead.
            mSocket.off();
            mSocket.disconnect();
            mSocket = null;
        }
        mConnected = false;
    }

    public boolean isConnected() {
        // Requires both the flag set by the connect event and the library's own connected state.
        return mConnected && mSocket != null && mSocket.connected();
    }

    public void sendMessage(String message) {
        // Streaming is on by default.
        sendMessage(message, true);
    }

    public void sendMessage(String message, boolean stream) {
        // When not connected, it reopens the existing socket, or else connects with the stored user
        // id (only if connect was called before), and schedules a single retry 2000 ms later. A
        // connection that takes longer than that ends in onError, not a send.
        if (mSocket == null || !mSocket.connected()) {
            if (mSocket != null) {
                // A socket that is still handshaking or reconnecting is kept. connect() on it only
                // reopens it when it has stopped trying.
                mSocket.connect();
            } else if (mUserId != null) {
                connect(mUserId);
            }
            mainHandler.postDelayed(() -> sendMessageWhenConnected(message, stream), 2000);
            return;
        }
        doSendMessage(message, stream);
    }

    private void sendMessageWhenConnected(String message, boolean stream) {
        // A single check with no further retries.
        if (mSocket != null && mSocket.connected()) {
            doSendMessage(message, stream);
        } else {
            if (mListener != null) {
                mListener.onError(null, "Connection failed, please try again");
            }
        }
    }

    private void doSendMessage(String message, boolean stream) {
        try {
            JSONObject data = new JSONObject();
            data.put("message", message);
            data.put("stream", stream);
            // Emits the payload {"message": text, "stream": flag} under the event name "message".
            mSocket.emit("message", data);
        } catch (JSONException e) {
            Log.e(TAG, "Failed to build message JSON", e);
        }
    }

    // ==================== Public API: HTTP ====================

    public void getChatHistory(int limit, int offset, HttpCallback callback) {
        // limit and offset go into the query string unchecked. For example, limit 20 and offset 40
        // request /proai/chat/history?limit=20&offset=40.
        Request request = buildGetRequest("/chat/history?limit=" + limit + "&offset=" + offset);
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postOnMain(() -> callback.onResult(null, e.getMessage()));
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread before posting, so the main thread never
                // blocks on it. The HTTP status is not checked, so error statuses also arrive as a
                // body with a null error, and a missing body becomes "{}".
                String body = response.body() != null ? response.body().string() : "{}";
                postOnMain(() -> callback.onResult(body, null));
            }
        });
    }

    public void clearChatHistory(HttpCallback callback) {
        // Posts an empty JSON object as the body.
        Request request = buildPostRequest("/chat/clear", "{}");
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postOnMain(() -> callback.onResult(null, e.getMessage()));
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "{}";
                postOnMain(() -> callback.onResult(body, null));
            }
        });
    }

    public void getAgentInfo(HttpCallback callback) {
        Request request = buildGetRequest("/agent/me");
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postOnMain(() -> callback.onResult(null, e.getMessage()));
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "{}";
                postOnMain(() -> callback.onResult(body, null));
            }
        });
    }

    public void confirmTrade(String confirmationId, HttpCallback callback) {
        try {
            JSONObject json = new JSONObject();
            // The body is {"confirmation_id": id}.
            json.put("confirmation_id", confirmationId);

            Request request = buildPostRequest("/trading/confirm", json.toString());
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    postOnMain(() -> callback.onResult(null, e.getMessage()));
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = response.body() != null ? response.body().string() : "{}";
                    postOnMain(() -> callback.onResult(body, null));
                }
            });
        } catch (JSONException e) {
            // This path calls back synchronously on the caller's thread, unlike the network
            // results.
            callback.onResult(null, e.getMessage());
        }
    }

    // ==================== Internal: SocketIO Events ====================

    private void registerEventListeners() {
        if (mSocket == null) {
            return;
        }

        // Socket.IO runs these handlers on its own event thread. The handle methods only extract
        // values there and hand off to the main thread.
        mSocket.on(Socket.EVENT_CONNECT, args -> handleConnect(args));
        mSocket.on(Socket.EVENT_DISCONNECT, args -> handleDisconnect(args));
        // Connect errors are only logged and never reach the listener.
        mSocket.on(Socket.EVENT_CONNECT_ERROR, args -> {
            String error = args.length > 0 ? String.valueOf(args[0]) : "unknown";
            Log.e(TAG, "Connect error: " + error);
        });

        mSocket.on("accepted", args -> handleAccepted(args));
        mSocket.on("stream_token", args -> handleStreamToken(args));
        mSocket.on("stream_end", args -> handleStreamEnd(args));
        mSocket.on("response", args -> handleResponse(args));
        mSocket.on("error", args -> handleError(args));
        mSocket.on("rate_limited", args -> handleRateLimited(args));
        mSocket.on("airdrop", args -> handleAirdrop(args));
        mSocket.on("price_alert_triggered", args -> handlePriceAlertTriggered(args));
        mSocket.on("dca_executed", args -> handleDcaExecuted(args));
    }

    private void handleConnect(Object[] args) {
        // Set on the event thread before posting, so isConnected reflects it right away.
        mConnected = true;
        postOnMain(() -> notifyConnected());
    }

    private void handleDisconnect(Object[] args) {
        // The first event argument, turned into a string, becomes the reason, or "unknown" when
        // there is none.
        String reason = args.length > 0 ? String.valueOf(args[0]) : "unknown";
        mConnected = false;
        postOnMain(() -> notifyDisconnected(reason));
    }

    private void handleAccepted(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        // optString yields an empty string, not null, for a missing request_id.
        String requestId = data.optString("request_id");
        postOnMain(() -> notifyAccepted(requestId));
    }

    private void handleStreamToken(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        String requestId = data.optString("request_id");
        String token = data.optString("token");
        postOnMain(() -> notifyStreamToken(requestId, token));
    }

    private void handleStreamEnd(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        String requestId = data.optString("request_id");
        String fullContent = data.optString("content");
        postOnMain(() -> notifyStreamEnd(requestId, fullContent));
    }

    private void handleResponse(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        String requestId = data.optString("request_id");
        String content = data.optString("content");
        postOnMain(() -> notifyResponse(requestId, content));
    }

    private void handleError(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        String requestId = data.optString("request_id");
        String message = data.optString("message");
        postOnMain(() -> notifyError(requestId, message));
    }

    private void handleRateLimited(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        // optInt returns 0 for a missing or non-numeric field.
        int current = data.optInt("current");
        int limit = data.optInt("limit");
        String level = data.optString("level");
        String upgradeHint = data.optString("upgrade_hint");
        postOnMain(() -> notifyRateLimited(current, limit, level, upgradeHint));
    }

    private void handleAirdrop(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        String eventKey = data.optString("event_key");
        double amount = data.optDouble("amount", 0);
        double totalAvailable = data.optDouble("total_available", 0);
        postOnMain(() -> notifyAirdrop(eventKey, amount, totalAvailable));
    }

    private void handlePriceAlertTriggered(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        // The parsed object itself is captured by the lambda and handed to the listener later on
        // the main thread.
        postOnMain(() -> notifyPriceAlertTriggered(data));
    }

    private void handleDcaExecuted(Object[] args) {
        JSONObject data = toJsonObject(args);
        if (data == null) {
            return;
        }
        postOnMain(() -> notifyDcaExecuted(data));
    }

    /**
     * Uses the first argument directly when the library delivered a JSONObject, or else parses its
     * string form. An empty args array or unparseable text returns null, and the calling handler
     * then drops the event.
     */
    private JSONObject toJsonObject(Object[] args) {
        if (args == null || args.length == 0) {
            return null;
        }
        if (args[0] instanceof JSONObject) {
            return (JSONObject) args[0];
        }
        try {
            return new JSONObject(String.valueOf(args[0]));
        } catch (JSONException e) {
            Log.e(TAG, "Failed to parse event data", e);
            return null;
        }
    }

    // ==================== Internal: Notify Helpers ====================

    private void notifyConnected() {
        // Each notify method reads mListener when it runs on the main thread. Events posted before
        // setListener(null) are therefore silently dropped.
        if (mListener != null) {
            mListener.onConnected();
        }
    }

    private void notifyDisconnected(String reason) {
        if (mListener != null) {
            mListener.onDisconnected(reason);
        }
    }

    private void notifyAccepted(String requestId) {
        if (mListener != null) {
            mListener.onAccepted(requestId);
        }
    }

    private void notifyStreamToken(String requestId, String token) {
        if (mListener != null) {
            mListener.onStreamToken(requestId, token);
        }
    }

    private void notifyStreamEnd(String requestId, String fullContent) {
        if (mListener != null) {
            mListener.onStreamEnd(requestId, fullContent);
        }
    }

    private void notifyResponse(String requestId, String content) {
        if (mListener != null) {
            mListener.onResponse(requestId, content);
        }
    }

    private void notifyError(String requestId, String message) {
        if (mListener != null) {
            mListener.onError(requestId, message);
        }
    }

    private void notifyRateLimited(int current, int limit, String level, String upgradeHint) {
        if (mListener != null) {
            mListener.onRateLimited(current, limit, level, upgradeHint);
        }
    }

    private void notifyAirdrop(String eventKey, double amount, double totalAvailable) {
        if (mListener != null) {
            mListener.onAirdrop(eventKey, amount, totalAvailable);
        }
    }

    private void notifyPriceAlertTriggered(JSONObject data) {
        if (mListener != null) {
            mListener.onPriceAlertTriggered(data);
        }
    }

    private void notifyDcaExecuted(JSONObject data) {
        if (mListener != null) {
            mListener.onDcaExecuted(data);
        }
    }

    // ==================== Internal: Helpers ====================

    private String getProAiBaseUrl() {
        // Appends "/proai" to the application base URL once. Later changes to that base URL are
        // not picked up.
        if (mBaseUrl == null) {
            mBaseUrl = MyApplication.getInstance().getBaseUrl() + "/proai";
        }
        return mBaseUrl;
    }

    private String getSocketUrl() {
        // The socket uses the same /proai base, and connect sets the Socket.IO path option
        // separately.
        return getProAiBaseUrl();
    }

    private String getUserId() {
        // Prefers the id passed to connect. Before any connect it falls back to the logged-in
        // user's id, and to an empty string when no user is loaded.
        if (mUserId != null) {
            return mUserId;
        }
        if (MyApplication.getInstance().getSignedInUser() != null) {
            return String.valueOf(MyApplication.getInstance().getSignedInUser().getId());
        }
        return "";
    }

    private String getWalletAddress() {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            return MyApplication.getInstance().getSignedInUser().getWalletAddress();
        }
        return "";
    }

    /**
     * Socket.IO takes headers as a map from name to a list of values. putHeader leaves out null or
     * empty values instead of sending them blank.
     */
    private Map<String, List<String>> buildCasHeaders() {
        Map<String, List<String>> headers = new HashMap<>();
        putHeader(headers, "loginuserinfoid", getUserId());
        putHeader(headers, "loginUserInfoAddress", getWalletAddress());
        if (MyApplication.getInstance().getConstentParam() != null) {
            putHeader(headers, "accessToken", MyApplication.getInstance().getConstentParam().getAccessToken());
            putHeader(headers, "refreshToken", MyApplication.getInstance().getConstentParam().getRefreshToken());
        }
        return headers;
    }

    private void putHeader(Map<String, List<String>> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, Collections.singletonList(value));
        }
    }

    /** 为请求添加 CAS 身份 Header */
    private void addAuthHeaders(Request.Builder builder) {
        // loginuserinfoid is added by the request builders, not here. It is sent even when empty,
        // while these headers are skipped when empty.
        String walletAddress = getWalletAddress();
        if (walletAddress != null && !walletAddress.isEmpty()) {
            builder.addHeader("loginUserInfoAddress", walletAddress);
        }
        if (MyApplication.getInstance().getConstentParam() != null) {
            String accessToken = MyApplication.getInstance().getConstentParam().getAccessToken();
            if (accessToken != null && !accessToken.isEmpty()) {
                builder.addHeader("accessToken", accessToken);
            }
            String refreshToken = MyApplication.getInstance().getConstentParam().getRefreshToken();
            if (refreshToken != null && !refreshToken.isEmpty()) {
                builder.addHeader("refreshToken", refreshToken);
            }
        }
    }

    private Request buildGetRequest(String path) {
        // path must start with a slash and may carry its own query string, since it is appended
        // directly to the base.
        String url = getProAiBaseUrl() + path;
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("loginuserinfoid", getUserId())
                .get();
        addAuthHeaders(builder);
        return builder.build();
    }

    private Request buildPostRequest(String path, String jsonBody) {
        String url = getProAiBaseUrl() + path;
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("loginuserinfoid", getUserId())
                .addHeader("Content-Type", "application/json")
                .post(RequestBody.create(JSON_TYPE, jsonBody));
        addAuthHeaders(builder);
        return builder.build();
    }

    private void postOnMain(Runnable runnable) {
        // Used for all listener and HTTP callbacks, so callers may touch the UI directly.
        mainHandler.post(runnable);
    }
}
