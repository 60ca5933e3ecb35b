/*
 * Serializable holder for one tip's title, content, author and time, all kept as plain strings.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class MainTipBean implements Serializable {
    public String  title;
    public String  content;
    public String  author;
    public String  time;
}
