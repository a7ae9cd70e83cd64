// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: connection events.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
