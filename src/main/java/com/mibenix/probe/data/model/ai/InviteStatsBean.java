/*
 * Gson model of invite statistics: counts split by KYC and ProAI status, the total reward, a
 * display string and one detail row per invited user. All counts read 0 when missing.
 */
package com.mibenix.probe.data.model.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请统计数据
 */
public class InviteStatsBean implements Serializable {

    /** 无 KYC */
    @SerializedName("no_kyc")
    public int noKyc;

    /** 仅 KYC（未使用 ProAI） */
    @SerializedName("kyc_only")
    public int kycOnly;

    /** KYC + ProAI */
    @SerializedName("kyc_and_proai")
    public int kycAndProai;

    /** 累计获得奖励 */
    @SerializedName("total_reward_earned")
    public double totalRewardEarned;

    /** 明细列表 */
    public List<InviteDetailBean> detail;

    /** 展示字段 */
    public String display;


    /**
     * Static nested row of detail; userId is a long, and kyc and usedProai read false when their
     * keys are absent.
     */
    public static class InviteDetailBean implements Serializable {
        /** 被邀请的用户 ID */
        @SerializedName("user_id")
        public long userId;

        /** 昵称 */
        @SerializedName("nick_name")
        public String nickName;

        /** 是否完成 KYC */
        public boolean kyc;

        /** 是否使用过 ProAI */
        @SerializedName("used_proai")
        public boolean usedProai;

        /** 注册时间 */
        public String time;

        /** 状态文字 */
        public String status;
    }

}
