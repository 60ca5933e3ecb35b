/*
 * Prepares chat media on the device: content Uris are copied into subfolders of the app cache,
 * images are downscaled and rotated upright into JPEGs, and videos get a first-frame cover and a
 * rounded duration. Remote objects are downloaded with progress through one shared OkHttp client,
 * and legacy object-store URLs are rewritten to a public base. A static map keyed by client
 * message ID holds drafts recorded at send time. ossPayload reads that map, so a just-sent custom
 * message is accepted before its URL is https. Every helper is static and reports failure by
 * returning null or false instead of throwing.
 */
package com.mibenix.probe.im;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import io.openim.android.sdk.models.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * IM 媒体工具集：缓存目录 / Uri 拷贝 / 图片压缩 / 视频抽帧 / 下载（轻量 OkHttp）/ URL 订正
 * / 写相册 / custom 消息 payload 解析。
 */
public final class ImMedia {

    /**
     * Tag for Log.e in every catch block that logs rather than silently ignoring the error.
     */
    private static final String TAG = "ImMedia";

    /**
     * The four values of the JSON "type" field that ossPayload accepts; any other type makes it
     * return null.
     */
    public static final String OSS_IMAGE = "image_oss";
    public static final String OSS_VOICE = "voice_oss";
    public static final String OSS_VIDEO = "video_oss";
    public static final String OSS_FILE = "file_oss";

    /** 已下线的历史对象存储地址(http)前缀，凡出现一律改写为 {@link #PUBLIC_OBJECT}。 */
    private static final String[] DEAD_OBJECT_PREFIXES = {
            "http://203.0.113.10/object/",
            "http://minio-service.openim.svc.cluster.local:9000/",
            "http://openim-server-service.openim.svc.cluster.local/object/",
            "http://openim-server-service.openim.svc.cluster.local:10002/object/",
    };
    /**
     * fixUrl joins this base with the part of the URL after the matched prefix; both the prefixes
     * and this base end with a slash, so a URL made of the first prefix plus "a/b.jpg" becomes
     * this base plus "a/b.jpg" with a single separator.
     */
    private static final String PUBLIC_OBJECT = "https://objects.example/object/";

    // 缓存子目录（都在 cacheDir 下，便于清理）
    private static final String DIR_IMAGES = "im_images";
    /**
     * Recorded videos and their cover snapshots share this folder; copyToCache writes under
     * DIR_FILES, in a fresh nanoTime subfolder for each call.
     */
    private static final String DIR_VIDEOS = "im_videos";
    private static final String DIR_FILES = "im_files";

    // 本地草稿缓存：clientMsgID → Draft。
    private static final Map<String, Draft> sDrafts = new ConcurrentHashMap<>();
    /**
     * Built lazily by http(); volatile so the double-checked locking there hands a fully built
     * client to other threads.
     */
    private static volatile OkHttpClient sHttp;

    /**
     * Static-only holder; never instantiated.
     */
    private ImMedia() {}

    // ===================== 本地草稿缓存 =====================

    /**
     * 本地草稿：发送时记下本地路径 + 媒体元信息（时长/尺寸/大小/缩略图）。
     * {@link #localPath()} / {@link #localThumb()} 现算"文件还在磁盘上"，文件被清理了就返回 null。
     */
    public static final class Draft {
        /**
         * kind and path are fixed at construction, while the other fields are filled in
         * afterwards; uploaded and handle are volatile so a write from another thread is seen by
         * readers of the same draft.
         */
        public final String kind;
        public final String path;       // 本地文件
        public String thumbPath;        // 视频封面本地文件
        public String name;
        public long size;
        public int width, height;       // 图片/视频宽高
        public long durationSec;        // 视频时长（秒）
        public String mime;
        public volatile boolean uploaded;
        public volatile ChatMediaUploader.Handle handle;

        public Draft(String kind, String path) {
            this.kind = kind;
            this.path = path;
        }

