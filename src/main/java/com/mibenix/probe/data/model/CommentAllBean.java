/*
 * Wraps a page of comments as a total count plus a list of CommentBean entries. Each CommentBean
 * records one comment's text, the sender's nickname, avatar and user id, creation time, praise
 * flag, reply count, parent id and video id, all stored exactly as received with no defaults.
 * CommentBean is a non-static inner class, so each comment is bound to an enclosing
 * CommentAllBean.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class CommentAllBean implements Serializable {

    int total;
    List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One comment; serializing it also writes the outer page through the implicit enclosing
     * reference.
     */
    public class CommentBean implements Serializable{

        String createTime;
        String sendNickName;
        int reviceCount;
        /**
         * Praise state is held as a string rather than a boolean, so callers compare it against
         * string values.
         */
        String isPraise;
        String id;
        String content;
        String sendHeadIcon;
        /**
         * Parent id is an int while id is a String, so matching a reply to its parent needs a
         * conversion on one side.
         */
        int parentId;
        String videoId;
        int sendUserId;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getIsPraise() {
            return isPraise;
        }

        public int getParentId() {
            return parentId;
        }

        public int getReviceCount() {
            return reviceCount;
        }

        public String getSendHeadIcon() {
            return sendHeadIcon;
        }

        public String getSendNickName() {
            return sendNickName;
        }

        public int getSendUserId() {
            return sendUserId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsPraise(String isPraise) {
            this.isPraise = isPraise;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setReviceCount(int reviceCount) {
            this.reviceCount = reviceCount;
        }

        public void setSendHeadIcon(String sendHeadIcon) {
            this.sendHeadIcon = sendHeadIcon;
        }

        public void setSendNickName(String sendNickName) {
            this.sendNickName = sendNickName;
        }

        public void setSendUserId(int sendUserId) {
            this.sendUserId = sendUserId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
