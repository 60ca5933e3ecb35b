/*
 * Plain public-field holder for one AI message's status and content.
 */
package com.mibenix.probe.data.model;

public class AiMessageBean {
    public String request_id;
    public double timestamp;
    public String status;
    public String content;
    public boolean has_content;

}
