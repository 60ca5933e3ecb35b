/*
 * One parsed AI reply: a type tag, a payload whose class follows the type, a message and the raw
 * content, plus getters that pick the text to show.
 */
package com.mibenix.probe.data.model.ai;

/**
 * 解析后的 AI 响应
 */
public class AiParsedResponse {

    public AiResponseType type;
    public Object data;
    public String message;
    public String rawContent;  // 原始的 content 字段

    public AiParsedResponse(AiResponseType type, Object data, String message, String rawContent) {
        this.type = type;
        this.data = data;
        this.message = message;
        this.rawContent = rawContent;
    }

    /**
     * Null data or a payload of another class yields null rather than a ClassCastException.
     */
    public <T> T getDataAs(Class<T> clazz) {
        if (data != null && clazz.isInstance(data)) {
            return clazz.cast(data);
        }
        return null;
    }

    /**
     * 优先用 message 字段；text/error 类型无 message 时回退到 rawContent
     */
    public String getMessage() {
        if (type == AiResponseType.TEXT || type == AiResponseType.ERROR) {
            // text/error 类型优先用 message 字段，否则用 rawContent
            return message != null ? message : (rawContent != null ? rawContent : "");
        }
        // Types other than TEXT and ERROR never use rawContent; a null message gives "".
        return message != null && !message.isEmpty() ? message : "";
    }

    /**
     * ERROR also goes to rawContent here, which may be null.
     */
    public String getText() {
        if (type == AiResponseType.TEXT && message != null) {
            return message;
        }
        return rawContent;
    }
}
