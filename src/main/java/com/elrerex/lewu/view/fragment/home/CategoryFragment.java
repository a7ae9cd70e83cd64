/*
 * Shows a two-level category browser: a list of top-level categories and the children of the
 * selected one. Loading starts in getCategoryOne, which requests the top level with id 0 and type
 * 0. It then marks the first entry checked and chains into getCategoryTwo with that entry's id and
 * type 1. Tapping a top-level entry moves the check mark to it and loads its children.
 * Pull-to-refresh reloads the top level, which resets the selection to the first entry. The
 * fragment owns both lists and hands the same lists to their adapters after every change.
 */
package com.elrerex.lewu.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.CategoryOneAdapter;
import com.elrerex.lewu.adapter.recycleview.CategoryTwoAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.FragmentCategoryBinding;
import com.elrerex.lewu.entity.CategoryEntity;
import com.elrerex.lewu.entity.CategoryResultEntity;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilScreen;
import com.elrerex.lewu.view.activity.category.SearchProductActivity;
import com.elrerex.lewu.view.base.BaseFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoryFragment extends BaseFragment {
    private FragmentCategoryBinding binding;
    /**
     * Top-level entries. Their check flags record which one is selected.
     */
    private ArrayList<CategoryEntity> categoryOneList = new ArrayList<>();
    /**
     * Children of the selected top-level entry. A successful child request replaces the whole
     * list.
     */
    private ArrayList<CategoryEntity> categoryTwoList = new ArrayList<>();
    CategoryOneAdapter categoryOneAdapter;
    CategoryTwoAdapter categoryTwoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        getCategoryOne();
    }

    private void initView() {
        // Sizes the top spacer to the status bar height so the content starts below the status
        // bar.
        binding.viewTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight()));
        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCategoryOne();
            }
        });
        // Only refresh is used: both lists load in full, so load-more paging is turned off.
        binding.swipe.setEnableLoadMore(false);
        /**One*/
        categoryOneAdapter = new CategoryOneAdapter(categoryOneList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvOne.setLayoutManager(linearLayoutManager);
        binding.rvOne.setAdapter(categoryOneAdapter);
        binding.rvOne.setHasFixedSize(true);
        binding.rvOne.setNestedScrollingEnabled(false);
        /**Two*/
        categoryTwoAdapter = new CategoryTwoAdapter(getActivity(), categoryTwoList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.rvTwo.setLayoutManager(linearLayoutManager2);
        binding.rvTwo.setAdapter(categoryTwoAdapter);
        binding.rvTwo.setHasFixedSize(true);
        binding.rvTwo.setNestedScrollingEnabled(false);

        categoryOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Walks every entry so exactly one stays checked. For example, tapping position 2
                // in a list of 4 leaves only index 2 true, and children are requested for that
                // entry only.
                for (int i = 0; i < categoryOneList.size(); i++) {
                    if (i == position) {
                        categoryOneList.get(i).setCheck(true);
                        // Children are requested even when the tapped entry was already checked.
                        getCategoryTwo(categoryOneList.get(i).getId());
                    } else {
                        categoryOneList.get(i).setCheck(false);
                    }
                    categoryOneAdapter.setNewData(categoryOneList);
                }
            }
        });
        binding.viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchProductActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getCategoryOne() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "0");
        map.put("type", "0");
        HttpPost(ConstanUrl.categoryList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // The refresh indicator is stopped before parsing, so it ends whether or not the
                // result has entries.
                binding.swipe.finishRefresh();
                categoryOneList.clear();
                CategoryResultEntity dto = new Gson().fromJson(body, CategoryResultEntity.class);
                // A null or empty result leaves the list empty, and the adapter is then given that
                // empty list.
                if (dto.getResult() != null && dto.getResult().size() > 0) {
                    categoryOneList.addAll(dto.getResult());
                }
                categoryOneAdapter.setNewData(categoryOneList);
                // With no top-level entries no child request is made, so the child list keeps
                // whatever it showed before.
                if (categoryOneList.size() > 0) {
                    categoryOneList.get(0).setCheck(true);
                    getCategoryTwo(categoryOneList.get(0).getId());
                }
            }

            @Override
            public void onError(String message, String body) {
                // On failure the previous top-level list and selection stay as they were.
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(message));
            }
        });
    }

    /**
     * Requests the children of one top-level category and replaces the child list on success. If
     * two taps start overlapping requests, whichever response arrives last decides the list shown.
     */
    private void getCategoryTwo(String id) {
        Map<String, String> map = new HashMap<>();
        // The parent id picks whose children come back, and type 1 asks for the second level.
        map.put("id", id);
        map.put("type", "1");
        HttpPost(ConstanUrl.categoryList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                categoryTwoList.clear();
                CategoryResultEntity dto = new Gson().fromJson(body, CategoryResultEntity.class);
                if (dto.getResult() != null && dto.getResult().size() > 0) {
                    categoryTwoList.addAll(dto.getResult());
                }
                categoryTwoAdapter.setNewDatas(categoryTwoList);
            }

            // On error the previous children stay on screen, and only the error message is shown.
            @Override
            public void onError(String message, String body) {
                Toast(FormatUtils.getObject(message));
            }
        });
    }
}
