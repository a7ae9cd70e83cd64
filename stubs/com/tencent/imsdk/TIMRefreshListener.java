// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: asks the app to reload its conversations.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
