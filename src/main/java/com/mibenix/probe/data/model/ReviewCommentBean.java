/*
 * Holds a page of review comments: total is the overall count and pageData holds ReviewComment
 * rows. Each row has the comment text, an image, a time, the nickname, like data and a review type
 * in two languages. getReviewType asks USDTSelectUtils for the app's language type through
 * MyApplication and picks the matching label, falling back when the English one is missing.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class ReviewCommentBean {

    int total;
    /**
     * The list is named pageData rather than list, as it is in the other paged beans.
     */
    List<ReviewComment> pageData;

    public List<ReviewComment> getPageData() {
        return pageData;
    }

    public int getTotal() {
        return total;
    }

    public void setPageData(List<ReviewComment> pageData) {
        this.pageData = pageData;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Inner class; each comment keeps a reference to its enclosing ReviewCommentBean.
     */
    public class ReviewComment {

        String reviewTypeEn;
        String comment;
        String imageUrl;
        /**
         * Read and written through getCommentTime and setCommentTime; the accessor names do not
         * match this field's name.
         */
        String createTime;
        String nickName;
        String reviewType;
        int id;
        /**
         * likes and currentUserLike are primitives, so they read as 0 and false until set.
         */
        int likes;
        boolean currentUserLike;

        public String getComment() {
            return comment;
        }

        public String getCommentTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getLikes() {
            return likes;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReviewType() {
            // Language type 0 always returns reviewType, even when it is empty. Any other type
            // prefers reviewTypeEn, and falls back to reviewType when reviewTypeEn is null or "".
            // For example, with type 1, reviewTypeEn "" and reviewType "X", it returns "X".
            if (USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0) {
                return reviewType;
            } else {
                if (!TextUtils.isEmpty(reviewTypeEn)) {
                    return reviewTypeEn;
                } else {
                    return reviewType;
                }
            }
        }

        /**
         * Returns the raw English value with no fallback, unlike getReviewType.
         */
        public String getReviewTypeEn() {
            return reviewTypeEn;
        }

        public boolean isCurrentUserLike() {
            return currentUserLike;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentUserLike(boolean currentUserLike) {
            this.currentUserLike = currentUserLike;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setReviewType(String reviewType) {
            this.reviewType = reviewType;
        }

        public void setReviewTypeEn(String reviewTypeEn) {
            this.reviewTypeEn = reviewTypeEn;
        }
    }
}
