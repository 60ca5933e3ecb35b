/*
 * Stand-in for the OpenIM SDK's group manager, answered by OpenIMServer.
 */
package io.openim.android.sdk;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;

import java.util.List;

public class GroupManager {
    private final OpenIMClient client;

    GroupManager(OpenIMClient client) {
        this.client = client;
    }

    public void getJoinedGroupList(OnBase<List<GroupInfo>> callback) {
        String self = client.self(callback);
        if (self != null) callback.onSuccess(OpenIMServer.joinedGroups(self));
    }

    /** The groups among groupIDs that exist. */
    public void getGroupsInfo(OnBase<List<GroupInfo>> callback, List<String> groupIDs) {
        String self = client.self(callback);
        if (self != null) callback.onSuccess(OpenIMServer.groupsInfo(groupIDs));
    }

    /** Members from offset, at most count of them; filter 0 takes every role. */
    public void getGroupMemberList(OnBase<List<GroupMembersInfo>> callback, String groupID, int filter,
                                   int offset, int count) {
        String self = client.self(callback);
        if (self == null) return;
        try {
            // filter is never passed on, so every role comes back whatever its value, unlike the
            // OpenIM SDK, which returns only the roles the filter selects.
            callback.onSuccess(OpenIMServer.groupMembers(self, groupID, offset, count));
        } catch (OpenIMServer.Failure f) {
            callback.onError(f.code, f.getMessage());
        }
    }

    public void quitGroup(OnBase<String> callback, String groupID) {
        String self = client.self(callback);
        if (self == null) return;
        try {
            OpenIMServer.quitGroup(self, groupID);
        } catch (OpenIMServer.Failure f) {
            callback.onError(f.code, f.getMessage());
            return;
        }
        callback.onSuccess("");
    }
}
