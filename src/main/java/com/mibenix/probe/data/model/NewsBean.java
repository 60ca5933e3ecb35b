/*
 * One news or information item for a list adapter: title, author, coin type, link, time, image,
 * description, organization, remark, info type and show type. It implements the adapter library's
 * MultiItemEntity, so a multi-type list can pick a row layout per item. getItemType derives that
 * layout type from whether an image is present. All other members are plain accessors.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class NewsBean implements Serializable, MultiItemEntity {

    String id;

    String title;

    String author;

    String coinType;

    String linkUrl;

    String createTime;

    String img;

    String description;

    String organization;

    String remark;

    /**
     * infoType is an int and showType is a string. Neither one affects getItemType.
     */
    int infoType;

    String showType;

    public String getAuthor() {
        return author;
    }

    public String getCoinType() {
        return coinType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getInfoType() {
        return infoType;
    }

    /**
     * Returns 0 when img is null or empty and 1 otherwise. An item with img set to an empty string
     * gets type 0, and one with any non-empty image URL gets type 1. These are the only two values
     * it can return.
     */
    @Override
    public int getItemType() {
        if(TextUtils.isEmpty(getImg())){
            return 0;
        }else{
            return 1;
        }
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getOrganization() {
        return organization;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
