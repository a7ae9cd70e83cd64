/*
 * Binds a third-level category's name and picture into an item_category_three cell;
 * CategoryTwoAdapter places these cells in a three-column grid and handles their clicks.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.CategoryEntity;
import com.elrerex.lewu.helper.ImageHelper;
import com.elrerex.lewu.tool.FormatUtils;

import java.util.List;

public class CategoryThreeAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {


    public CategoryThreeAdapter(List<CategoryEntity> list) {
        super(R.layout.item_category_three, list);

    }


    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        // The name passes through FormatUtils.getObject, as the other adapters' text fields do.
        helper.setText(R.id.tv_name, FormatUtils.getObject(item.getName()));
        ImageHelper.loadImage(mContext, item.getImg(), helper.<ImageView>getView(R.id.iv_pic));

    }
}
