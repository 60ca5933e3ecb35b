/*
 * Stand-in for the OpenIM server, which can't be had here: an in-memory server for one process.
 * Each user has a mailbox of conversations and messages; a sent message is stored in the sender's
 * and every receiver's mailbox, so it shows in their history and conversation lists. Friend
 * requests and groups are made on the real server by the app's im-proxy; applyFriend and
 * createGroup are the entry points for a stand-in of that proxy. Every method answers with copies,
 * so what a caller changes stays its own until it is sent.
 */
package io.openim.android.sdk;

import com.google.gson.Gson;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OpenIMServer {
    /** The stand-in's own error codes. */
    static final int ERR_ARGS = 1001;
    static final int ERR_NO_PERMISSION = 1002;
    static final int ERR_NOT_FOUND = 1004;
    static final int ERR_NOT_LOGGED_IN = 10004;
    static final int ERR_LOGGED_IN = 10102;

    static final int SINGLE = 1;
    static final int GROUP = 3;
    static final int STATUS_SENT = 2;
    static final int REVOKED = 2101;
    private static final int ROLE_OWNER = 100;
    private static final int ROLE_MEMBER = 20;

    static final Gson GSON = new Gson();

    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, Box> boxes = new HashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    private static final List<FriendApplicationInfo> applications = new ArrayList<>();
    private static final Map<String, GroupInfo> groups = new HashMap<>();
    private static final Map<String, List<GroupMembersInfo>> members = new HashMap<>();

    /** One user's conversations, in order of creation, and each one's messages, oldest first. */
    private static final class Box {
        final Map<String, ConversationInfo> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
    }

    /** What a change means for one user: conversations new or changed, messages received. */
    static final class Changes {
        final List<ConversationInfo> created = new ArrayList<>();
        final List<ConversationInfo> changed = new ArrayList<>();
        final List<Message> received = new ArrayList<>();
        Message stored;
    }

    /** A failed request: the code and text the SDK hands to its callback. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private OpenIMServer() {
    }

    // ---------- server side, for the im-proxy ----------

    /** Records a friend request from one user to another. */
    public static synchronized void applyFriend(String fromUserID, String toUserID, String reqMsg) {
        // Each call records a new pending request, even one to oneself or from an existing friend,
        // both of which the OpenIM server refuses.
        applications.add(new FriendApplicationInfo(copy(user(fromUserID), UserInfo.class), toUserID, reqMsg));
    }

    /** Creates a group owned by ownerUserID with the given members and notice. */
    public static synchronized void createGroup(String groupID, String groupName, String notification,
                                                String ownerUserID, List<String> memberUserIDs) {
        GroupInfo group = new GroupInfo();
        group.setGroupID(groupID);
        group.setGroupName(groupName);
        group.setNotification(notification);
        // A groupID that is already taken is replaced here, dropping its old members and settings,
        // whereas the OpenIM server refuses to create a group whose ID exists.
        groups.put(groupID, group);
        List<GroupMembersInfo> list = new ArrayList<>();
        Set<String> ids = new LinkedHashSet<>();
        ids.add(ownerUserID);
        if (memberUserIDs != null) ids.addAll(memberUserIDs);
        for (String id : ids) {
            UserInfo u = user(id);
            list.add(new GroupMembersInfo(id, u.getNickname(), u.getFaceURL(),
                    id.equals(ownerUserID) ? ROLE_OWNER : ROLE_MEMBER));
        }
        members.put(groupID, list);
        group.setMemberCount(list.size());
    }

    /** Adds users to a group as members; returns how many were not members yet. */
    public static synchronized int addMembers(String groupID, List<String> userIDs) {
        List<GroupMembersInfo> list = members.get(groupID);
        if (list == null || userIDs == null) return 0;
        int added = 0;
        for (String id : userIDs) {
            boolean member = false;
            for (GroupMembersInfo m : list) member |= m.getUserID().equals(id);
            if (!member) {
                UserInfo u = user(id);
                list.add(new GroupMembersInfo(id, u.getNickname(), u.getFaceURL(), ROLE_MEMBER));
                added++;
            }
        }
        groups.get(groupID).setMemberCount(list.size());
        return added;
    }

    // ---------- users ----------

    static synchronized UserInfo user(String userID) {
        // Any unknown ID becomes a user with only its ID set, so requests naming a user the OpenIM
        // server has never registered succeed here instead of failing.
        UserInfo u = users.get(userID);
        if (u == null) {
            u = new UserInfo();
            u.setUserID(userID);
            users.put(userID, u);
        }
        return u;
    }

    static synchronized UserInfo selfInfo(String self) {
        return copy(user(self), UserInfo.class);
    }

    static synchronized void setNickname(String self, String nickname) {
        if (nickname != null) user(self).setNickname(nickname);
    }

    // ---------- conversations ----------

    static String conversationID(int sessionType, String self, String sourceID) {
        if (sessionType == GROUP) return "sg_" + sourceID;
        return self.compareTo(sourceID) < 0 ? "si_" + self + "_" + sourceID : "si_" + sourceID + "_" + self;
    }

    private static Box box(String userID) {
        Box b = boxes.get(userID);
        if (b == null) {
            b = new Box();
            boxes.put(userID, b);
        }
        return b;
    }

    /** The owner's conversation with a user or group; made when missing, added to changes.created. */
    private static ConversationInfo conversation(String owner, int sessionType, String sourceID, Changes changes) {
        Box b = box(owner);
        String id = conversationID(sessionType, owner, sourceID);
        ConversationInfo c = b.conversations.get(id);
        if (c == null) {
            if (sessionType == GROUP) {
                c = new ConversationInfo(id, null, sourceID);
                c.setShowName(groups.get(sourceID).getGroupName());
                c.setFaceURL(groups.get(sourceID).getFaceURL());
            } else {
                c = new ConversationInfo(id, sourceID, null);
                UserInfo peer = user(sourceID);
                c.setShowName(peer.getNickname() != null ? peer.getNickname() : sourceID);
                c.setFaceURL(peer.getFaceURL());
            }
            b.conversations.put(id, c);
            b.messages.put(id, new ArrayList<>());
            if (changes != null) changes.created.add(c);
        }
        return c;
    }

    static synchronized ConversationInfo oneConversation(String self, String sourceID, int sessionType) throws Failure {
        if (sourceID == null || sourceID.isEmpty() || (sessionType != SINGLE && sessionType != GROUP)) {
            throw new Failure(ERR_ARGS, "sourceID or sessionType is wrong");
        }
        if (sessionType == GROUP) member(sourceID, self);
        return copy(conversation(self, sessionType, sourceID, null), ConversationInfo.class);
    }

    static synchronized List<ConversationInfo> conversations(String self) {
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo c : box(self).conversations.values()) {
            list.add(copy(c, ConversationInfo.class));
        }
        list.sort((a, b) -> Long.compare(b.getLatestMsgSendTime(), a.getLatestMsgSendTime()));
        return list;
    }

    static synchronized void deleteConversation(String self, String conversationID) throws Failure {
        Box b = box(self);
        if (b.conversations.remove(conversationID) == null) {
            throw new Failure(ERR_NOT_FOUND, "conversation not found");
        }
        b.messages.remove(conversationID);
    }

    static synchronized int totalUnread(String self) {
        int total = 0;
        for (ConversationInfo c : box(self).conversations.values()) total += c.getUnreadCount();
        return total;
    }

    // ---------- messages ----------

    /** Stores a message from self to a user or a group in every party's mailbox. */
    static synchronized Changes send(String self, Message message, String recvID, String groupID) throws Failure {
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (!toGroup && (recvID == null || recvID.isEmpty())) {
            throw new Failure(ERR_ARGS, "recvID and groupID are both empty");
        }
        List<String> receivers = new ArrayList<>();
        if (toGroup) {
            member(groupID, self);
            for (GroupMembersInfo m : members.get(groupID)) receivers.add(m.getUserID());
        } else {
            receivers.add(self);
            if (!recvID.equals(self)) receivers.add(recvID);
        }
        UserInfo sender = user(self);
        Message sent = copy(message, Message.class);
        sent.setSendID(self);
        sent.setSenderNickname(sender.getNickname());
        sent.setSenderFaceUrl(sender.getFaceURL());
        sent.setRecvID(toGroup ? null : recvID);
        sent.setGroupID(toGroup ? groupID : null);
        sent.setSessionType(toGroup ? GROUP : SINGLE);
        sent.setSendTime(Math.max(System.currentTimeMillis(), sent.getCreateTime()));
        sent.setStatus(STATUS_SENT);
        Changes changes = new Changes();
        for (String owner : receivers) {
            String source = toGroup ? groupID : (owner.equals(self) ? recvID : self);
            ConversationInfo c = conversation(owner, toGroup ? GROUP : SINGLE, source, owner.equals(self) ? changes : null);
            Message kept = copy(sent, Message.class);
            kept.setRead(owner.equals(self) && !recvID(sent).equals(self));
            box(owner).messages.get(c.getConversationID()).add(kept);
            c.setLatestMsg(GSON.toJson(sent));
            c.setLatestMsgSendTime(sent.getSendTime());
            if (!kept.isRead()) c.setUnreadCount(c.getUnreadCount() + 1);
            if (owner.equals(self)) {
                if (!changes.created.contains(c)) changes.changed.add(copy(c, ConversationInfo.class));
                if (!kept.isRead()) changes.received.add(copy(sent, Message.class));
            }
        }
        changes.created.replaceAll(c -> copy(c, ConversationInfo.class));
        changes.stored = sent;
        return changes;
    }

    private static String recvID(Message m) {
        return m.getRecvID() == null ? "" : m.getRecvID();
    }

    /** Up to count messages of self's conversation before startMsg (or the newest), oldest first. */
    static synchronized List<Message> history(String self, String conversationID, Message startMsg, int count) throws Failure {
        List<Message> all = box(self).messages.get(conversationID);
        if (all == null) throw new Failure(ERR_NOT_FOUND, "conversation not found");
        int end = all.size();
        if (startMsg != null) {
            end = 0;
            while (end < all.size() && !all.get(end).getClientMsgID().equals(startMsg.getClientMsgID())) end++;
        }
        List<Message> page = new ArrayList<>();
        for (Message m : all.subList(Math.max(0, end - Math.max(0, count)), end)) page.add(copy(m, Message.class));
        return page;
    }

    static synchronized Changes markRead(String self, String conversationID) throws Failure {
        ConversationInfo c = box(self).conversations.get(conversationID);
        if (c == null) throw new Failure(ERR_NOT_FOUND, "conversation not found");
        for (Message m : box(self).messages.get(conversationID)) m.setRead(true);
        c.setUnreadCount(0);
        Changes changes = new Changes();
        changes.changed.add(copy(c, ConversationInfo.class));
        return changes;
    }

    /** Revokes self's message in every mailbox that holds it; changes.stored is the revoked one. */
    static synchronized Changes revoke(String self, String conversationID, String clientMsgID) throws Failure {
        Message found = null;
        List<Message> own = box(self).messages.get(conversationID);
        if (own != null) {
            for (Message m : own) if (m.getClientMsgID().equals(clientMsgID)) found = m;
        }
        if (found == null) throw new Failure(ERR_NOT_FOUND, "message not found");
        // Only the sender may revoke here, while in a group on the OpenIM server the owner and
        // admins may also revoke members' messages.
        if (!self.equals(found.getSendID())) throw new Failure(ERR_NO_PERMISSION, "only the sender may revoke");
        Changes changes = new Changes();
        for (Map.Entry<String, Box> e : boxes.entrySet()) {
            for (Map.Entry<String, List<Message>> conv : e.getValue().messages.entrySet()) {
                List<Message> list = conv.getValue();
                for (Message m : list) {
                    if (!m.getClientMsgID().equals(clientMsgID)) continue;
                    m.setContentType(REVOKED);
                    m.setTextElem(null);
                    m.setQuoteElem(null);
                    m.setCustomElem(null);
                    m.setSoundElem(null);
                    if (list.get(list.size() - 1) == m) {
                        ConversationInfo c = e.getValue().conversations.get(conv.getKey());
                        c.setLatestMsg(GSON.toJson(m));
                        if (e.getKey().equals(self)) changes.changed.add(copy(c, ConversationInfo.class));
                    }
                    if (e.getKey().equals(self)) changes.stored = copy(m, Message.class);
                }
            }
        }
        return changes;
    }

    // ---------- friends ----------

    static synchronized List<UserInfo> friends(String self) {
        List<UserInfo> list = new ArrayList<>();
        Set<String> ids = friends.get(self);
        if (ids != null) for (String id : ids) list.add(copy(user(id), UserInfo.class));
        return list;
    }

    static synchronized List<FriendApplicationInfo> applicationsTo(String self) {
        List<FriendApplicationInfo> list = new ArrayList<>();
        for (FriendApplicationInfo a : applications) {
            if (self.equals(a.getToUserID())) list.add(copy(a, FriendApplicationInfo.class));
        }
        return list;
    }

    /** Accepts (1) or refuses (-1) the pending request from fromUserID to self. */
    static synchronized void handleApplication(String self, String fromUserID, int result) throws Failure {
        for (FriendApplicationInfo a : applications) {
            if (self.equals(a.getToUserID()) && a.getFromUserID().equals(fromUserID) && a.getHandleResult() == 0) {
                a.setHandleResult(result);
                if (result == 1) {
                    friendsOf(self).add(fromUserID);
                    friendsOf(fromUserID).add(self);
                }
                return;
            }
        }
        throw new Failure(ERR_NOT_FOUND, "no pending request from " + fromUserID);
    }

    private static Set<String> friendsOf(String userID) {
        Set<String> ids = friends.get(userID);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            friends.put(userID, ids);
        }
        return ids;
    }

    // ---------- groups ----------

    /** Fails unless the group exists and userID is one of its members. */
    private static GroupMembersInfo member(String groupID, String userID) throws Failure {
        List<GroupMembersInfo> list = members.get(groupID);
        if (list == null) throw new Failure(ERR_NOT_FOUND, "group not found");
        for (GroupMembersInfo m : list) if (m.getUserID().equals(userID)) return m;
        throw new Failure(ERR_NO_PERMISSION, "not a member of the group");
    }

    static synchronized List<GroupInfo> joinedGroups(String self) {
        List<GroupInfo> list = new ArrayList<>();
        for (Map.Entry<String, List<GroupMembersInfo>> e : members.entrySet()) {
            for (GroupMembersInfo m : e.getValue()) {
                if (m.getUserID().equals(self)) list.add(copy(groups.get(e.getKey()), GroupInfo.class));
            }
        }
        return list;
    }

    static synchronized List<GroupInfo> groupsInfo(List<String> groupIDs) {
        List<GroupInfo> list = new ArrayList<>();
        for (String id : groupIDs) {
            if (groups.containsKey(id)) list.add(copy(groups.get(id), GroupInfo.class));
        }
        return list;
    }

    static synchronized List<GroupMembersInfo> groupMembers(String self, String groupID, int offset, int count) throws Failure {
        member(groupID, self);
        List<GroupMembersInfo> list = members.get(groupID);
        int from = Math.min(Math.max(0, offset), list.size());
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + Math.max(0, count))));
    }

    static synchronized void quitGroup(String self, String groupID) throws Failure {
        GroupMembersInfo m = member(groupID, self);
        // The owner can quit here like any member, leaving the group without an owner, whereas the
        // OpenIM server refuses to let the owner quit.
        members.get(groupID).remove(m);
        groups.get(groupID).setMemberCount(members.get(groupID).size());
    }

    static <T> T copy(T value, Class<T> type) {
        return value == null ? null : GSON.fromJson(GSON.toJson(value), type);
    }
}
