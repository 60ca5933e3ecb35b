/*
 * Wraps a list of ContractBean entries and a total count, and the inner ContractBean picks
 * language-dependent text and media on every read. Each localized getter asks
 * USDTSelectUtils.getLanguageType for the app instance's language. Type 0 gets the base field, and
 * any other type prefers the En variant. For the name and description, the choice is made inside
 * one string that holds both versions around the #@# marker. Nothing is cached, so a language
 * change shows on the next getter call.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.io.Serializable;
import java.util.List;

public class ContractAllBean implements Serializable {
    List<ContractBean> list;
    /**
     * An int that stays 0 when unset; nothing here ties it to the size of list.
     */
    int total;

    public List<ContractBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ContractBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * ContractAllBean. Because both classes implement Serializable, serializing a ContractBean
     * also writes that enclosing object and its whole list.
     */
    public class ContractBean implements Serializable{
        /**
         * Each media field has an En twin. The raw En getters return that twin as stored, with no
         * fallback.
         */
        String id, productName, productImg; String imgList, videoUrl, productDesc, productSmallImg;
        String productImgEn, imgListEn, videoUrlEn, productSmallImgEn;
        public String getId() {
            return id;
        }

        /**
         * Language type 0 always gets imgList. Any other type gets imgListEn unless
         * TextUtils.isEmpty reports it null or empty, in which case it falls back to imgList.
         * Example: type 1 with imgListEn set to "" returns imgList.
         */
        public String getImgList() {
            if(USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0){
                return imgList;
            } else if(!TextUtils.isEmpty(imgListEn)){
                return imgListEn;
            } else {
                return imgList;
            }
        }

        public String getImgListEn() {
            return imgListEn;
        }

        /**
         * Only when productDesc contains #@# is it passed to USDTSelectUtils.getStringArray.
         * Element 0 is then returned for language type 0 and element 1 for any other type. Text
         * without the marker is returned unchanged for every language.
         */
        public String getProductDesc() {
            if(productDesc.contains("#@#")){
                String[] localizedDescs = USDTSelectUtils.getStringArray(productDesc);
                if(USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0){
                    return localizedDescs[0];
                } else {
                    return localizedDescs[1];
                }
            }
            return productDesc;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductImgEn() {
            return productImgEn;
        }

        /**
         * Same marker rule as getProductDesc, applied to productName; productImg, by contrast, has
         * no language logic and is returned as stored.
         */
        public String getProductName() {
            if(productName.contains("#@#")){
                String[] localizedNames = USDTSelectUtils.getStringArray(productName);
                if(USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0){
                    return localizedNames[0];
                } else {
                    return localizedNames[1];
                }
            }
            return productName;
        }

        /**
         * Same fallback as getImgList: the En thumbnail is used only for a non-zero language type,
         * and only when it is non-empty.
         */
        public String getProductSmallImg() {
            if(USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0){
                return productSmallImg;
            } else if(!TextUtils.isEmpty(productSmallImgEn)){
                return productSmallImgEn;
            } else {
                return productSmallImg;
            }
        }

        public String getProductSmallImgEn() {
            return productSmallImgEn;
        }

        /**
         * Same fallback pattern for the video link: videoUrl for type 0, otherwise videoUrlEn
         * unless it is empty, in which case videoUrl again.
         */
        public String getVideoUrl() {
            if(USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0){
                return videoUrl;
            } else if(!TextUtils.isEmpty(videoUrlEn)){
                return videoUrlEn;
            } else {
                return videoUrl;
            }

        }

        public String getVideoUrlEn() {
            return videoUrlEn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgList(String imgList) {
            this.imgList = imgList;
        }

        public void setImgListEn(String imgListEn) {
            this.imgListEn = imgListEn;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductImgEn(String productImgEn) {
            this.productImgEn = productImgEn;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSmallImg(String productSmallImg) {
            this.productSmallImg = productSmallImg;
        }

        public void setProductSmallImgEn(String productSmallImgEn) {
            this.productSmallImgEn = productSmallImgEn;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVideoUrlEn(String videoUrlEn) {
            this.videoUrlEn = videoUrlEn;
        }
    }
}
