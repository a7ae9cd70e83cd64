/*
 * Signs the user in with a mobile number and a password. login() checks both fields and then posts
 * them to the login URL while a loading dialog shows. On success it parses the whole body as a
 * UserEntity, stores it with UntilUser.setLogin, posts the string "LOGIN" on EventBus for
 * subscribed screens, and closes. On failure it shows the server's message and the screen stays
 * open.
 */
package com.elrerex.lewu.view.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivityPasswordLoginBinding;
import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Sign-in with mobile and password; success keeps the user and posts "LOGIN".
 */
public class PasswordLoginActivity extends BaseActivity {
    private ActivityPasswordLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_password_login);
        binding.tvLogin.setOnClickListener(v -> login());
    }

    private void login() {
        // The mobile number is trimmed, but the password is sent exactly as typed, so leading or
        // trailing spaces stay part of it.
        String mobile = binding.edtMobile.getText().toString().trim();
        String password = binding.edtPassword.getText().toString();
        // The checks run in order, so only the first empty field is reported, and no request is
        // sent.
        if (TextUtils.isEmpty(mobile)) {
            Toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast("请输入密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        showLoading();
        HttpPost(ConstanUrl.login, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Each of the two callbacks dismisses the dialog that showLoading opened before
                // the request.
                dismissLoading();
                UntilUser.setLogin(new Gson().fromJson(body, UserEntity.class));
                EventBus.getDefault().post("LOGIN");
                finish();
            }

            @Override
            public void onError(String message, String body) {
                dismissLoading();
                Toast(message);
            }
        });
    }
}
