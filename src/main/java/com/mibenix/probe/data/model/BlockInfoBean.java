/*
 * Describes one block entry with its name, creator, image, position strings and earnings, plus
 * selection and click state. Defaults are applied twice: the fields start at "1" user and zero
 * earnings, and the getters replace null or empty values again. A setter that writes null
 * therefore still reads back as those defaults. spaceX and spaceY are kept as strings and returned
 * unparsed.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class BlockInfoBean implements Serializable {
    private String id;
    private String name;
    /**
     * This initializer runs only when the constructor runs; getUserCount repeats the default for
     * values that are later set to null or "".
     */
    private String userCount="1";
    private BigDecimal totalEarnings=BigDecimal.ZERO;
    private String createTime;
    private int createUser;
    private String roomImage;
    private String spaceX;
    private String spaceY;

    private BigDecimal userEarnings=BigDecimal.ZERO;
    private int clickType;
    private boolean isSelect;
    /**
     * isJoin is a String, not a boolean, and is returned as stored with no default.
     */
    private String isJoin;

    public int getClickType() {
        return clickType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public String getName() {
        return name;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getSpaceX() {
        return spaceX;
    }

    public String getSpaceY() {
        return spaceY;
    }

    public BigDecimal getTotalEarnings() {
        // A null totalEarnings reads as BigDecimal.ZERO, the same as the field's initial value.
        return totalEarnings==null?BigDecimal.ZERO:totalEarnings;
    }

    public String getUserCount() {
        // Null or "" yields "1": after setUserCount(""), getUserCount() returns "1", while "0" is
        // returned as "0" because it is not empty.
        if(TextUtils.isEmpty(userCount))
            return "1";
        return userCount;
    }

    public BigDecimal getUserEarnings() {
        return userEarnings==null?BigDecimal.ZERO:userEarnings;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSpaceX(String spaceX) {
        this.spaceX = spaceX;
    }

    public void setSpaceY(String spaceY) {
        this.spaceY = spaceY;
    }

    public void setTotalEarnings(BigDecimal totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setUserEarnings(BigDecimal userEarnings) {
        this.userEarnings = userEarnings;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null userCount or totalEarnings shows as null here even
        // though the getters would return "1" or 0. userEarnings, clickType and isJoin are left
        // out.
        return "BlockInfoBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", userCount='" + userCount + '\'' +
                ", totalEarnings='" + totalEarnings + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createUser=" + createUser +
                ", roomImage='" + roomImage + '\'' +
                ", spaceX='" + spaceX + '\'' +
                ", spaceY='" + spaceY + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
