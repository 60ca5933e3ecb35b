/*
 * Describes one alliance member: ids, alliance and digging names, level, activity and creation
 * flags as text, and two weight amounts. The derived getters fill gaps: both weights read as zero
 * when null, the level reads as "1" when empty, and getUserAllWeightValue adds the two weights
 * into a two-decimal string. The userName field is read and written only through getParentUserName
 * and setParentUserName.
 */
package com.mibenix.probe.data.model.alliance;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class AllianceUserBean implements Serializable {
    /**
     * addJoinCount is a String here, while AlliancePersonBean keeps a field of the same name as an
     * int.
     */
    String addJoinCount;
    String allianceId;
    String allianceName;
    int askUserId;
    int currentLevel;
    String diggingsId;
    String diggingsName;
    /**
     * isActive and isCreate are text, not booleans, so callers must compare their contents
     * themselves.
     */
    String isActive;
    String isCreate;
    String userName;
    BigDecimal perpetualWeightValue;
    int transCount;
    int userId;
    String userLevel;
    BigDecimal weightValue;

    public String getAddJoinCount() {
        return addJoinCount;
    }

    public String getAllianceId() {
        return allianceId;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public int getAskUserId() {
        return askUserId;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public String getDiggingsId() {
        return diggingsId;
    }

    public String getDiggingsName() {
        return diggingsName;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsCreate() {
        return isCreate;
    }

    public String getParentUserName() {
        // Returns the userName field, since there is no separate parent-name field.
        return userName;
    }

    public BigDecimal getPerpetualWeightValue() {
        return perpetualWeightValue == null ? BigDecimal.ZERO : perpetualWeightValue;
    }

    public int getTransCount() {
        return transCount;
    }

    public String getUserAllWeightValue() {
        // Adds the zero-defaulted weights, then truncates toward zero to two places. For example,
        // 1.239 + 2.5 = 3.739 gives "3.73", -1.239 + 0 gives "-1.23", and two nulls give "0.00".
        // toPlainString keeps the result free of exponent notation.
        return getWeightValue().add(getPerpetualWeightValue()).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    public int getUserId() {
        return userId;
    }

    public String getUserLevel() {
        // TextUtils.isEmpty is true for null and for "", so both read as level "1". A string of
        // spaces is not empty and is returned as is.
        return TextUtils.isEmpty(userLevel) ? "1" : userLevel;
    }

    public BigDecimal getWeightValue() {
        return weightValue == null ? BigDecimal.ZERO : weightValue;
    }

    public void setAddJoinCount(String addJoinCount) {
        this.addJoinCount = addJoinCount;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public void setAskUserId(int askUserId) {
        this.askUserId = askUserId;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setDiggingsId(String diggingsId) {
        this.diggingsId = diggingsId;
    }

    public void setDiggingsName(String diggingsName) {
        this.diggingsName = diggingsName;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsCreate(String isCreate) {
        this.isCreate = isCreate;
    }

    public void setParentUserName(String userName) {
        this.userName = userName;
    }

    public void setPerpetualWeightValue(BigDecimal perpetualWeightValue) {
        this.perpetualWeightValue = perpetualWeightValue;
    }

    public void setTransCount(int transCount) {
        this.transCount = transCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setWeightValue(BigDecimal weightValue) {
        this.weightValue = weightValue;
    }
}
