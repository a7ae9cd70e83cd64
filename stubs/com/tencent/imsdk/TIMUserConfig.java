// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: the session listeners and settings.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMUserStatusListener userStatusListener;
    TIMConnListener connListener;
    TIMGroupEventListener groupEventListener;
    TIMRefreshListener refreshListener;
    boolean storageEnabled = true;
    boolean readReceiptEnabled;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public TIMUserConfig disableStorage() {
        storageEnabled = false;
        return this;
    }

    public TIMUserConfig setReadReceiptEnabled(boolean enabled) {
        readReceiptEnabled = enabled;
        return this;
    }
}
