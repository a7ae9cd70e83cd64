// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: the session: sign-in, listeners, conversations.
package com.tencent.imsdk;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    TIMUserConfig userConfig = new TIMUserConfig();
    volatile String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    public void setUserConfig(TIMUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    /** null when signed out. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Any non-empty user and signature sign in; the connection listener, callBack and the refresh listener follow. */
    public void login(final String identifier, final String userSig, final TIMCallBack callBack) {
        TIMServer.post(() -> {
            if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
                callBack.onError(6017, "empty user or signature");
                return;
            }
            loginUser = identifier;
            TIMUserConfig config = userConfig;
            if (config.connListener != null) {
                config.connListener.onConnected();
            }
            callBack.onSuccess();
            if (config.refreshListener != null) {
                config.refreshListener.onRefresh();
            }
        });
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        TIMServer.post(callBack::onSuccess);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return TIMServer.conversation(type, peer);
    }
}
