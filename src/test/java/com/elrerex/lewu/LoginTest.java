/*
 * Robolectric tests of password sign-in against the backend: each fills mobile and password,
 * clicks sign-in and checks the stored user, whether the activity finishes, toasts and the
 * requests the server saw. The good path also collects EventBus string events through onEvent and
 * then queries the user-info endpoint directly to check that the new session is accepted.
 */
package com.elrerex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.activity.login.PasswordLoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Sign-in with mobile and password against the backend. */
public class LoginTest extends TestCase {
    /**
     * Receives each String posted on the default EventBus once a test registers this instance.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /**
     * Builds a fresh activity each call and clicks sign-in without waiting; callers wait for the
     * outcome they expect.
     */
    private PasswordLoginActivity signInWith(String mobile, String password) {
        PasswordLoginActivity activity = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    @Test
    public void goodPasswordStoresTheUserAndOpensTheSession() {
        EventBus.getDefault().register(this);
        PasswordLoginActivity activity = signInWith("13800000001", "123456");
        waitFor(activity::isFinishing);
        // Exactly one LOGIN event must arrive.
        assertEquals(Collections.singletonList("LOGIN"), events);
        assertTrue(UntilUser.isLogin(activity, false));
        assertEquals("王芳", UntilUser.getInfo().getUserInfo().getRealname());

        // reply[0] parses as the result bean and reply[1] as the whole user entity, both for the
        // signed-in seed user.
        String[] reply = post(ConstanUrl.user_info, Collections.emptyMap());
        assertEquals("13800000001", new Gson().fromJson(reply[0], UserEntity.ResultBean.class).getUserInfo().getMobile());
        UserEntity.ResultBean user = new Gson().fromJson(reply[1], UserEntity.class).getResult();
        // hkMoney of -5 compared with delta 0 must match exactly.
        assertEquals(-5, user.getUserInfo().getHkMoney(), 0);
        assertEquals(3, user.getUserShopingCarNum());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        PasswordLoginActivity activity = signInWith("13800000001", "654321");
        // The toast carries the server's error text; the test waits because the reply arrives
        // later.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UntilUser.isLogin(activity, false));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        signInWith("", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        signInWith("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Both empty-field cases are refused on the client, so the login path never reaches the
        // server.
        assertFalse(server.requests().contains(ConstanUrl.login));
    }

    @Test
    public void userInfoBeforeSignInIsRefused() {
        String[] reply = post(ConstanUrl.user_info, Collections.emptyMap());
        // Without a session reply[0] is null and reply[2] holds the server's refusal text.
        assertNull(reply[0]);
        assertEquals("请先登录", reply[2]);
    }
}
