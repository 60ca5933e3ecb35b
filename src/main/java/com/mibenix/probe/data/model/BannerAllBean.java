/*
 * Holds a page of banner entries plus a total count. Each BannerBean also implements the XBanner
 * library's BaseBannerInfo, so instances can be passed wherever that library expects one. Several
 * getters use names that differ from their fields, and getXBannerUrl returns the same image field
 * as getImg. BannerBean is a static nested class, so it can be created without an outer
 * BannerAllBean.
 */
package com.mibenix.probe.data.model;

import com.lzj.gallery.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

public class BannerAllBean implements Serializable {
    private List<BannerBean> list;
    private int total;

    public List<BannerBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<BannerBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public static class BannerBean implements Serializable, BaseBannerInfo {
        private int bean;
        private String description;
        private int id;
        private String image;
        private String link;
        private String linkId;
        private String linkUrl;
        private String name;
        private String params;
        private String title;
        private String type;

        public int getBean() {
            return bean;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        /**
         * The accessor name img differs from the field name image, so anything that binds by field
         * name must use image.
         */
        public String getImg() {
            return image;
        }

        public String getLinkId() {
            return linkId;
        }

        /**
         * The link field is exposed as getLinkType and setLinkType, and toString labels it
         * linkType.
         */
        public String getLinkType() {
            return link;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getName() {
            return name;
        }

        public String getParams() {
            return params;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setBean(int bean) {
            this.bean = bean;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String image) {
            this.image = image;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public void setLinkType(String link) {
            this.link = link;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }



        @Override
        public String toString() {
            // Lists title, image, description and the link fields; id, name, type, params and bean
            // are left out.
            return "BannerBean{" +
                    ", title='" + title + '\'' +
                    ", img='" + image + '\'' +
                    ", description='" + description + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", linkType='" + link + '\'' +
                    ", linkId='" + linkId + '\'' +
                    '}';
        }

        @Override
        public String getXBannerUrl() {
            return image;
        }

        @Override
        public String getXBannerTitle() {
            // Always returns null, so no title text comes from this bean.
            return null;
        }
    }
}
