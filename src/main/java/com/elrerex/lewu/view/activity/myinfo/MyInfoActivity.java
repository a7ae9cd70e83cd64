/*
 * Shows the cached user's avatar, real name and mobile number. Nothing is fetched, so the screen
 * shows whatever UntilUser.getInfo() held when it was created.
 */
package com.elrerex.lewu.view.activity.myinfo;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.ActivityMyinfoBinding;
import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.base.BaseActivity;

/**
 * The signed-in user's avatar, name and mobile, from the cached user.
 */
public class MyInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyinfoBinding binding = DataBindingUtil.setContentView(context, R.layout.activity_myinfo);
        binding.tvBack.setOnClickListener(v -> finish());
        // Chained without null checks, so this screen expects a signed-in user whose user info is
        // already stored.
        UserEntity.ResultBean.UserInfoBean info = UntilUser.getInfo().getUserInfo();
        LoadImage(binding.ivHead, info.getAvatarImg());
        binding.tvName.setText(info.getRealname());
        binding.tvMobile.setText(info.getMobile());
    }
}
