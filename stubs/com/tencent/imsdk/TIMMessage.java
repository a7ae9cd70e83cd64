// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: a chat message.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong ids = new AtomicLong();
    private final long uniqueId = ids.incrementAndGet();
    private final List<TIMElem> elems = new ArrayList<>();
    TIMConversation conversation;
    String sender;
    volatile TIMMessageStatus status = TIMMessageStatus.Sending;

    /**
     * Always returns 0 here and adds even a null element, whereas the SDK reports a failed add
     * with a non-zero result.
     */
    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Sent by the signed-in user. */
    public boolean isSelf() {
        return sender != null && sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public TIMMessageStatus status() {
        return status;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }
}
