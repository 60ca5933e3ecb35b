/*
 * Stand-in for the websocket library's ErrorResponse: tells a listener why a text could not be
 * sent. release hands the object back once the listener is done with it.
 */
package com.zhangke.websocket.response;

public class ErrorResponse {
    private String description;

    public ErrorResponse(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void release() {
        description = null;
    }
}
