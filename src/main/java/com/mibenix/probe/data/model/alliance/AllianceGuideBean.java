/*
 * One alliance guide step: id, name, description, code, URL, verify code, sort position and a pass
 * flag, all through plain getters and setters.
 */
package com.mibenix.probe.data.model.alliance;

public class AllianceGuideBean {
    private String description;
    private String guideCode;
    private String guideUrl;
    private String id; //指引 ID
    private String name; //指引名称
    /**
     * Reads 0 when never set.
     */
    private int sortNum; //排序
    private String verifyCode;
    /**
     * A string flag, not a boolean: a new instance starts at "0" (not done) until setIsPass or
     * deserialization replaces it, so test it with "0".equals rather than ==.
     */
    private String isPass = "0"; //默认未完成

    public String getDescription() {
        return description;
    }

    public String getGuideCode() {
        return guideCode;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getId() {
        return id;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getName() {
        return name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGuideCode(String guideCode) {
        this.guideCode = guideCode;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * No check is made on the value passed in.
     */
    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
