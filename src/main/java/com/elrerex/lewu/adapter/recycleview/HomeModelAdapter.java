/*
 * Shows the home page's module list in a RecyclerView. getItemViewType hands each module's type to
 * onCreateViewHolder, which uses it as an index into LAYOUTS. onBindViewHolder then probes the
 * inflated view by id and fills only the parts that layout has: a title, a banner, picture slots
 * and a horizontal product strip. The adapter keeps its own list, which setNewDatas replaces as a
 * whole.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.MainDataEntity;
import com.elrerex.lewu.entity.ProductListEntity;
import com.elrerex.lewu.helper.ImageHelper;
import com.elrerex.lewu.helper.JumpHelper;
import com.elrerex.lewu.helper.MoneyHelper;
import com.elrerex.lewu.tool.GlideImageLoader;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's featured modules; a module's type picks its layout. Images jump through
 * JumpHelper, products open their details.
 */
public class HomeModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Layout by module type: 1 banner, 2 one picture, 3 small picture, 4 three, 5 five, 6/7 one big and two small, 8 products. */
    private static final int[] LAYOUTS = {0, R.layout.item_home_model_banner, R.layout.item_home_model_one_pic,
            R.layout.item_home_model_one_pic_small, R.layout.item_home_model_three_pic, R.layout.item_home_model_five_pic,
            R.layout.item_home_model_one_big_two_small, R.layout.item_home_model_one_big_two_small_right,
            R.layout.item_home_model_product_list};
    /**
     * Slot ids in order: slot i shows entry i of the module's list, so a layout with only iv_pic_1
     * to iv_pic_3 uses the first three entries.
     */
    private static final int[] PICTURES = {R.id.iv_pic_1, R.id.iv_pic_2, R.id.iv_pic_3, R.id.iv_pic_4, R.id.iv_pic_5};

    private final Context context;
    /**
     * A position in this list is the adapter position, used by getItemViewType and
     * onBindViewHolder alike.
     */
    private final List<MainDataEntity.ResultBean.BktjBean> data = new ArrayList<>();

    public HomeModelAdapter(Context context, List<MainDataEntity.ResultBean.BktjBean> list) {
        this.context = context;
        // Goes through setNewDatas, so a null list starts the adapter empty.
        setNewDatas(list);
    }

    /** Shows a copy of the list, so the caller may reuse its own. */
    public void setNewDatas(List<MainDataEntity.ResultBean.BktjBean> list) {
        data.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) data.addAll(list);
        // Full refresh, since every item may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The module type becomes the viewType given to onCreateViewHolder, where it indexes
        // LAYOUTS.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType indexes LAYOUTS directly: type 4 inflates item_home_model_three_pic, and a type
        // outside 0 to 8 throws ArrayIndexOutOfBoundsException. The empty anonymous subclass is
        // needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(LAYOUTS[viewType], parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainDataEntity.ResultBean.BktjBean model = data.get(position);
        View view = holder.itemView;
        // A null entry list becomes empty, so the banner and picture code below sees no entries
        // rather than failing.
        List<MainDataEntity.ResultBean.HomePageBannerBean> items = model.getList() == null ? new ArrayList<>() : model.getList();
        TextView title = view.findViewById(R.id.tv_title);
        // findViewById returns null when the inflated layout lacks an id, so each section below
        // runs only for layouts that contain its view.
        if (title != null) title.setText(model.getTitle());
        Banner banner = view.findViewById(R.id.banner);
        if (banner != null) {
            List<String> images = new ArrayList<>();
            // images is built in the same order as items, so the banner position passed to the
            // listener indexes items directly.
            for (MainDataEntity.ResultBean.HomePageBannerBean item : items) images.add(item.getImgUrl());
            // Rotates every 3600 ms; start() comes last, after the loader, images and listener are
            // set.
            banner.setImageLoader(new GlideImageLoader()).setImages(images)
                    .setOnBannerListener(i -> jump(items.get(i))).isAutoPlay(true).setDelayTime(3600).start();
        }
        for (int i = 0; i < PICTURES.length; i++) {
            ImageView picture = view.findViewById(PICTURES[i]);
            // Skips slots the layout lacks and slots past the list's end: three entries in the
            // five-picture layout fill slots 1 to 3 and leave 4 and 5 untouched.
            if (picture == null || i >= items.size()) continue;
            MainDataEntity.ResultBean.HomePageBannerBean item = items.get(i);
            ImageHelper.loadImage(context, item.getImgUrl(), picture);
            // item is a new local on each pass, so each listener jumps with its own slot's entry.
            picture.setOnClickListener(v -> jump(item));
        }
        RecyclerView products = view.findViewById(R.id.rv_product);
        if (products != null) {
            // Each product row shows its image, its title and its yhPrice as formatted by
            // MoneyHelper after the ￥ sign.
            BaseQuickAdapter<ProductListEntity, BaseViewHolder> adapter = new BaseQuickAdapter<ProductListEntity, BaseViewHolder>(R.layout.item_home_model_product_child, model.getProductList()) {
                @Override
                protected void convert(BaseViewHolder helper, ProductListEntity item) {
                    ImageHelper.loadImage(mContext, item.getImgUrl(), helper.<ImageView>getView(R.id.iv_product));
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_price, "￥" + MoneyHelper.showMoney(item.getYhPrice()));
                }
            };
            // Reads the product at the click position from the module's list, the same list that
            // backs this adapter.
            adapter.setOnItemClickListener((a, v, i) -> context.startActivity(new Intent(context, CommodityDetailsActivity.class)
                    .putExtra("id", model.getProductList().get(i).getProductId())));
            // A new layout manager and adapter are set on every bind of this module.
            products.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            products.setAdapter(adapter);
        }
    }

    private void jump(MainDataEntity.ResultBean.HomePageBannerBean item) {
        // Always passes 3 as the second argument, followed by the entry's btype, jump parameter
        // and category name.
        JumpHelper.jumpActivity(context, 3, item.getBtype(), item.getParameterJump(), item.getCategoryName());
    }
}
