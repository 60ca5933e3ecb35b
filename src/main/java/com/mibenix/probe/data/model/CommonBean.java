/*
 * Holds a title string, a content string and the public flag isHas, all read and written directly
 * as fields.
 */
package com.mibenix.probe.data.model;

public class CommonBean {
    public boolean isHas;
    public String title;
    public String content;
}