        /** 主文件本地路径，文件被删则 null。 */
        public String localPath() {
            // Checks the disk on every call instead of caching the answer, so a cache clean-up
            // between calls turns the result to null; a null path also gives null.
            return path != null && new File(path).exists() ? path : null;
        }

        /** 缩略图本地路径，不存在则 null。 */
        public String localThumb() {
            return thumbPath != null && new File(thumbPath).exists() ? thumbPath : null;
        }
    }

    /**
     * Null keys or drafts are dropped because ConcurrentHashMap rejects nulls; a second put with
     * the same ID replaces the earlier draft.
     */
    public static void putDraft(String id, Draft draft) {
        if (id == null || draft == null) return;
        sDrafts.put(id, draft);
    }

    /**
     * Null message or null client ID returns null before the map lookup, which would otherwise
     * throw on a null key.
     */
    public static Draft draftOf(Message m) {
        if (m == null || m.getClientMsgID() == null) return null;
        return sDrafts.get(m.getClientMsgID());
    }

    /**
     * The only method here that removes entries, so a draft stays in the map until this is called
     * with its ID.
     */
    public static void removeDraft(String id) {
        if (id != null) sDrafts.remove(id);
    }

    // ===================== 目录 =====================

    public static File cacheDir(Context ctx, String sub) {
        File dir = new File(ctx.getCacheDir(), sub);
        if (!dir.exists()) {
            // 已存在/竞争创建都不影响使用，返回值无需处理
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        // Returned whether or not mkdirs succeeded; a missing folder only shows up when a caller
        // tries to write into it.
        return dir;
    }

    // ===================== 选择结果 / Uri 处理 =====================

    public static final class Picked {
        /**
         * query leaves path null; only copyToCache sets it, after a complete copy.
         */
        public String path;   // 拷贝到私有缓存后的绝对路径
        public String name;
        public long size;     // 未知 = -1
        public String mime;
    }

    /** 解析 Uri 的显示名/大小/MIME（不拷贝）。 */
    public static Picked query(Context ctx, Uri uri) {
        Picked p = new Picked();
        // -1 stays when the provider has no SIZE column or stores null there.
        p.size = -1;
        // MIME comes from the resolver rather than the cursor and may be null.
        p.mime = ctx.getContentResolver().getType(uri);
        // Any provider failure is swallowed, so name and size fall back to the defaults below.
        try (Cursor c = ctx.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int ni = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int si = c.getColumnIndex(OpenableColumns.SIZE);
                if (ni >= 0) p.name = c.getString(ni);
                if (si >= 0 && !c.isNull(si)) p.size = c.getLong(si);
            }
        } catch (Throwable ignore) {
        }
        // Fallback name is the Uri's last path segment, or "file_" plus current milliseconds when
        // there is none.
        if (TextUtils.isEmpty(p.name)) {
            String seg = uri.getLastPathSegment();
            p.name = TextUtils.isEmpty(seg) ? ("file_" + System.currentTimeMillis()) : seg;
        }
        // Always sanitized so copyToCache can use it directly as a file name.
        p.name = safeName(p.name);
        return p;
    }

    public static String safeName(String name) {
        if (TextUtils.isEmpty(name)) return "file";
        // Path separators, reserved characters and control characters 0x00-0x1f become
        // underscores, then leading dots are stripped; e.g. "../a:b.txt" becomes ".._a_b.txt" and
        // then "_a_b.txt".
        String s = name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_").trim();
        while (s.startsWith(".")) s = s.substring(1);
        if (s.isEmpty()) s = "file";
        // Keeps the last 120 characters so the extension survives; a 130-character name loses its
        // first 10.
        if (s.length() > 120) s = s.substring(s.length() - 120); // 保留后缀
        return s;
    }

    /** Uri 拷贝到指定文件。 */
    private static boolean copy(Context ctx, Uri uri, File out) throws Exception {
        // Returns true only when the written file is non-empty; a null input stream returns false.
        try (InputStream in = ctx.getContentResolver().openInputStream(uri);
             OutputStream os = new java.io.FileOutputStream(out)) {
            if (in == null) return false;
            pipe(in, os);
        }
        return out.length() > 0;
    }

