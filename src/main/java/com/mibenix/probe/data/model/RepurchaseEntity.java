/*
 * Holds one buyback project: ids, name, remark, the current price, the coin used and the coin
 * bought back, plus texts, a file link, a video and its cover image, and rule text. Every getter
 * returns its field raw except getCurrentPrice, which never returns null.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class RepurchaseEntity {
    private int id;
    private int instituteId;
    private String projectName;
    private String remark;
    /**
     * Only field given a fallback; the others can come back null.
     */
    private BigDecimal currentPrice;
    private String useCoinName;
    private String buybackCoinName;
    private String introduce;
    /**
     * File, video and cover image links are kept as plain strings and are not validated.
     */
    private String fileInfoUrl;
    private String video;
    private String videoImg;
    private String ruleInfo;

    public String getBuybackCoinName() {
        return buybackCoinName;
    }

    public BigDecimal getCurrentPrice() {
        // A missing price reads as BigDecimal.ZERO, so callers can do arithmetic or compareTo
        // without a null check. For example, an unset price gives ZERO, and compareTo(ZERO)
        // returns 0.
        if (currentPrice == null) {
            return BigDecimal.ZERO;
        }
        return currentPrice;
    }

    public String getFileInfoUrl() {
        return fileInfoUrl;
    }

    public int getId() {
        // id and instituteId are primitives and read as 0 when unset.
        return id;
    }

    public int getInstituteId() {
        return instituteId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRuleInfo() {
        return ruleInfo;
    }

    public String getUseCoinName() {
        return useCoinName;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setBuybackCoinName(String buybackCoinName) {
        this.buybackCoinName = buybackCoinName;
    }

    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setFileInfoUrl(String fileInfoUrl) {
        this.fileInfoUrl = fileInfoUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstituteId(int instituteId) {
        this.instituteId = instituteId;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleInfo(String ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public void setUseCoinName(String useCoinName) {
        this.useCoinName = useCoinName;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
}
