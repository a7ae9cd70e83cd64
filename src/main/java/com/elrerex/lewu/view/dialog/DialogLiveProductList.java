/*
 * Shows a bottom popup listing live products and turns taps on each row's child views into
 * listener callbacks or into opening CommodityDetailsActivity. The constructor copies the given
 * list into its own ArrayList and builds the adapter over it, and refresh replaces those contents
 * and notifies the adapter. The int type, passed to both the adapter and the click handler,
 * decides which actions are allowed: delete works only for types 2 and 3, and tapping the product
 * row opens its details only for types 0 and 1.
 */
package com.elrerex.lewu.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.LiveProductAdapter;
import com.elrerex.lewu.databinding.DialogLiveProductListBinding;
import com.elrerex.lewu.entity.LiveProductEntity;
import com.elrerex.lewu.tool.base.UntilToast;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;

import java.util.ArrayList;

public class DialogLiveProductList extends PopupWindow {
    DialogLiveProductListBinding binding;
    Activity context;
    LiveProductAdapter adapter;
    LiveProductListener liveProductListener;
    /**
     * This owned list is handed to the adapter, and the positions from click callbacks index into
     * it.
     */
    ArrayList<LiveProductEntity.ModelBean> list = new ArrayList<>();
    int type;

    public DialogLiveProductList(Activity context, ArrayList<LiveProductEntity.ModelBean> list, int type, LiveProductListener liveProductListener) {
        this.context = context;
        this.type = type;
        this.liveProductListener = liveProductListener;
        // A null list leaves the popup empty instead of failing.
        this.list.clear();
        if (list != null)
            this.list.addAll(list);
        initWindow();
    }

    /**
     * Clears and refills the same list object the adapter was built with, then redraws. The field
     * reference itself is never replaced.
     */
    public void refresh(ArrayList<LiveProductEntity.ModelBean> list) {
        this.list.clear();
        if (list != null)
            this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws without changing the contents, for entries that were changed in place.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private void initWindow() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_live_product_list, null, false);
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        adapter = new LiveProductAdapter(list);
        adapter.setType(type);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each callback is guarded by a null check on the listener. Without a listener,
                // only the navigation to product details and the try-on toast still happen.
                Intent intent;
                switch (view.getId()) {
                    case R.id.view_note_in:
                        if (liveProductListener != null)
                            liveProductListener.noteIn(position, false);
                        break;
                    // Buying notifies the listener and then always opens the product detail screen
                    // with that row's product id.
                    case R.id.btn_buy:
                        if (liveProductListener != null)
                            liveProductListener.buy(position);
                        intent = new Intent(context, CommodityDetailsActivity.class);
                        intent.putExtra("id", list.get(position).getProductId());
                        context.startActivity(intent);
                        break;
                    // btn_note and view_note_in call the same callback and differ only in the
                    // boolean flag.
                    case R.id.btn_note:
                        if (liveProductListener != null)
                            liveProductListener.noteIn(position, true);
                        break;
                    // The toast appears even when no listener is set.
                    case R.id.view_try:
                        UntilToast.ShowToast("已发送试穿请求给主播");
                        if (liveProductListener != null)
                            liveProductListener.needTry(position);
                        break;
                    case R.id.btn_delete:
                        if ((type == 2 || type == 3) && liveProductListener != null)
                            liveProductListener.delete(position);
                        break;
                    case R.id.view_product:
                        if (type == 1 || type == 0) {
                            intent = new Intent(context, CommodityDetailsActivity.class);
                            intent.putExtra("id", list.get(position).getProductId());
                            context.startActivity(intent);
                        }
                        break;
                }
            }
        });
        binding.lvProduct.setAdapter(adapter);
    }

    /**
     * height is passed straight to setHeight, so it is either pixels or a LayoutParams constant.
     * The background, focusable and outside-touchable settings let outside touches close the
     * popup.
     */
    public void show(int height, View view) {
        setAnimationStyle(R.style.Dialog_animstyle);
        setHeight(height);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface LiveProductListener {
        void noteIn(int position, boolean note);

        void buy(int position);

        void delete(int position);

        void needTry(int position);
    }

}
