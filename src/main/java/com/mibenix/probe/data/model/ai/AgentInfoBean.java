/*
 * Holds an agent's profile, balances, streak and chat quota as read from JSON by Gson. Each
 * @SerializedName names the snake_case key, while unannotated fields such as level and xp are
 * matched by their own names. Primitive fields read as 0 or false when their key is absent.
 */
package com.mibenix.probe.data.model.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Agent 完整信息（含余额、等级）
 */
public class AgentInfoBean implements Serializable {

    @SerializedName("agent_token")
    public String agentToken;

    @SerializedName("agent_level")
    public int agentLevel;

    /** 等级显示文字 */
    public String level;

    @SerializedName("level_label")
    public String levelLabel;

    @SerializedName("next_level")
    public String nextLevel;

    /**
     * Boxed, unlike the other counts, so an absent or null days_remaining stays null instead of 0;
     * unboxing it without a null check throws.
     */
    @SerializedName("days_remaining")
    public Integer daysRemaining;

    /** 邀请的用户数量 */
    @SerializedName("invited_count")
    public int invitedCount;

    /** PROBE 可用余额 */
    @SerializedName("probe_balance")
    public double probeBalance;

    /** 累计获得的 PROBE 总量 */
    @SerializedName("probe_total_earned")
    public double probeTotalEarned;

    /** 待领取的 PROBE */
    @SerializedName("pending_rewards")
    public double pendingRewards;

    /** 累计交易笔数 */
    @SerializedName("total_trades")
    public int totalTrades;

    /** 连续登录天数 */
    @SerializedName("login_streak")
    public int loginStreak;

    public int xp;

    /** Agent 的累计对话条数 */
    @SerializedName("total_conversations")
    public int totalConversations;

    /** 今日免费对话配额 */
    @SerializedName("daily_chat_limit")
    public int dailyChatLimit;

    /** 今日已使用的免费对话数 */
    @SerializedName("today_chats_used")
    public int todayChatsUsed;

    /** 记忆轮数 */
    @SerializedName("memory_rounds")
    public int memoryRounds;

}
