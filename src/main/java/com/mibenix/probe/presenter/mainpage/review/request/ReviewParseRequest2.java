/*
 * Body of a like or unlike of one review comment by the user.
 */
package com.mibenix.probe.presenter.mainpage.review.request;

public class ReviewParseRequest2 {
    int userId;
    int commentId;
    int likes;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
