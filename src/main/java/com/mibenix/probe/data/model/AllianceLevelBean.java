/*
 * Holds one alliance level entry as a code, numeric level, id, string value and an open flag,
 * along with a boolean selection flag. All fields are reached only through plain accessors. The
 * value field is declared between the getters and the setters.
 */
package com.mibenix.probe.data.model;

public class AllianceLevelBean {
    private String code;
    private int dataLevel;
    private String id;
    /**
     * Kept as a String, not a boolean, so callers must compare its text themselves.
     */
    private String isOpen;
    /**
     * Defaults to false and changes only through setSelect.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public String getCode() {
        return code;
    }

    public int getDataLevel() {
        return dataLevel;
    }

    public String getId() {
        return id;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getValue() {
        return value;
    }

    private String value;

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataLevel(int dataLevel) {
        this.dataLevel = dataLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
