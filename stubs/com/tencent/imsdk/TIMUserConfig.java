// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: the session listeners and settings
// (no force-offline, local storage or read receipts here, so those three settings are taken and not kept).
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMConnListener connListener;
    TIMGroupEventListener groupEventListener;
    TIMRefreshListener refreshListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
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
        return this;
    }

    public TIMUserConfig setReadReceiptEnabled(boolean enabled) {
        return this;
    }
}
