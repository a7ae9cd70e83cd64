/*
 * Lays out a category page as a vertical mix of banner rows and category sections, picking the row
 * kind from each entry's getIsBanner value. A category section holds a title and a nested
 * three-column grid driven by a CategoryThreeAdapter, which is built once per row view and
 * refilled on later binds; tapping a child opens CategoryActivity with its id and name. A banner
 * row loads its image and opens WebViewActivity on tap. The adapter keeps its own copy of the
 * entries, so content changes go through setNewDatas.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.ItemCategoryBannerBinding;
import com.elrerex.lewu.databinding.ItemCategoryTwoBinding;
import com.elrerex.lewu.entity.CategoryEntity;
import com.elrerex.lewu.helper.ImageHelper;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.view.activity.WebViewActivity;
import com.elrerex.lewu.view.activity.category.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copied into by the constructor and setNewDatas, so later edits to the caller's list do not
     * change the rows.
     */
    List<CategoryEntity> data = new ArrayList<>();
    private Context context;

    public CategoryTwoAdapter(Context context, List<CategoryEntity> list) {
        this.context = context;
        if (list != null) {
            data.clear();
            data.addAll(list);
        }
    }

    /**
     * Replaces all entries and redraws every row; a null list leaves the adapter empty.
     */
    public void setNewDatas(List<CategoryEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates the banner layout and any other value the category layout, while
        // binding treats 0 as a category and anything else as a banner; the two checks agree for 0
        // and 1.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_category_banner, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_category_two, parent, false);
            return new CategoryViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (data.get(position).getIsBanner() == 0) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // The child adapter stays attached to the nested RecyclerView, so a recycled row view
            // reuses it, and only a fresh row view builds it along with its grid and click
            // listener.
            CategoryThreeAdapter threeAdapter = (CategoryThreeAdapter) categoryViewHolder.binding.rvChild.getAdapter();
            if (threeAdapter == null) {
                threeAdapter = new CategoryThreeAdapter(data.get(position).getMallCategoryList());
                threeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The entry is read from the adapter passed in, so after setNewData the
                        // click reports the child now shown.
                        CategoryEntity entity = (CategoryEntity) adapter.getData().get(position);
                        Intent intent = new Intent(context, CategoryActivity.class);
                        intent.putExtra("categoryId", entity.getId());
                        intent.putExtra("categoryName", entity.getName());
                        context.startActivity(intent);
                    }
                });
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                categoryViewHolder.binding.rvChild.setLayoutManager(gridLayoutManager);
                categoryViewHolder.binding.rvChild.setAdapter(threeAdapter);
                //滑动更顺畅
                categoryViewHolder.binding.rvChild.setNestedScrollingEnabled(false);
                //如果item内容改变不影响Recycler布局的宽高，可以使用这种方法修饰过的recyclerview
                categoryViewHolder.binding.rvChild.setHasFixedSize(true);
            } else {
                threeAdapter.setNewData(data.get(position).getMallCategoryList());
            }
            categoryViewHolder.binding.tvTitle.setVisibility(View.VISIBLE);
            categoryViewHolder.binding.tvTitle.setText("- " + FormatUtils.getObject(data.get(position).getName()) + " -");
        } else {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            ImageHelper.loadImage(context, data.get(position).getBannerImg(), bannerViewHolder.bannerBinding.ivPic);
            bannerViewHolder.bannerBinding.ivPic.setTag(R.id.image_loader_uri, data.get(position).getBannerImg());
            // The position travels in the view tag and is read back on click, where it indexes
            // data to pass that entry's banner image string as the "url" extra.
            bannerViewHolder.bannerBinding.ivPic.setTag(R.id.on_click, position);
            bannerViewHolder.bannerBinding.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag(R.id.on_click);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", data.get(position).getBannerImg());
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getIsBanner();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryTwoBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryBannerBinding bannerBinding;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerBinding = DataBindingUtil.bind(itemView);

        }
    }
}
