/*
 * Body of a change to the user's profile or security settings: the user id and whichever of
 * nickname, avatar, mobile and its dial code, e-mail, verification code and asset password the
 * change needs.
 */
package com.mibenix.probe.presenter.users;

public class UserRequestBody {
    int id;
    String nickName;
    String headIcon;
    String mobile;
    String countryCode;
    String email;
    String verifyCode;
    String assetPassword;
    String assetPasswordOld;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getAssetPassword() {
        return assetPassword;
    }

    public void setAssetPassword(String assetPassword) {
        this.assetPassword = assetPassword;
    }

    public String getAssetPasswordOld() {
        return assetPasswordOld;
    }
}
