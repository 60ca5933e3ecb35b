/*
 * Carries a message thread with its unseen count and ids; Messages is a non-static inner class
 * holding one entry's fields.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class P2pMessageBean {
    public String trans_id;
    public int unseen_count;
    public List<Messages> messages;
    public String p2p_order_id;

    public class Messages{
        public String user_id;
        public String message_type;
        public String message;
        public String sender_name;
    }

}
