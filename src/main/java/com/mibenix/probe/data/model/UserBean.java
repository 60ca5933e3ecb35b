/*
 * Holds a user's profile and account data as plain fields, with a few getters that normalize what
 * was stored. getCountryCode and getIsVerify replace missing or string values with fixed defaults
 * and integer codes. isWalletUser derives a yes or no from the wallet address and the chain
 * account. The string-typed verification flag is only ever read back as an int, so callers compare
 * it against -2, -1, 0, 1 or 2 rather than text.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

public class UserBean implements Serializable {
    private int id;
    private String name;
    private String mobile;
    private String email;
    private String password;
    private String realName;
    /**
     * Has no getter or setter; it only appears in toString.
     */
    private String birthday;
    private String headIcon;
    private String inviteCode;
    private String countryCode;
    private String countryName;
    private String isVerify;
    private String walletAddress;
    private String walletChainType;
    private String verifyCode;
    private String card;
    private String assetPassword;
    private String chainaccount;
    /**
     * authorId and idToken are public fields with no accessors, so they are read and written
     * directly.
     */
    public String authorId;
    public String idToken;
    private String notChinaCard;

    /**
     * Starts at 0, so an object that never gets setIsMerchant reports 0.
     */
    private int isMerchant = 0;

    public String getAssetPassword() {
        return assetPassword;
    }

    public String getCard() {
        return card;
    }

    public String getChainaccount() {
        return chainaccount;
    }

    public String getCountryCode() {
        // Null and empty both fall back to "86", so this getter never returns null or an empty
        // string; the field itself stays unchanged.
        if (TextUtils.isEmpty(countryCode)) {
            return "86";
        }
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public int getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIsMerchant() {
        return isMerchant;
    }

    public int getIsVerify() {
        // Maps the stored text to a code: null or empty gives -2, and exactly "0", "1" or "2" give
        // the same number. Anything else, such as "3" or " 1" with a leading space, gives -1.
        if (TextUtils.isEmpty(isVerify)) {
            return -2;
        }
        if ("0".equals(isVerify)) {
            return 0;
        }
        if ("1".equals(isVerify)) {
            return 1;
        }
        if ("2".equals(isVerify)) {
            return 2;
        }
        return -1;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNotChinaCard() {
        return notChinaCard;
    }

    public String getPassword() {
        return password;
    }

    public String getRealName() {
        return realName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public String getWalletChainType() {
        return walletChainType;
    }

    public boolean isWalletUser() {
        // True when walletAddress is non-empty, or when chainaccount starts with "0x" in any case;
        // for example "0XAB12" lowercases to "0xab12" and passes. Locale.US keeps the lowercasing
        // independent of the device locale.
        return !TextUtils.isEmpty(walletAddress) || (chainaccount != null && chainaccount.toLowerCase(Locale.US).startsWith("0x"));
    }

    public void setAssetPassword(String assetPassword) {
        this.assetPassword = assetPassword;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setChainaccount(String chainaccount) {
        this.chainaccount = chainaccount;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotChinaCard(String notChinaCard) {
        this.notChinaCard = notChinaCard;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }

    public void setWalletChainType(String walletChainType) {
        this.walletChainType = walletChainType;
    }

    @Override
    public String toString() {
        // Prints only some of the fields: card, assetPassword, chainaccount, verifyCode, authorId,
        // idToken, notChinaCard and isMerchant are left out. isVerify shows the raw string rather
        // than the getIsVerify code.
        return "UserBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", realName='" + realName + '\'' +
                ", birthday='" + birthday + '\'' +
                ", headIcon='" + headIcon + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", isVerify='" + isVerify + '\'' +
                ", walletAddress='" + walletAddress + '\'' +
                ", walletChainType='" + walletChainType + '\'' +
                '}';
    }
}
