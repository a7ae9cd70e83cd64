/*
 * Binds product entries into item_product rows, showing discounted price, struck-through list
 * price, title, image and up to two tags, with an optional divider above the first two rows.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.ProductListEntity;
import com.elrerex.lewu.helper.ImageHelper;
import com.elrerex.lewu.helper.MoneyHelper;
import com.elrerex.lewu.tool.FormatUtils;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductListEntity,BaseViewHolder> {

    /**
     * When true, only layout positions 0 and 1 show iv_top_divide; the setter does not refresh
     * rows, so it has to be set before binding.
     */
    boolean needShowTopDivide;

    public void setNeedShowTopDivide(boolean needShowTopDivide) {
        this.needShowTopDivide = needShowTopDivide;
    }

    public ProductAdapter(List<ProductListEntity> data) {
        super(R.layout.item_product, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductListEntity entity) {
        if(needShowTopDivide && (baseViewHolder.getLayoutPosition() == 0 || baseViewHolder.getLayoutPosition() == 1)){
            baseViewHolder.setVisible(R.id.iv_top_divide,true);
        }else{
            baseViewHolder.setVisible(R.id.iv_top_divide,false);
        }

        // The sale price goes through MoneyHelper.showMoney and the list price through
        // FormatUtils.getObject, each prefixed with ￥.
        baseViewHolder.setText(R.id.tv_price,"￥"+MoneyHelper.showMoney(entity.getYhPrice()));
        baseViewHolder.setText(R.id.tv_line_price,"￥"+FormatUtils.getObject(entity.getUnderlinedPrice()));
        baseViewHolder.setText(R.id.tv_title,FormatUtils.getObject(entity.getTitle()));
        // The image falls back to productUrl only when imgUrl is null or empty.
        if(TextUtils.isEmpty(entity.getImgUrl())){
            ImageHelper.loadImage(mContext,entity.getProductUrl(),baseViewHolder.getView(R.id.iv_product));
        }else{
            ImageHelper.loadImage(mContext,entity.getImgUrl(),baseViewHolder.getView(R.id.iv_product));
        }
        TextView linePrice = baseViewHolder.getView(R.id.tv_line_price);
        // ORs the strike-through flag onto the existing flags, so rebinding a recycled row leaves
        // them unchanged.
        linePrice.getPaint().setFlags(linePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //设置标签
        if(entity.getTags() == null || entity.getTags().size() == 0){
            baseViewHolder.setVisible(R.id.tv_tag_1,false);
            baseViewHolder.setVisible(R.id.tv_tag_2,false);
        }else if( entity.getTags().size() == 1){
            baseViewHolder.setVisible(R.id.tv_tag_1,true);
            baseViewHolder.setVisible(R.id.tv_tag_2,false);
            baseViewHolder.setText(R.id.tv_tag_1,entity.getTags().get(0));
        }else{
            // Only the first two tags are shown; with three or more, tags 0 and 1 appear and the
            // rest are dropped.
            baseViewHolder.setVisible(R.id.tv_tag_1,true);
            baseViewHolder.setVisible(R.id.tv_tag_2,true);
            baseViewHolder.setText(R.id.tv_tag_1,entity.getTags().get(0));
            baseViewHolder.setText(R.id.tv_tag_2,entity.getTags().get(1));
        }
    }
}
