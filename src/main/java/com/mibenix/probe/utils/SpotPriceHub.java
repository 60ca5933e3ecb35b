/*
 * Keeps one shared OkHttp websocket to the PRO/USDC 24-hour market channel open while listeners
 * exist, and turns each pushed batch into a symbol→USD map. Incoming rows are merged into ROWS
 * under its own lock, the whole map is re-solved by UsdPriceSolver into the volatile latest, and
 * scheduleFlush delivers to listeners on the main thread at most once per second. Connection state
 * is guarded by the class lock. subscribe opens the socket and the last unsubscribe closes it.
 * Failures or closes reconnect with a doubling delay, but only while listeners remain.
 */
package com.mibenix.probe.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 现货行情中心：订阅 PRO/USDC 通道的 24 小时行情推送，累积各币种 lastPrice，
 * 经 UsdPriceSolver 求出现货 symbol→USD 当前美元价，节流后分发给监听者。
 */
public final class SpotPriceHub {
    private static final long FLUSH_MS = 1000;
    private static final Map<String, Double> PAR = UsdPriceSolver.PAR;
    private static final CopyOnWriteArraySet<Listener> LISTENERS = new CopyOnWriteArraySet<>();
    /** 累积的各币种行：symbol -> double[]{lastPrice}。 */
    private static final Map<String, double[]> ROWS = new HashMap<>();
    /**
     * Written inside the ROWS lock in handle; volatile so the main-thread flush and usd() read the
     * newest reference without taking that lock.
     */
    private static volatile Map<String, Double> latest;
    private static OkHttpClient client;
    private static WebSocket socket;
    /**
     * Reconnect backoff runs 2000, 4000, 8000, 16000 ms, then is capped at 30000; it resets to
     * 2000 whenever a socket opens.
     */
    private static long retryMs = 2000;
    private static boolean flushPending;
    private static long lastFlush;
    private static Handler main;

    private SpotPriceHub() {
    }

    private static synchronized void connect() {
        // A live or pending socket makes repeated calls no-ops, so only one connection exists at a
        // time.
        if (socket != null) {
            return;
        }
        if (client == null) {
            client = new OkHttpClient.Builder().pingInterval(25, TimeUnit.SECONDS).build();
        }
        Request request = new Request.Builder().url(WebsocketUtils.getWebsocketUrl("PRO/USDC")).build();
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                handle(text);
            }

            @Override
            public void onOpen(WebSocket ws, Response response) {
                retryMs = 2000;
                // The subscription is sent on every open, so each reconnect subscribes to the
                // channel again.
                ws.send("{\"event\":\"sub\",\"channel\":\"get24HMarket\",\"symbol\":\"PRO/USDC\"}");
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                reconnectLater(ws);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                reconnectLater(ws);
            }
        });
    }

    private static void handle(String text) {
        final JSONArray arr;
        try {
            // Accepts either a bare JSON array or an object carrying the array under "data" or,
            // failing that, "result"; any other shape or a parse error drops the message.
            Object parsed = new JSONTokener(text).nextValue();
            if (parsed instanceof JSONArray) {
                arr = (JSONArray) parsed;
            } else if (parsed instanceof JSONObject) {
                JSONObject obj = (JSONObject) parsed;
                JSONArray rows = obj.optJSONArray("data");
                if (rows == null) {
                    rows = obj.optJSONArray("result");
                }
                arr = rows;
            } else {
                return;
            }
        } catch (Exception e) {
            return;
        }
        if (arr == null || arr.length() == 0) {
            return;
        }
        synchronized (ROWS) {
            final int n = arr.length();
            for (int i = 0; i < n; i++) {
                final JSONObject row = arr.optJSONObject(i);
                if (row == null) {
                    continue;
                }
                // A row is kept only when its symbol contains "/" and lastPrice is a positive
                // number. A later row for the same uppercased symbol overwrites the earlier one,
                // and symbols absent from a batch keep their previous price.
                final String symbol = row.optString("symbol", "").toUpperCase(Locale.US);
                final double lastPrice = row.optDouble("lastPrice", Double.NaN);
                if (symbol.contains("/") && !Double.isNaN(lastPrice) && lastPrice > 0) {
                    ROWS.put(symbol, new double[]{lastPrice});
                }
            }
            // The full accumulated ROWS is solved each time, not just this batch, so a partial
            // push still yields prices for every symbol seen so far.
            latest = solve(ROWS);
        }
        scheduleFlush();
    }

    /** 最新的现货 symbol→USD 美元价（null 表示还没收到首批）；不存在表示对应币暂无价 */
    public static Map<String, Double> latest() {
        return latest;
    }

    private static synchronized Handler main() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    private static synchronized void reconnectLater(WebSocket ws) {
        // Callbacks from an old socket do not match and are ignored, such as onClosed arriving
        // after unsubscribe cleared the field.
        if (socket != ws) {
            return;
        }
        socket = null;
        // With no listeners left the hub stays disconnected until the next subscribe.
        if (LISTENERS.isEmpty()) {
            return;
        }
        long delay = retryMs;
        retryMs = Math.min(retryMs * 2, 30000);
        main().postDelayed(() -> {
            synchronized (SpotPriceHub.class) {
                if (!LISTENERS.isEmpty()) {
                    connect();
                }
            }
        }, delay);
    }

    private static synchronized void scheduleFlush() {
        if (flushPending) {
            return;
        }
        flushPending = true;
        // If the last flush was 300 ms ago the post waits 700 ms; if it was more than a second ago
        // the post runs at once. Batches arriving in between are covered by the pending post,
        // which reads latest when it runs.
        long delay = Math.max(0, FLUSH_MS - (System.currentTimeMillis() - lastFlush));
        main().postDelayed(() -> {
            synchronized (SpotPriceHub.class) {
                // Cleared before listeners run, so a batch arriving during delivery schedules a
                // new flush.
                flushPending = false;
                lastFlush = System.currentTimeMillis();
            }
            Map<String, Double> snapshot = latest;
            if (snapshot == null) {
                return;
            }
            for (Listener l : LISTENERS) {
                l.onPrices(snapshot);
            }
        }, delay);
    }

    /** 由推送的各币种行求出现货 symbol→USD 美元价。 */
    static Map<String, Double> solve(Map<String, double[]> rows) {
        return UsdPriceSolver.solve(rows);
    }

    public static synchronized void subscribe(Listener l) {
        LISTENERS.add(l);
        if (latest != null) {
            // A new listener gets the current prices on the main thread without waiting for the
            // next push.
            main().post(() -> l.onPrices(latest));
        }
        connect();
    }

    public static synchronized void unsubscribe(Listener l) {
        LISTENERS.remove(l);
        if (LISTENERS.isEmpty() && socket != null) {
            // socket is cleared while the lock is still held, so the later onClosed callback fails
            // the identity check in reconnectLater and does not reconnect.
            socket.close(1000, "idle");
            socket = null;
        }
    }

    /** 单个现货币对的当前美元价；暂无则返回 null */
    public static Double usd(String symbol) {
        Map<String, Double> snapshot = latest;
        if (symbol == null) {
            return null;
        }
        String key = symbol.toUpperCase(Locale.US);
        if (snapshot == null) {
            // Before the first batch, lookups fall back to the PAR map; after it, only solved
            // prices are returned.
            return PAR.get(key);
        }
        return snapshot.get(key);
    }

    public interface Listener {
        void onPrices(Map<String, Double> usdPrices);
    }
}
