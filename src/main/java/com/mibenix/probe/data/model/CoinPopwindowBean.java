/*
 * One row of a coin selection popup: its text, its position in the list and whether it is the
 * selected row.
 */
package com.mibenix.probe.data.model;

public class CoinPopwindowBean {
    private String content;
    private int position;
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
