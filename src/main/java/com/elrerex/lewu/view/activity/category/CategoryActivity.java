/*
 * Lists one category's products in a two-column grid. onCreate wires the list and then calls
 * getData. getData posts the categoryId and fills the adapter from the reply. Tapping a product
 * opens CommodityDetailsActivity with that product's id. The loading indicator is closed on both
 * outcomes.
 */
package com.elrerex.lewu.view.activity.category;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.ProductAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivityCategoryBinding;
import com.elrerex.lewu.entity.LikeProductListEntity;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Products of one category (extras categoryId, categoryName); a product opens its details.
 */
public class CategoryActivity extends BaseActivity {
    private ActivityCategoryBinding binding;
    private ProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_category);
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText(getIntent().getStringExtra("categoryName"));
        // Starts empty; setNewData fills it when the reply arrives.
        adapter = new ProductAdapter(null);
        // The id extra is what CommodityDetailsActivity posts to load the details.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(context, CommodityDetailsActivity.class)
                .putExtra("id", adapter.getData().get(position).getProductId())));
        binding.rvProduct.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvProduct.setAdapter(adapter);
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // If the extra is missing, null goes in here, and UntilHttp leaves null values out of the
        // form.
        params.put("categoryId", getIntent().getStringExtra("categoryId"));
        showLoading();
        HttpPost(ConstanUrl.categoryProductList, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                dismissLoading();
                // The whole body is parsed again with Gson to get typed items from its result
                // field, instead of using the data string.
                adapter.setNewData(new Gson().fromJson(body, LikeProductListEntity.class).getResult());
            }

            @Override
            public void onError(String message, String body) {
                dismissLoading();
                Toast(message);
            }
        });
    }
}
