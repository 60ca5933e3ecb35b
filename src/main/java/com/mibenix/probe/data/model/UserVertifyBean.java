/*
 * Holds identity verification data for a user: real name, ID number, three card photo references,
 * a failure reason and a numeric status. All fields are plain stored values except realStatus. The
 * constructor seeds realStatus with -2, so an object whose status is never set can be told apart
 * from one set to 0.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class UserVertifyBean implements Serializable {

    int id;

    int userId;

    String realName;

    String idcardNo;

    String cardPhotoFront;

    /**
     * Photo fields are stored as strings exactly as given; nothing here loads or checks them.
     */
    String cardPhotoBackground;

    String cardPhotoHand;

    String failReason;

    int realStatus;

    public String getCardPhotoBackground() {
        return cardPhotoBackground;
    }

    public String getCardPhotoFront() {
        return cardPhotoFront;
    }

    public String getCardPhotoHand() {
        return cardPhotoHand;
    }

    public String getFailReason() {
        return failReason;
    }

    public int getId() {
        return id;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getRealName() {
        return realName;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setCardPhotoBackground(String cardPhotoBackground) {
        this.cardPhotoBackground = cardPhotoBackground;
    }

    public void setCardPhotoFront(String cardPhotoFront) {
        this.cardPhotoFront = cardPhotoFront;
    }

    public void setCardPhotoHand(String cardPhotoHand) {
        this.cardPhotoHand = cardPhotoHand;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Sets -2 before any setter runs, matching the -2 that UserBean.getIsVerify returns for a
     * missing value.
     */
    public UserVertifyBean() {
        this.realStatus = -2;
    }
}
