/*
 * Builds the JSON strings used as the data payload of custom OSS media messages. Each builder
 * creates a fresh Gson JsonObject, writes a type tag taken from the TYPE_ constants, adds the
 * media fields and returns the serialised text. The builders share no state, so they can be called
 * from any thread. ImUtils.summary checks a message's OSS type against the same tags, and
 * descFile, DESC_VIDEO and DESC_IMAGE supply short summary text.
 */
package com.mibenix.probe.im;

import com.google.gson.JsonObject;

/**
 * OSS 媒体消息载荷构造器（无状态纯函数）：元数据以 JSON 表示，
 * 其中 type 字段为子类型标识。
 */
public final class ImOssMessages {
    /** 文件子类型在 data.type 中的标识。 */
    public static final String TYPE_FILE = "file_oss";
    /** 图片子类型在 data.type 中的标识。 */
    public static final String TYPE_IMAGE = "image_oss";
    /** 视频子类型在 data.type 中的标识。 */
    public static final String TYPE_VIDEO = "video_oss";
    /** 语音子类型在 data.type 中的标识。 */
    public static final String TYPE_VOICE = "voice_oss";
    /** OSS 消息的扩展区（留空）。 */
    public static final String EXTENSION = "";

    /** 会话摘要：视频。 */
    public static final String DESC_VIDEO = "[视频消息]";
    /** 会话摘要：图片。 */
    public static final String DESC_IMAGE = "[图片]";

    private ImOssMessages() {
    }

    /** 会话摘要：文件。 */
    public static String descFile(String fileName) {
        // A null fileName is appended as the text "null" by string concatenation.
        return "[文件] " + fileName;
    }

    /** 文件消息 data 载荷。 */
    public static String fileData(String url, String fileName, long size, long bytesSize,
                                  String contentType, String defaultMime) {
        JsonObject data = new JsonObject();
        data.addProperty("type", TYPE_FILE);
        data.addProperty("url", url);
        data.addProperty("name", fileName);
        // A non-positive size falls back to bytesSize; for example, size 0 with bytesSize 2048
        // writes 2048.
        data.addProperty("size", size > 0 ? size : bytesSize);
        // MIME precedence is contentType, then defaultMime, then application/octet-stream when
        // both are null.
        data.addProperty("mime", contentType != null ? contentType
            : (defaultMime != null ? defaultMime : "application/octet-stream"));
        return data.toString();
    }

    /** 图片消息 data 载荷（含宽高）。 */
    public static String imageData(String url, int width, int height, long size, String mime) {
        JsonObject data = new JsonObject();
        data.addProperty("type", TYPE_IMAGE);
        data.addProperty("url", url);
        // Only the MIME gets a default; width, height and size are written as given, even when
        // zero.
        data.addProperty("width", width);
        data.addProperty("height", height);
        data.addProperty("size", size);
        data.addProperty("mime", mime != null ? mime : "image/jpeg");
        return data.toString();
    }

    /**
     * 媒体上传期间的占位载荷（url 为空、带 uploading 标记）。
     */
    public static String pendingData(String type, String name, long size, String mime,
                                     long durationMs) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        // The empty url together with uploading true marks media still being uploaded. Null name
        // or mime are left out rather than written as null.
        data.addProperty("url", "");
        if (name != null) {
            data.addProperty("name", name);
        }
        data.addProperty("size", size);
        if (mime != null) {
            data.addProperty("mime", mime);
        }
        // Duration is written only when positive, so a durationMs of 0 leaves the key out.
        if (durationMs > 0) {
            data.addProperty("duration", durationMs);
        }
        data.addProperty("uploading", true);
        return data.toString();
    }

    /** 视频消息 data 载荷。 */
    public static String videoData(String url, long videoSize, long bytesSize, long durationMs,
                                   String thumbUrl) {
        JsonObject data = new JsonObject();
        data.addProperty("type", TYPE_VIDEO);
        data.addProperty("url", url);
        // Same fallback as fileData: a non-positive videoSize uses bytesSize instead.
        data.addProperty("size", videoSize > 0 ? videoSize : bytesSize);
        data.addProperty("mime", "video/mp4");
        data.addProperty("duration", durationMs);
        // A null thumbnail becomes an empty string, so thumb_url is always present.
        data.addProperty("thumb_url", thumbUrl != null ? thumbUrl : "");
        return data.toString();
    }

}
