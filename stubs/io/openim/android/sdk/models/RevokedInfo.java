/*
 * Stand-in for the OpenIM SDK's revocation event: which message was revoked.
 */
package io.openim.android.sdk.models;

public class RevokedInfo {
    private final String clientMsgID;

    public RevokedInfo(String clientMsgID) {
        this.clientMsgID = clientMsgID;
    }

    public String getClientMsgID() {
        return clientMsgID;
    }
}
