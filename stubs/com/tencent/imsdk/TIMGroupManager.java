// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: group membership.
package com.tencent.imsdk;

import android.text.TextUtils;

import java.util.List;

/** Joining or quitting also sends a group tip to the session's group event listener. */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** Adds the signed-in user to the group. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        setMember(groupId, true, callBack);
    }

    /** Removes the signed-in user from the group. */
    public void quitGroup(String groupId, TIMCallBack callBack) {
        setMember(groupId, false, callBack);
    }

    public void getGroupMembers(String groupId, final TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            TIMServer.post(() -> callBack.onError(TIMServer.ERR_NOT_LOGGED_IN, TIMServer.NOT_LOGGED_IN));
            return;
        }
        final List<TIMGroupMemberInfo> members = TIMServer.members(groupId);
        TIMServer.post(() -> callBack.onSuccess(members));
    }

    private void setMember(String groupId, final boolean join, final TIMCallBack callBack) {
        String user = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(user)) {
            TIMServer.post(() -> callBack.onError(TIMServer.ERR_NOT_LOGGED_IN, TIMServer.NOT_LOGGED_IN));
            return;
        }
        final boolean changed = TIMServer.setMember(groupId, user, join);
        TIMServer.post(() -> {
            callBack.onSuccess();
            TIMGroupEventListener listener = TIMManager.getInstance().userConfig.groupEventListener;
            if (changed && listener != null) {
                listener.onGroupTipsEvent(new TIMGroupTipsElem(join ? TIMGroupTipsType.Join : TIMGroupTipsType.Quit));
            }
        });
    }
}
