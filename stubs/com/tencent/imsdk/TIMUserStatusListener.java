// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: session events.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