    /**
     * 把任意 content Uri 拷贝进私有缓存（{@code cache/im_files/<nanoTime>/<name>}），
     * 超过 {@code maxBytes} 中止。
     */
    public static Picked copyToCache(Context ctx, Uri uri, long maxBytes) {
        // Name comes from query; the unique nanoTime folder lets two picks with the same display
        // name coexist.
        Picked p = query(ctx, uri);
        File dir = new File(cacheDir(ctx, DIR_FILES), String.valueOf(System.nanoTime()));
        // mkdirs returns false if the folder cannot be made or already exists, and both cases give
        // null.
        if (!dir.mkdirs()) return null;
        File out = new File(dir, p.name);
        try (InputStream in = ctx.getContentResolver().openInputStream(uri);
             OutputStream os = new java.io.FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[64 * 1024];
            long total = 0;
            int n;
            // Bytes are counted before writing, so the chunk that crosses maxBytes is never
            // written; maxBytes of 0 or less disables the limit. With a 100 KB limit and two full
            // 64 KB reads, total reaches 128 KB on the second read and the copy aborts.
            while ((n = in.read(buf)) > 0) {
                total += n;
                if (maxBytes > 0 && total > maxBytes) {
                    //noinspection ResultOfMethodCallIgnored
                    out.delete();
                    return null;
                }
                os.write(buf, 0, n);
            }
            // Replaces the provider-reported size with the bytes actually copied.
            p.size = total;
            p.path = out.getAbsolutePath();
            return p;
        } catch (Throwable t) {
            Log.e(TAG, "copyToCache", t);
            //noinspection ResultOfMethodCallIgnored
            out.delete();
            return null;
        }
    }

    /**
     * Copies until read returns -1 or 0; closing both streams is left to the caller.
     */
    private static void pipe(InputStream in, OutputStream os) throws Exception {
        byte[] buf = new byte[64 * 1024];
        int n;
        while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
    }

    // ===================== 图片处理 =====================

    /** 压缩阈值：超过此体积才重压。 */
    private static final long COMPRESS_THRESHOLD_BYTES = 1024L * 1024L;
    /** 压缩后长边上限（像素）。 */
    private static final int COMPRESS_MAX_DIM = 1600;
    /**
     * JPEG quality used when compressIfNeeded writes its output.
     */
    private static final int COMPRESS_QUALITY = 85;

