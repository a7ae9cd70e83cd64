/*
 * Loads the server's live list once when the screen opens and shows it in a RecyclerView. The
 * reply refills the list field in place, and that field is the same list the adapter holds. A
 * tapped row opens its live room. The row is found by casting the clicked view's tag to an int and
 * using it as an index into the list.
 */
package com.elrerex.lewu.view.activity.live;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.LiveListAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivityLiveListBinding;
import com.elrerex.lewu.entity.CommonLiveListEntity;
import com.elrerex.lewu.entity.CommonLiveListResultEntity;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 直播列表: a live row (status "2") opens its room for a signed-in user.
 */
public class LiveListActivity extends BaseActivity {
    private ActivityLiveListBinding binding;
    private LiveListAdapter adapter;
    /**
     * This one list instance is shared with the adapter and only cleared and refilled, never
     * replaced, so an index read from a view's tag points into the rows the adapter shows.
     */
    private ArrayList<CommonLiveListEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_live_list);
        binding.tvBack.setOnClickListener(v -> finish());
        adapter = new LiveListAdapter(context, list);
        adapter.setOnItemClickListener(v -> openRoom(list.get((int) v.getTag())));
        binding.rvLive.setAdapter(adapter);
        getList();
    }

    private void getList() {
        HttpPost(ConstanUrl.liveList, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Cleared before parsing, so a reply whose model is null leaves an empty list
                // instead of the previous rows.
                list.clear();
                CommonLiveListResultEntity entity = new Gson().fromJson(body, CommonLiveListResultEntity.class);
                if (entity.getModel() != null) list.addAll(entity.getModel());
                adapter.setList(list);
            }

            @Override
            public void onError(String message, String body) {
                Toast(message);
            }
        });
    }

    private void openRoom(CommonLiveListEntity entity) {
        // Only rows with status "2" open. Because && short-circuits, isLogin(context, true) runs
        // only for those rows. The room id goes in the "room_id" extra and the pull URL in the
        // "url" extra.
        if ("2".equals(entity.getStatus()) && UntilUser.isLogin(context, true)) {
            startActivity(new Intent(context, LiveOnllieActivity.class).putExtra("room_id", entity.getId()).putExtra("url", entity.getPullUrl()));
        }
    }
}
