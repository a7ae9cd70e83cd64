/*
 * Fills product rows with image, number, title and price, and switches which action views show
 * from the type and the row's explain flag. Each action view is registered as a child click, so
 * the hosting screen handles the taps through the base adapter's child-click listener.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.LiveProductEntity;
import com.elrerex.lewu.helper.ImageHelper;
import com.elrerex.lewu.helper.MoneyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Product rows (item_live_product). The dialog's type picks the actions: viewers (0, 1) try on
 * and buy, the anchor (2, 3) explains or cancels explaining and deletes.
 */
public class LiveProductAdapter extends BaseQuickAdapter<LiveProductEntity.ModelBean, BaseViewHolder> {

    private List<LiveProductEntity.ModelBean> entities = new ArrayList<>();
    private int type;
    private Context context;

    public LiveProductAdapter(List<LiveProductEntity.ModelBean> data) {
        super(R.layout.item_live_product, data);
    }

    /**
     * Does not rebind, so rows already on screen keep their old buttons until they are bound
     * again; set it before the rows are bound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveProductEntity.ModelBean modelBean) {
        // Types 2 and 3 count as anchor, and a row counts as explaining only when isExplain is
        // exactly "1". An anchor row shows either btn_note or view_note_in, never both, while a
        // viewer row shows neither of them.
        boolean anchor = type == 2 || type == 3;
        boolean explaining = "1".equals(modelBean.getIsExplain());
        ImageHelper.loadImage(mContext, modelBean.getImgUrl(), baseViewHolder.getView(R.id.iv_product));
        baseViewHolder.setText(R.id.tv_num, modelBean.getProductNum() + "号")
                .setText(R.id.tv_title, modelBean.getTitle())
                .setText(R.id.tv_price, "￥" + MoneyHelper.showMoney(modelBean.getPrice()))
                .setVisible(R.id.view_try, !anchor)
                .setVisible(R.id.btn_buy, !anchor)
                .setVisible(R.id.btn_note, anchor && !explaining)
                .setVisible(R.id.view_note_in, anchor && explaining)
                .setVisible(R.id.btn_delete, anchor)
                .addOnClickListener(R.id.view_try)
                .addOnClickListener(R.id.btn_buy)
                .addOnClickListener(R.id.view_product)
                .addOnClickListener(R.id.btn_note)
                .addOnClickListener(R.id.view_note_in)
                .addOnClickListener(R.id.btn_delete);
    }
}
