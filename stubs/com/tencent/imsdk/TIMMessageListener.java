// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: messages from other users.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** true stops the message going on to the listeners added later. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