    /**
     * Maps the orientation tag to clockwise degrees; mirrored orientations, a missing tag or any
     * read error give 0.
     */
    private static int exifRotation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int o = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (o == ExifInterface.ORIENTATION_ROTATE_90) return 90;
            if (o == ExifInterface.ORIENTATION_ROTATE_180) return 180;
            if (o == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        } catch (Throwable ignore) {
        }
        return 0;
    }

    /**
     * 大图压缩：按长边上限降采样 + 按 EXIF 自然方向烘焙（重转 JPEG 后方向归零，源文件方向会丢）。
     * 仅当 <b>大于 {@link #COMPRESS_THRESHOLD_BYTES} 1M</b> 或方向非正向时才压；skip 为 true（GIF）原样返回。
     * 任何失败回落原文件。
     */
    private static String compressIfNeeded(File src, boolean skip) {
        // skip returns the path unchanged, with no decoding at all.
        if (skip) return src.getAbsolutePath();
        int rotation = exifRotation(src.getAbsolutePath());
        // 小图 + 无旋转 → 原样（省一次解码重编码）
        if (src.length() <= COMPRESS_THRESHOLD_BYTES && rotation == 0) return src.getAbsolutePath();
        Bitmap decoded = null;
        Bitmap out = null;
        try {
            BitmapFactory.Options bo = new BitmapFactory.Options();
            bo.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src.getAbsolutePath(), bo);
            // Bounds-only decode; a file the decoder cannot read yields non-positive sizes and the
            // original path is kept.
            if (bo.outWidth <= 0 || bo.outHeight <= 0) return src.getAbsolutePath();
            // 降采样到接近目标尺寸（2 的幂），省内存；最终精确缩放交给 Matrix
            BitmapFactory.Options opt = new BitmapFactory.Options();
            int maxSide = Math.max(bo.outWidth, bo.outHeight);
            int sample = 1;
            while (maxSide / (sample * 2) >= COMPRESS_MAX_DIM) sample *= 2;
            opt.inSampleSize = sample;
            decoded = BitmapFactory.decodeFile(src.getAbsolutePath(), opt);
            if (decoded == null) return src.getAbsolutePath();
            // Exact scale down to the cap on the sampled bitmap, never above 1; the 2000 px
            // example gives 0.8, so the final long side is 1600 px.
            float scale = Math.min(1f, (float) COMPRESS_MAX_DIM / Math.max(decoded.getWidth(), decoded.getHeight()));
            android.graphics.Matrix m = new android.graphics.Matrix();
            if (scale < 1f) m.postScale(scale, scale);
            if (rotation != 0) m.postRotate(rotation);
            // With an identity matrix createBitmap may hand back decoded itself, which is why the
            // finally block recycles out only when it differs from decoded.
            out = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), m, true);
            // Output sits beside the source with a c_ prefix and always as JPEG, so PNG or WebP
            // input loses any transparency.
            File dst = new File(src.getParentFile(), "c_" + System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(dst)) {
                out.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, os);
            }
            // An empty output means encoding failed, and the source path is returned instead.
            if (dst.length() <= 0) return src.getAbsolutePath();
            //noinspection ResultOfMethodCallIgnored
            src.delete();
            return dst.getAbsolutePath();
        } catch (Throwable t) {
            return src.getAbsolutePath();
        } finally {
            if (out != null && out != decoded) out.recycle();
            if (decoded != null) decoded.recycle();
        }
    }

    /** Uri 图片 → im_images 缓存（按 MIME 定后缀）+ 大图压缩。 */
    public static String prepareImage(Context ctx, Uri uri) {
        try {
            String mime = ctx.getContentResolver().getType(uri);
            // Extension comes from a substring match on the MIME; anything unmatched, including
            // null, is stored as .jpg.
            String ext = ".jpg";
            if (mime != null && mime.contains("png")) ext = ".png";
            else if (mime != null && mime.contains("gif")) ext = ".gif";
            else if (mime != null && mime.contains("webp")) ext = ".webp";
            File out = new File(cacheDir(ctx, DIR_IMAGES), "img_" + System.nanoTime() + ext);
            // Only GIFs skip compression; a failed or empty copy yields null.
            return copy(ctx, uri, out) ? compressIfNeeded(out, ".gif".equals(ext)) : null;
        } catch (Throwable t) {
            Log.e(TAG, "prepareImage", t);
            return null;
        }
    }

    /** 拍照文件（im_images 缓存）。 */
    public static File newCameraFile(Context ctx) {
        // Only builds the path; the folder is created here but the file itself is not.
        return new File(cacheDir(ctx, DIR_IMAGES), "cam_" + System.currentTimeMillis() + ".jpg");
    }

    /** 对相机拍好的图补压缩（按尺寸重采样并按 EXIF 方向旋正）。 */
    public static String prepareCameraImage(File cam) {
        // A missing or empty file returns null; otherwise the usual size and rotation check runs.
        if (cam == null || !cam.exists() || cam.length() <= 0) return null;
        return compressIfNeeded(cam, false);
    }

    /** 录像文件（im_videos 缓存）。 */
    public static File newCameraVideoFile(Context ctx) {
        // Same naming as camera photos, with an .mp4 suffix in the videos folder.
        return new File(cacheDir(ctx, DIR_VIDEOS), "cam_" + System.currentTimeMillis() + ".mp4");
    }

    // ===================== 视频处理 =====================

    public static final class Video {
        /**
         * The source file's own path; the video itself is not copied or re-encoded.
         */
        public String path;          // 本地视频
        public String snapshotPath;  // 抽帧封面（本地）
        public long size;
        public long durationSec;
    }

    /** 抽帧封面 + 取时长。取不到封面则返回 null。 */
    public static Video prepareVideo(Context ctx, File video) {
        // A missing or empty file returns null before the retriever touches it.
        if (video == null || !video.exists() || video.length() <= 0) return null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(video.getAbsolutePath());
            Video v = new Video();
            v.path = video.getAbsolutePath();
            v.size = video.length();
            String dur = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long ms = 0;
            try {
                // Missing duration metadata counts as 1000 ms; unparsable metadata leaves 0.
                ms = dur == null ? 1000 : Long.parseLong(dur);
            } catch (NumberFormatException ignore) {
                // 解析失败时 ms 为 0，下面按 1 秒兜底
            }
            // Rounded to whole seconds with a floor of 1: 1499 ms gives 1, 1500 ms gives 2, 0 ms
            // gives 1.
            v.durationSec = Math.max(1, Math.round(ms / 1000.0));
            // 封面：取第一帧，按 720 缩放
            Bitmap frame = mmr.getFrameAtTime(0);
            // No decodable frame means null even though the duration was read, so callers get
            // either a complete Video or nothing.
            if (frame == null) return null;
            // Caps the cover's long side at 720 px without upscaling; a 1920x1080 frame scales by
            // 0.375 to 720x405.
            float scale = Math.min(1f, 720f / Math.max(frame.getWidth(), frame.getHeight()));
            Bitmap scaled = scale < 1f
                    ? Bitmap.createScaledBitmap(frame, Math.round(frame.getWidth() * scale),
                    Math.round(frame.getHeight() * scale), true)
                    : frame;
            File snap = new File(cacheDir(ctx, DIR_VIDEOS), "snap_" + System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(snap)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 85, os);
            }
            // scaled is the same object as frame when no scaling was needed, so it is recycled
            // separately only when distinct.
            if (scaled != frame) scaled.recycle();
            frame.recycle();
            // An empty snapshot file is treated the same as a missing frame.
            if (snap.length() <= 0) return null;
            v.snapshotPath = snap.getAbsolutePath();
            return v;
        } catch (Throwable t) {
            Log.e(TAG, "prepareVideo", t);
            return null;
        } finally {
            try {
                // Runs on every path, including the early null returns; a failure inside release
                // is ignored.
                mmr.release();
            } catch (Throwable ignore) {
            }
        }
    }

    // ===================== URL 订正 =====================

    /**
     * 把指向 {@link #DEAD_OBJECT_PREFIXES} 中任一前缀的对象存储地址改写为 {@link #PUBLIC_OBJECT}
     * 加上剥离前缀后的剩余路径。其余 URL 原样返回。
     */
    public static String fixUrl(String url) {
        // Null or empty input passes through; the match is case-sensitive and only the first
        // matching prefix is rewritten.
        if (TextUtils.isEmpty(url)) return url;
        for (String dead : DEAD_OBJECT_PREFIXES) {
            if (url.startsWith(dead)) {
                return PUBLIC_OBJECT + url.substring(dead.length());
            }
        }
        return url;
    }

    // ===================== 下载 =====================

    public interface OnProgress {
        /**
         * Receives 0 to 99; download never reports 100, and completion is signalled by its true
         * return.
         */
        void onProgress(int percent);
    }

    /** 复用一个连接池的轻量 OkHttp（仅取件用）。 */
    private static OkHttpClient http() {
        // Double-checked locking so concurrent first calls still build a single client and share
        // its connection pool.
        if (sHttp == null) {
            synchronized (ImMedia.class) {
                if (sHttp == null) {
                    // 15 s to connect and 60 s allowed between reads; other settings use OkHttp
                    // defaults.
                    sHttp = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return sHttp;
    }

    /**
     * 带进度下载到目标文件（先写 .part 再改名）。
     */
    public static boolean download(String url, File out, OnProgress progress) {
        // The target folder is created if needed; failure to create it returns false before any
        // request is made.
        File parent = out.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        // Bytes go to a .part sibling first, so a failed or interrupted transfer never leaves a
        // truncated file at out's path.
        File part = new File(out.getAbsolutePath() + ".part");
        try (Response resp = http().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!resp.isSuccessful() || resp.body() == null) return false;
            // contentLength is -1 when the server sends no length, and then no progress callbacks
            // fire at all.
            long total = resp.body().contentLength();
            try (InputStream is = resp.body().byteStream();
                 OutputStream os = new FileOutputStream(part)) {
                byte[] buf = new byte[64 * 1024];
                long read = 0;
                int n;
                int last = -1;
                while ((n = is.read(buf)) > 0) {
                    os.write(buf, 0, n);
                    read += n;
                    if (total > 0 && progress != null) {
                        // Reported only when the integer changes: a 10 MB body read in full 64 KB
                        // chunks makes at most 100 calls instead of 160.
                        int p = (int) Math.min(99, read * 100 / total);
                        if (p != last) {
                            last = p;
                            progress.onProgress(p);
                        }
                    }
                }
            }
            // An empty body counts as failure.
            if (part.length() <= 0) return false;
            // Any existing target is removed first so the rename can replace it.
            if (out.exists()) //noinspection ResultOfMethodCallIgnored
                out.delete();
            // The rename result is the return value; if the rename fails, the finally block
            // removes the .part.
            return part.renameTo(out);
        } catch (Throwable t) {
            Log.e(TAG, "download", t);
            return false;
        } finally {
            // Cleans up the .part after any failure; after a successful rename it no longer
            // exists.
            if (part.exists()) //noinspection ResultOfMethodCallIgnored
                part.delete();
        }
    }

    // ===================== payload / 格式化 =====================

    /** 解析自定义消息的 OSS payload（type 为四种 *_oss 之一），非则 null。 */
    public static JSONObject ossPayload(Message m) {
        // Rejects everything except custom messages that carry a custom element.
        if (m == null || m.getContentType() != 110) return null; // 110：自定义消息
        if (m.getCustomElem() == null) return null;
        String raw = m.getCustomElem().getData();
        // A quick first-character check keeps plain-text payloads from reaching the JSON parser.
        if (TextUtils.isEmpty(raw) || raw.charAt(0) != '{') return null; // 非 JSON 直接排除
        try {
            JSONObject o = new JSONObject(raw);
            String t = o.optString("type");
            // optString gives "" for a missing url, so such a payload passes only when a local
            // draft exists for the message.
            if (OSS_IMAGE.equals(t) || OSS_VOICE.equals(t) || OSS_VIDEO.equals(t) || OSS_FILE.equals(t)) {
                String url = o.optString("url");
                // 只放行 https 地址，或本会话刚发、仍有本地草稿的消息
                if (url.startsWith("https://") || draftOf(m) != null) return o;
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    /** 自定义消息的 OSS 子类型，非则 null。 */
    public static String ossType(Message m) {
        JSONObject o = ossPayload(m);
        // Returns null for every message that ossPayload rejects, including non-https payloads
        // with no draft.
        return o == null ? null : o.optString("type");
    }

    /**
     * Minutes are not folded into hours: 3725 s prints as 62:05; negative input prints 0:00.
     */
    public static String formatDuration(long sec) {
        if (sec < 0) sec = 0;
        return String.format(Locale.US, "%d:%02d", sec / 60, sec % 60);
    }

    /**
     * 1024-based units: 1536 prints "1.5 KB"; -1, the unknown size from query, prints an empty
     * string.
     */
    public static String formatSize(long b) {
        if (b < 0) return "";
        if (b < 1024) return b + " B";
        if (b < 1024 * 1024) return String.format(Locale.US, "%.1f KB", b / 1024f);
        if (b < 1024 * 1024 * 1024) return String.format(Locale.US, "%.1f MB", b / (1024f * 1024f));
        return String.format(Locale.US, "%.2f GB", b / (1024f * 1024f * 1024f));
    }

    /** 保存图片到系统相册（Pictures/ProGold）。成功回 true。 */
    public static boolean saveImageToGallery(Context ctx, File src) {
        if (src == null || !src.exists()) return false;
        // MIME comes from the decoded image header rather than the file name, so the extension
        // matches the content; undecodable files count as JPEG.
        String mime = imageMime(src);
        String ext = ".jpg";
        if ("image/png".equals(mime)) ext = ".png";
        else if ("image/gif".equals(mime)) ext = ".gif";
        else if ("image/webp".equals(mime)) ext = ".webp";
        // A timestamped name with a fixed prefix; two saves in the same millisecond would produce
        // the same name.
        String name = "progold_" + System.currentTimeMillis() + ext;
        try {
            // API 29 and up writes through MediaStore into a fixed subfolder of Pictures.
            if (android.os.Build.VERSION.SDK_INT >= 29) { // Q+ 用 MediaStore
                android.content.ContentResolver resolver = ctx.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, mime);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ProGold");
                // IS_PENDING 1 keeps the entry hidden from other apps while bytes are written; it
                // is cleared after the copy.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null Uri or a null output stream means the insert could not be used, and the
                // method returns false.
                if (uri == null) return false;
                try (java.io.InputStream in = new java.io.FileInputStream(src);
                     OutputStream os = resolver.openOutputStream(uri)) {
                    if (os == null) return false;
                    pipe(in, os);
                }
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                // The update's row count is not checked, so true is returned once the copy
                // finishes.
                resolver.update(uri, values, null, null);
                return true;
            } else { // Q 以下写公共 Pictures 目录 + 媒体扫描
                // Below API 29 the file is written directly into the public Pictures folder.
                @SuppressWarnings("deprecation")
                File dir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "ProGold");
                if (!dir.exists() && !dir.mkdirs()) return false;
                File out = new File(dir, name);
                try (java.io.InputStream in = new java.io.FileInputStream(src);
                     OutputStream os = new java.io.FileOutputStream(out)) {
                    pipe(in, os);
                }
                // The scan runs asynchronously with no callback, so true is returned before the
                // gallery has indexed the file.
                android.media.MediaScannerConnection.scanFile(ctx, new String[]{out.getAbsolutePath()},
                        new String[]{mime}, null);
                return true;
            }
        } catch (Throwable t) {
            Log.e(TAG, "saveImageToGallery", t);
            return false;
        }
    }

    /**
     * Bounds-only decode reads the header's MIME type; an empty result or any error falls back to
     * image/jpeg.
     */
    private static String imageMime(File f) {
        try {
            BitmapFactory.Options bo = new BitmapFactory.Options();
            bo.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), bo);
            if (!TextUtils.isEmpty(bo.outMimeType)) return bo.outMimeType;
        } catch (Throwable ignore) {
        }
        return "image/jpeg";
    }

    /** 由文件名推断 MIME。 */
    public static String mimeOf(String name) {
        if (name == null) return "*/*";
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) return "*/*";
        String ext = name.substring(dot + 1).toLowerCase(Locale.US);
        String m = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return TextUtils.isEmpty(m) ? "*/*" : m;
    }

    /** 图片像素 [宽,高]（解码失败 [0,0]）。 */
    public static int[] imageBounds(String path) {
        try {
            BitmapFactory.Options bo = new BitmapFactory.Options();
            bo.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bo);
            // Math.max turns the negative sizes left by a failed decode into 0.
            return new int[]{Math.max(0, bo.outWidth), Math.max(0, bo.outHeight)};
        } catch (Throwable ignore) {
            return new int[]{0, 0};
        }
    }
}
