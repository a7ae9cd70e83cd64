// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: a conversation and its history, kept by the server.
package com.tencent.imsdk;

import android.text.TextUtils;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private TIMMessageDraft draft;
    private TIMMessage readMessage;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** Stores message as the signed-in user's; callBack follows with status SendSucc. */
    public void sendMessage(final TIMMessage message, final TIMValueCallBack<TIMMessage> callBack) {
        message.conversation = this;
        String user = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(user)) {
            message.status = TIMMessageStatus.SendFail;
            TIMServer.post(() -> callBack.onError(TIMServer.ERR_NOT_LOGGED_IN, TIMServer.NOT_LOGGED_IN));
            return;
        }
        message.sender = user;
        add(message);
        TIMServer.post(() -> {
            message.status = TIMMessageStatus.SendSucc;
            callBack.onSuccess(message);
        });
    }

    synchronized void add(TIMMessage message) {
        message.conversation = this;
        messages.add(message);
    }

    /** Up to count messages counting back from lastMsg itself (null: the latest ones), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callBack) {
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            TIMServer.post(() -> callBack.onError(TIMServer.ERR_NOT_LOGGED_IN, TIMServer.NOT_LOGGED_IN));
            return;
        }
        final List<TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg) + 1;
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(messages.get(i));
            }
        }
        TIMServer.post(() -> callBack.onSuccess(result));
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** null clears the draft. */
    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    public boolean hasDraft() {
        return draft != null;
    }

    public TIMMessageDraft getDraft() {
        return draft;
    }

    /** Remembers message as the last one read. */
    public void setReadMessage(TIMMessage message, TIMCallBack callBack) {
        readMessage = message;
        if (callBack != null) {
            TIMServer.post(callBack::onSuccess);
        }
    }
}
