/*
 * Posts the myRefer request with no parameters and shows the parsed result list in an
 * AccountAdapter. The adapter starts empty. setNewData replaces its contents with the reply's
 * list. A failed request only shows a toast, and the list stays empty.
 */
package com.elrerex.lewu.view.activity.myinfo;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.AccountAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivityMyReferBinding;
import com.elrerex.lewu.entity.AccountListEntity;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The user's referrer, as the server's myRefer reply lists it.
 */
public class MyReferActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyReferBinding binding = DataBindingUtil.setContentView(context, R.layout.activity_my_refer);
        binding.tvBack.setOnClickListener(v -> finish());
        // Created with null data, so no rows appear until the reply arrives.
        AccountAdapter adapter = new AccountAdapter(null);
        binding.rvRefer.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRefer.setAdapter(adapter);
        HttpPost(ConstanUrl.myRefer, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // The whole body is parsed as AccountListEntity, and its getResult() goes straight
                // to the adapter with no null check.
                adapter.setNewData(new Gson().fromJson(body, AccountListEntity.class).getResult());
            }

            @Override
            public void onError(String message, String body) {
                Toast(message);
            }
        });
    }
}
