/*
 * One text entry of the first STO form page and the position of the step it belongs to.
 */
package com.mibenix.probe.data.model;

public class StoFirstConten {
    private String content;
    private int position;

    public StoFirstConten(int position, String content) {
        this.position = position;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }
}
