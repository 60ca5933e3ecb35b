/*
 * Holds a liked video entry with a video URL, a praise count and an optional image URL.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;

public class VedioPairseAllBean implements Serializable {
    String videoUrl;
    int praiseCount;
    String imgUrl;

    public String getImgUrl() {
        // Falls back to videoUrl when imgUrl is null or empty, so a caller asking for an image may
        // receive the video URL. If both are null, the result is null.
        if(!TextUtils.isEmpty(imgUrl))
        {
            return imgUrl;
        }else {
            return videoUrl;
        }
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
