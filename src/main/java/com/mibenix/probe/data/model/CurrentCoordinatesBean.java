/*
 * Groups several values for one place: a BlockInfoBean under miningDiggings, a list of
 * CoordinatesBean values, a diggingId, and a focus point given as latitude and longitude strings.
 * Every field stays null until its setter is called.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class CurrentCoordinatesBean {
    private BlockInfoBean miningDiggings;
    private List<CoordinatesBean> coordinates;
    private String diggingId;
    /**
     * Latitude and longitude are kept as strings, so any map or distance calculation must parse
     * them into numbers first.
     */
    private String focusLatitude;
    private String focusLongitude;

    public List<CoordinatesBean> getCoordinates() {
        return coordinates;
    }

    public String getDiggingId() {
        return diggingId;
    }

    public String getFocusLatitude() {
        return focusLatitude;
    }

    public String getFocusLongitude() {
        return focusLongitude;
    }

    public BlockInfoBean getMiningDiggings() {
        return miningDiggings;
    }

    public void setCoordinates(List<CoordinatesBean> coordinates) {
        this.coordinates = coordinates;
    }

    public void setDiggingId(String diggingId) {
        this.diggingId = diggingId;
    }

    public void setFocusLatitude(String focusLatitude) {
        this.focusLatitude = focusLatitude;
    }

    public void setFocusLongitude(String focusLongitude) {
        this.focusLongitude = focusLongitude;
    }

    public void setMiningDiggings(BlockInfoBean miningDiggings) {
        this.miningDiggings = miningDiggings;
    }
}
