/*
 * Holds a page of roadshow videos: total is the overall count and list holds rows with an id, an
 * image URL and a video URL. The image getter falls back to the video URL so that a row always has
 * some link to show.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class RoadShowAllBean implements Serializable {

    List<RoadshowVedioBean> list;
    int total;

    public List<RoadshowVedioBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RoadshowVedioBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Inner class; each video row is tied to, and serialized with, its enclosing RoadShowAllBean.
     */
    public class RoadshowVedioBean implements Serializable {

        String imgUrl;
        String videoUrl;
        String id;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            // A non-empty imgUrl wins. When it is null or "", videoUrl is returned instead, and
            // that may itself be null.
            if (!TextUtils.isEmpty(imgUrl)) {
                return imgUrl;
            }
            return videoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
