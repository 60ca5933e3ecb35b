/*
 * Holds one chat message between the user and the AI, and tells the list adapter which row layout
 * to use. getItemType picks the row from three fields: isUserMessage, isVoiceMessage and
 * responseType. Set these before the item is bound, because changing them later changes the row
 * kind. The AI-side payload is stored as an untyped Object in parsedData, so code that reads it
 * must work out its real type from responseType.
 */
package com.mibenix.probe.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mibenix.probe.data.model.ai.AiResponseType;

/**
 * AI 聊天消息数据类，支持多种展示类型。
 */
public class ChatMessageInfo implements MultiItemEntity {

    // 展示类型常量
    public static final int VIEW_TYPE_USER_MESSAGE = 0;
    public static final int VIEW_TYPE_AI_TEXT = 1;
    public static final int VIEW_TYPE_MARKET_CARD = 2;
    public static final int VIEW_TYPE_PORTFOLIO_CARD = 3;
    public static final int VIEW_TYPE_TRADING_CONFIRMATION = 4;
    public static final int VIEW_TYPE_PRICE_WARNING = 5;
    public static final int VIEW_TYPE_ORDER_EXECUTED = 6;
    public static final int VIEW_TYPE_ERROR = 7;
    public static final int VIEW_TYPE_FUTURES_TRADING_CONFIRMATION = 8; // 合约确认卡片
    public static final int VIEW_TYPE_USER_VOICE = 9; // 用户语音消息

    public String message;
    public boolean isUserMessage;
    public String url;
    public long timestamp;
    public int userId;

    public AiResponseType responseType; // 消息类型的枚举
    public Object parsedData; // 存放解析后的具体数据对象

    // 原始内容
    public String rawContent;
    public String type;

    // 语音消息相关字段
    public boolean isVoiceMessage; // 是否为语音消息
    public String voiceFilePath;    // 语音文件路径
    public int voiceDuration;        // 语音时长
    public String voiceTranscript;   // 语音转文字结果

    /**
     * 为 RecyclerView 提供类型标识
     */
    @Override
    public int getItemType() {
        // 语音消息优先
        if (isUserMessage && isVoiceMessage) {
            // isVoiceMessage counts only when isUserMessage is also true. On an AI message the
            // voice flag is ignored, and the row is chosen by the responseType switch.
            return VIEW_TYPE_USER_VOICE;
        }
        if (isUserMessage) {
            return VIEW_TYPE_USER_MESSAGE;
        }
        // 对于 AI 消息，其类型基于 responseType
        if (responseType == null) {
            // This null check must stay before the switch. A Java switch on a null enum throws
            // NullPointerException, so without it an AI message with no parsed type would crash
            // instead of showing as plain text.
            return VIEW_TYPE_AI_TEXT;
        }
        switch (responseType) {
            case MARKET_CARD: return VIEW_TYPE_MARKET_CARD;
            case PORTFOLIO_CARD: return VIEW_TYPE_PORTFOLIO_CARD;
            case TRADING_CONFIRMATION: return VIEW_TYPE_TRADING_CONFIRMATION;
            case FUTURES_CONFIRMATION: return VIEW_TYPE_FUTURES_TRADING_CONFIRMATION;
            case PRICE_WARNING_CARD: return VIEW_TYPE_PRICE_WARNING;
            case ORDER_EXECUTED: return VIEW_TYPE_ORDER_EXECUTED;
            case ERROR: return VIEW_TYPE_ERROR;
            // Any other AiResponseType constant, including any added later, shows as a plain AI
            // text row.
            default: return VIEW_TYPE_AI_TEXT;
        }
    }
}
