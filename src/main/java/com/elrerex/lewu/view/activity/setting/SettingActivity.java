/*
 * Shows the app's version name and signs the user out. A logout tap posts to the logout URL and
 * runs signOut() from both the success and the error callback, so the local sign-out happens
 * whatever the server answers. signOut clears OkGo's cookies, drops the stored user, logs out of
 * IM, posts "HOME_POSITION_0" on EventBus, and closes the screen.
 */
package com.elrerex.lewu.view.activity.setting;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivitySettingBinding;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilPackage;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.tool.tencentIM.TIMUtil;
import com.elrerex.lewu.view.base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The app version and sign out.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = DataBindingUtil.setContentView(context, R.layout.activity_setting);
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvVersion.setText(UntilPackage.getVersionName(context));
        // No loading dialog is shown, and both outcomes end in the same signOut().
        binding.tvLogout.setOnClickListener(v -> HttpPost(ConstanUrl.logout, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                signOut();
            }

            @Override
            public void onError(String message, String body) {
                signOut();
            }
        }));
    }

    /** Signs out here too when the server could not be told (its session then has no cookie). */
    private void signOut() {
        ((CookieJarImpl) OkGo.getInstance().getOkHttpClient().cookieJar()).getCookieStore().removeAllCookie();
        // Passing null clears the user that the login screen stored through the same setLogin
        // call.
        UntilUser.setLogin(null);
        TIMUtil.logout();
        // Posted before finish() so subscribed screens receive it while this screen is closing.
        EventBus.getDefault().post("HOME_POSITION_0");
        finish();
    }
}
