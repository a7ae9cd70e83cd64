/*
 * Pairs a suggestion list with a product grid around one search field. Each text change that
 * differs from suggestFor stores the new text there and asks for suggestions. A suggestion reply
 * is shown only if its keyword still equals suggestFor, so replies for older text are dropped.
 * search reads the field, clears suggestFor, hides the suggestions and keyboard, then fills the
 * grid. A tapped suggestion is stored in suggestFor first, so writing it into the field asks for
 * nothing before the search runs.
 */
package com.elrerex.lewu.view.activity.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.ProductAdapter;
import com.elrerex.lewu.adapter.recycleview.SearchKeyWordAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivitySearchProductBinding;
import com.elrerex.lewu.entity.LikeProductListEntity;
import com.elrerex.lewu.entity.SearchWordsEntity;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Search: typing shows the server's suggestions; a suggestion, the search key or the keyboard's
 * search action lists the matching products.
 */
public class SearchProductActivity extends BaseActivity {
    private ActivitySearchProductBinding binding;
    private SearchKeyWordAdapter keyWordAdapter;
    private ProductAdapter productAdapter;
    /** The text whose suggestions are awaited; a search clears it so late suggestions are dropped. */
    private String suggestFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_search_product);
        binding.tvBack.setOnClickListener(v -> finish());
        keyWordAdapter = new SearchKeyWordAdapter(null);
        keyWordAdapter.setOnItemClickListener((a, view, position) -> {
            String word = keyWordAdapter.getData().get(position).getSuggestion();
            // Set before setText so that afterTextChanged sees the same word and returns early;
            // search then clears it.
            suggestFor = word;
            binding.edtSearch.setText(word);
            // Moves the cursor to the end of the inserted word.
            binding.edtSearch.setSelection(word.length());
            // Searches the field's trimmed text, which is now the suggestion.
            search();
        });
        binding.rvKeyWord.setLayoutManager(new LinearLayoutManager(context));
        binding.rvKeyWord.setAdapter(keyWordAdapter);
        productAdapter = new ProductAdapter(null);
        // Details load their product from the id extra.
        productAdapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(context, CommodityDetailsActivity.class)
                .putExtra("id", productAdapter.getData().get(position).getProductId())));
        binding.rvProduct.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvProduct.setAdapter(productAdapter);

        binding.tvSearch.setOnClickListener(v -> search());
        // Handles the keyboard's search key; returning true consumes it, and other actions keep
        // their default handling.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so " shoe " and "shoe" count as the same text, and spaces alone count
                // as blank.
                String keyword = s.toString().trim();
                // Text set from a chosen suggestion asks for nothing.
                if (keyword.equals(suggestFor)) {
                    return;
                }
                // Recorded before the request so that its reply can be matched against the latest
                // text.
                suggestFor = keyword;
                if (keyword.isEmpty()) {
                    // Blank text hides the list and sends no request. suggestFor now holds text no
                    // request was made for, so replies still pending are dropped.
                    binding.rvKeyWord.setVisibility(View.GONE);
                } else {
                    getKeyWords(keyword);
                }
            }
        });
    }

    private void getKeyWords(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        HttpPost(ConstanUrl.searchWords, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Only the reply for the latest text is shown: after typing "sh" then "sho", the
                // "sh" reply is dropped whenever it arrives. After a search, suggestFor is null,
                // so every pending reply is dropped.
                if (keyword.equals(suggestFor)) {
                    keyWordAdapter.setNewData(new Gson().fromJson(body, SearchWordsEntity.class).getResult());
                    // The list is visible only when there are suggestions to show.
                    binding.rvKeyWord.setVisibility(keyWordAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                }
            }

            // Failed suggestion requests stay silent and leave the list as it was.
            @Override
            public void onError(String message, String body) {
            }
        });
    }

    private void search() {
        String keyword = binding.edtSearch.getText().toString().trim();
        // Blank input stops here with a prompt and leaves the suggestions as they are.
        if (TextUtils.isEmpty(keyword)) {
            Toast("请输入搜索内容");
            return;
        }
        // Clearing suggestFor discards suggestion replies still in flight, so they cannot reopen
        // the list over the results.
        suggestFor = null;
        binding.rvKeyWord.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.edtSearch.getWindowToken(), 0);
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        showLoading();
        HttpPost(ConstanUrl.searchProduct, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                dismissLoading();
                // Each search replaces the grid; an empty result leaves it empty and shows a
                // not-found notice.
                productAdapter.setNewData(new Gson().fromJson(body, LikeProductListEntity.class).getResult());
                if (productAdapter.getData().isEmpty()) {
                    Toast("没有找到相关商品");
                }
            }

            @Override
            public void onError(String message, String body) {
                // On error, the previous results stay in the grid.
                dismissLoading();
                Toast(message);
            }
        });
    }
}
