/*
 * Holds chat message context as public fields with no accessors; only otcTime has a default,
 * BigDecimal.ZERO, and the rest start as null or 0.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChatMessageBean implements Serializable {
    public BigDecimal otcTime=BigDecimal.ZERO;
    public int toUserId;
    public String toUserName;
    public String otcId;
    public String amount;
    public int userType;
    public String coinName;
    public String listenKey;
    public String listenSecret;
}
