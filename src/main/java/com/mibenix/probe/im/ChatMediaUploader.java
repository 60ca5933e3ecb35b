/*
 * Uploads chat images, audio, video and other files to ImConfig.UPLOAD_MEDIA_URL as a multipart
 * POST, and reports every outcome in an UploadResult instead of throwing. Each public method first
 * validates the file with check, then picks a filename and MIME type and calls doUpload. doUpload
 * wraps the body in ProgressBody and builds the request with buildRequest. It then runs the
 * request synchronously on one lazily created shared OkHttpClient and turns the reply into a
 * result with parseResponse. A Handle lets another thread cancel the call while it is in flight.
 */
package com.mibenix.probe.im;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class ChatMediaUploader {

    /**
     * 55 × 1024 × 1024 = 57,671,680 bytes, and only uploadVideo checks it.
     */
    public static final long MAX_VIDEO_BYTES = 55L * 1024L * 1024L;
    public static final String KIND_IMAGE = "image";
    public static final String KIND_AUDIO = "audio";
    public static final String KIND_VIDEO = "video";
    public static final String KIND_FILE = "file";

    private ChatMediaUploader() {}

    /** 0-99 百分比进度回调（未知总大小时不会调用）。 */
    public interface Progress { void onProgress(int percent); }

    /** 可取消的上传句柄：cancel() 立即中断当前调用。 */
    public static final class Handle {
        private volatile Call call;
        private volatile boolean cancelled;
        /**
         * Reading call into a local means a concurrent clear in doUpload's finally block cannot
         * cause a null dereference.
         */
        public void cancel() { cancelled = true; Call c = call; if (c != null) c.cancel(); }
        public boolean isCancelled() { return cancelled; }
    }

    public static class UploadResult {
        public String url;
        public String mime;
        public long size;
        public int width;
        public int height;
        public String error;   // null = ok
        public boolean cancelled;
        /**
         * Success needs an empty error and a non-empty url. A cancelled result carries an error,
         * so ok() is false for it.
         */
        public boolean ok() { return isEmpty(error) && !isEmpty(url); }
    }

    private static volatile OkHttpClient sClient;

    private static OkHttpClient client() {
        // Double-checked locking: the volatile field publishes the fully built client to other
        // threads.
        if (sClient == null) {
            synchronized (ChatMediaUploader.class) {
                if (sClient == null) {
                    // With SSL redirects off, a redirect cannot switch between https and http.
                    sClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .followSslRedirects(false)
                            .build();
                }
            }
        }
        return sClient;
    }

    /** 构造 multipart 请求（纯函数，不发网络）。 */
    static Request buildRequest(String endpoint, RequestBody fileBody, String kind,
                                String filename, String userId, String durationSec) {
        // A null or non-https endpoint throws here, and doUpload reports it as an
        // IllegalArgumentException in r.error.
        if (endpoint == null || !endpoint.startsWith("https://"))
            throw new IllegalArgumentException("upload endpoint must be https");
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", filename, fileBody)
                .addFormDataPart("kind", kind);
        if (!isEmpty(userId)) mb.addFormDataPart("user_id", userId);
        // A non-null duration is always sent, including "0" from uploadAudio. uploadVideo passes
        // null for durations that are not positive, so the part is omitted.
        if (durationSec != null) mb.addFormDataPart("duration", durationSec);
        return new Request.Builder().url(endpoint).post(mb.build()).build();
    }

    // ── 文件上传 ──
    public static UploadResult uploadFile(String path, String filename, String mime, String userId,
                                   Handle h, Progress cb) {
        UploadResult r = new UploadResult();
        File f = check(r, path);
        if (f == null) return r;
        String name = isEmpty(filename) ? f.getName() : filename;
        String m = isEmpty(mime) ? "application/octet-stream" : mime;
        return doUpload(r, f, KIND_FILE, name, m, null, 0, 0, userId, h, cb, false);
    }

    // ── 图片上传 ──
    public static UploadResult uploadImage(String path, int width, int height, String userId,
                                    Handle h, Progress cb) {
        UploadResult r = new UploadResult();
        File f = check(r, path);
        if (f == null) return r;
        // The MIME type is fixed at image/jpeg, and only the filename follows the path's
        // extension.
        return doUpload(r, f, KIND_IMAGE, guessImageFilename(path), "image/jpeg",
                null, width, height, userId, h, cb, false);
    }

    // ── 音频上传 ──
    public static UploadResult uploadAudio(String path, int durationSec, String userId,
                                    Handle h, Progress cb) {
        UploadResult r = new UploadResult();
        File f = check(r, path);
        if (f == null) return r;
        String fn = guessAudioFilename(path);
        // voice.m4a maps to audio/mp4 and voice.amr to audio/amr, while voice.aac falls through to
        // application/octet-stream.
        String mime = fn.endsWith(".m4a") ? "audio/mp4"
                : fn.endsWith(".amr") ? "audio/amr" : "application/octet-stream";
        // Negative durations are clamped, so -5 is sent as "0".
        return doUpload(r, f, KIND_AUDIO, fn, mime, String.valueOf(Math.max(0, durationSec)),
                0, 0, userId, h, cb, false);
    }

    // ── 视频上传 ──
    public static UploadResult uploadVideo(String path, int durationSec, String userId,
                                    Handle h, Progress cb) {
        UploadResult r = new UploadResult();
        File f = check(r, path);
        if (f == null) return r;
        // A file of exactly MAX_VIDEO_BYTES is still allowed, and the limit is checked before any
        // network work.
        if (f.length() > MAX_VIDEO_BYTES) { r.error = "video too large"; return r; }
        String fn = "video_msg_" + System.currentTimeMillis() + ".mp4";
        // 视频走长超时客户端，通过 isVideo 标志区分
        return doUpload(r, f, KIND_VIDEO, fn, "video/mp4",
                durationSec > 0 ? String.valueOf(durationSec) : null, 0, 0, userId, h, cb, true);
    }

    private static File check(UploadResult r, String path) {
        if (isEmpty(path)) { r.error = "empty path"; return null; }
        File f = new File(path);
        // Zero-length files are reported as missing, the same as absent ones.
        if (!f.exists() || f.length() <= 0) { r.error = "file missing"; return null; }
        return f;
    }

    private static UploadResult doUpload(UploadResult r, File f, String kind, String filename,
                                         String mime, String durationSec, int hintW, int hintH,
                                         String userId, Handle h, Progress cb, boolean isVideo) {
        if (h != null && h.cancelled) { r.cancelled = true; r.error = "cancelled"; return r; }
        try {
            RequestBody body = new ProgressBody(RequestBody.create(MediaType.parse(mime), f), cb);
            Request req = buildRequest(ImConfig.UPLOAD_MEDIA_URL, body, kind, filename, userId, durationSec);
            OkHttpClient c = client();
            if (isVideo) {
                // Overrides the timeouts to 180 s for writes and 120 s for reads, instead of 60 s,
                // while still sharing the base client's resources.
                c = c.newBuilder().writeTimeout(180, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).build();
            }
            Call call = c.newCall(req);
            if (h != null) {
                h.call = call;
                // Rechecks after publishing the call, to cover a cancel that ran between the first
                // check and the assignment of h.call.
                if (h.cancelled) call.cancel();
            }
            int code; String resp;
            try (Response response = call.execute()) {
                resp = response.body() != null ? response.body().string() : "";
                code = response.code();
            }
            return parseResponse(r, code, resp, mime, f.length(), hintW, hintH);
        } catch (Exception e) {
            // Any exception that follows a cancel, including the failure of the cancelled call, is
            // reported as cancelled rather than as an error.
            if (h != null && h.cancelled) { r.cancelled = true; r.error = "cancelled"; return r; }
            String detail = e.getMessage() != null ? (": " + e.getMessage()) : "";
            r.error = e.getClass().getSimpleName() + detail;
            return r;
        } finally {
            // Clearing call means a later cancel on the same Handle does not reach a finished
            // call.
            if (h != null) h.call = null;
        }
    }

    /** 解析上传响应体（纯函数）。HTTP 非 2xx → 失败；url 必须 https。 */
    static UploadResult parseResponse(UploadResult r, int code, String body, String mimeFallback,
                                      long sizeFallback, int imgW, int imgH) {
        // Integer division tests the status class: 201 / 100 = 2 passes, while 302 / 100 = 3 fails
        // with "HTTP 302".
        if (code / 100 != 2) { r.error = "HTTP " + code; return r; }
        JsonObject o;
        try {
            JsonElement el = JsonParser.parseString(body == null ? "" : body);
            if (!el.isJsonObject()) { r.error = "bad response"; return r; }
            o = el.getAsJsonObject();
        } catch (RuntimeException e) { r.error = "bad response"; return r; }

        // Even on a 2xx response the body's own ok flag must be true, and the server's error text
        // is passed through when it is present.
        if (!optBoolean(o, "ok")) {
            String msg = optString(o, "error", "");
            r.error = isEmpty(msg) ? "upload failed" : msg;
            return r;
        }
        String url = optString(o, "url", "");
        if (isEmpty(url)) { r.error = "no url in response"; return r; }
        if (!url.startsWith("https://")) { r.error = "insecure url in response"; return r; }

        r.url = url;
        r.mime = optString(o, "mime", mimeFallback);
        r.size = optLong(o, "size", sizeFallback);
        // Positive server dimensions win; otherwise the caller's hints apply. For example, a
        // server width of 0 with imgW 640 gives 640.
        int w = (int) optLong(o, "width", 0);
        int h = (int) optLong(o, "height", 0);
        r.width = w > 0 ? w : imgW;
        r.height = h > 0 ? h : imgH;
        return r;
    }

    /** 包装请求体：逐块写入计算百分比回调（用 ForwardingSink 统计字节）。 */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody mBody;
        private final Progress mProgress;

        ProgressBody(RequestBody body, Progress progress) {
            mBody = body; mProgress = progress;
        }

        @Override public MediaType contentType() { return mBody.contentType(); }
        @Override public long contentLength() throws IOException { return mBody.contentLength(); }

        @Override public void writeTo(BufferedSink sink) throws IOException {
            if (mProgress == null) { mBody.writeTo(sink); return; }
            // When the wrapped body's length is not positive, progress is never reported.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long done = 0L; int last = -1;
                @Override public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    if (total > 0) {
                        // Capped at 99, so 100 is never reported here. For example, 512 of 2048
                        // bytes gives 25, and a repeated percentage is not sent again.
                        int pct = (int) Math.min(99, done * 100 / total);
                        if (pct != last) { last = pct; mProgress.onProgress(pct); }
                    }
                }
            });
            mBody.writeTo(counting);
            // Without this flush, bytes still held in the buffer would never reach the counting
            // sink or the network.
            counting.flush();
        }
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

    private static boolean optBoolean(JsonObject o, String key) {
        try {
            JsonElement e = o.get(key);
            if (e == null || !e.isJsonPrimitive()) return false;
            // Accepts JSON true, or a string equal to "true" in any letter case. Other values give
            // false.
            return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString());
        } catch (RuntimeException e) { return false; }
    }

    private static String optString(JsonObject o, String key, String def) {
        try {
            JsonElement e = o.get(key);
            return (e == null || !e.isJsonPrimitive()) ? def : e.getAsString();
        } catch (RuntimeException e) { return def; }
    }

    private static long optLong(JsonObject o, String key, long def) {
        try {
            JsonElement e = o.get(key);
            // Numbers pass through double and are truncated, so 12.9 becomes 12. A non-numeric
            // string throws and yields def.
            return (e == null || !e.isJsonPrimitive()) ? def : (long) e.getAsDouble();
        } catch (RuntimeException e) { return def; }
    }

    static String guessAudioFilename(String path) {
        String s = path == null ? "" : path.toLowerCase(Locale.US);
        if (s.endsWith(".m4a")) return "voice.m4a";
        if (s.endsWith(".amr")) return "voice.amr";
        if (s.endsWith(".aac")) return "voice.aac";
        // Null paths and unknown extensions fall back to voice.amr, which uploadAudio sends as
        // audio/amr.
        return "voice.amr";
    }

    static String guessImageFilename(String path) {
        String s = path == null ? "" : path.toLowerCase(Locale.US);
        if (s.endsWith(".png")) return "img.png";
        if (s.endsWith(".webp")) return "img.webp";
        if (s.endsWith(".gif")) return "img.gif";
        return "img.jpg";
    }
}
