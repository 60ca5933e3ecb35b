/*
 * Holds one video item: id, title, description, video URL and three integer counters. Every field
 * is a plain value with a matching getter and setter. The counters start at 0 and change only
 * through their setters, and nothing checks that they are non-negative.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class VedioBean implements Serializable{
    String id;
    String title;
    String description;
    /**
     * reviceCount, turnCount and praiseCount are independent counters; none is computed from
     * another.
     */
    int reviceCount;
    String videoUrl;
    int turnCount;
    int praiseCount;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getReviceCount() {
        return reviceCount;
    }

    public String getTitle() {
        return title;
    }

    public int getTurnCount() {
        return turnCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setReviceCount(int reviceCount) {
        this.reviceCount = reviceCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTurnCount(int turnCount) {
        this.turnCount = turnCount;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
