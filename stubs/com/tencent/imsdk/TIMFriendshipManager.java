// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: the signed-in user's profile.
package com.tencent.imsdk;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Stores the given profile fields for the signed-in user. */
    public void modifySelfProfile(Map<String, Object> profile, TIMCallBack callBack) {
        String user = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(user)) {
            TIMServer.post(() -> callBack.onError(TIMServer.ERR_NOT_LOGGED_IN, TIMServer.NOT_LOGGED_IN));
            return;
        }
        synchronized (TIMServer.class) {
            Map<String, Object> stored = TIMServer.profiles.get(user);
            if (stored == null) {
                stored = new HashMap<>();
                TIMServer.profiles.put(user, stored);
            }
            stored.putAll(profile);
        }
        TIMServer.post(callBack::onSuccess);
    }
}
