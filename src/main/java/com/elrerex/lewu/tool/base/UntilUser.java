package com.elrerex.lewu.tool.base;

import android.content.Context;
import android.content.Intent;

import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.tool.tencentIM.TIMUtil;
import com.elrerex.lewu.view.activity.login.PasswordLoginActivity;
import com.google.gson.Gson;

/**
 * The signed-in state and the cached user (kept as JSON across restarts).
 */
public class UntilUser {
    private static final String SP_LOGIN = "user_login";
    private static final String SP_INFO = "user_info";

    /**
     * When signed out and goLogin is set, opens the sign-in screen.
     */
    public static boolean isLogin(Context context, boolean goLogin) {
        boolean login = UntilSP.getInstance().getBoolean(SP_LOGIN, false);
        if (!login && goLogin) {
            context.startActivity(new Intent(context, PasswordLoginActivity.class));
        }
        return login;
    }

    /** The cached user, null when none was stored. */
    public static UserEntity.ResultBean getInfo() {
        UserEntity.ResultBean info = new Gson().fromJson(UntilSP.getInstance().getString(SP_INFO, ""), UserEntity.ResultBean.class);
        if (info != null && info.getUserInfo() != null) {
            TIMUtil.userName = info.getUserInfo().getRealname();
        }
        return info;
    }

    public static void setInfo(UserEntity entity) {
        UntilSP.getInstance().setString(SP_INFO, new Gson().toJson(entity.getResult()));
        getInfo();
    }

    /** Signed in (the user is stored) or, for null, out (session flag and cached user cleared). */
    public static void setLogin(UserEntity entity) {
        if (entity == null) {
            UntilSP.getInstance().remove(SP_INFO);
        } else {
            setInfo(entity);
        }
        UntilSP.getInstance().setBoolean(SP_LOGIN, entity != null);
    }
}
