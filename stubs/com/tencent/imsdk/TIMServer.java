// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: the in-process chat server behind it.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the conversations (one per type and peer, with their history), the group members and the
 * profiles. deliver brings in a message from another user. SDK callbacks come on the main looper.
 */
public class TIMServer {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final String NOT_LOGGED_IN = "not logged in";
    private static final Map<String, TIMConversation> conversations = new HashMap<>();
    private static final Map<String, List<TIMGroupMemberInfo>> members = new HashMap<>();
    static final Map<String, Map<String, Object>> profiles = new HashMap<>();

    /** Stores a message from fromUser (one text element per text) in the group's history and hands it to the message listeners. */
    public static TIMMessage deliver(String groupId, String fromUser, String... texts) {
        final TIMMessage message = new TIMMessage();
        for (String text : texts) {
            TIMTextElem elem = new TIMTextElem();
            elem.setText(text);
            message.addElement(elem);
        }
        message.sender = fromUser;
        message.status = TIMMessageStatus.SendSucc;
        conversation(TIMConversationType.Group, groupId).add(message);
        post(() -> {
            List<TIMMessage> list = Collections.singletonList(message);
            for (TIMMessageListener listener : TIMManager.getInstance().messageListeners) {
                if (listener.onNewMessages(list)) {
                    break;
                }
            }
        });
        return message;
    }

    /** Forgets every conversation, member and profile and signs the user out; the listeners stay. */
    public static synchronized void reset() {
        conversations.clear();
        members.clear();
        profiles.clear();
        TIMManager.getInstance().loginUser = null;
    }

    static synchronized TIMConversation conversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    static synchronized List<TIMGroupMemberInfo> members(String groupId) {
        List<TIMGroupMemberInfo> list = members.get(groupId);
        return list == null ? new ArrayList<TIMGroupMemberInfo>() : new ArrayList<>(list);
    }

    /** Adds (join) or removes user; true when that changed the group. */
    static synchronized boolean setMember(String groupId, String user, boolean join) {
        List<TIMGroupMemberInfo> list = members.get(groupId);
        if (list == null) {
            list = new ArrayList<>();
            members.put(groupId, list);
        }
        for (Iterator<TIMGroupMemberInfo> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getUser().equals(user)) {
                if (!join) {
                    it.remove();
                }
                return !join;
            }
        }
        if (join) {
            list.add(new TIMGroupMemberInfo(user, System.currentTimeMillis() / 1000));
        }
        return join;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
