package com.mibenix.probe.data.model.ai;

/**
 * 单条对话历史记录
 */
public class AiChatHistoryItem {

    /** 消息 ID */
    public String request_id;

    /** 消息时间戳 */
    public Double timestamp;

    /** 角色 */
    public String role;

    /** 消息文本内容 */
    public String content;

    /** 音频 URL */
    public String audio_url;

}
