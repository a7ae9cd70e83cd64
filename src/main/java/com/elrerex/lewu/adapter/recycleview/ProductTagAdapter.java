/*
 * Renders each tag string of a product in its own item_product_tag row, after passing the text
 * through FormatUtils.getObject.
 */
package com.elrerex.lewu.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.tool.FormatUtils;

import java.util.List;

public class ProductTagAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ProductTagAdapter(List<String> data) {
        super(R.layout.item_product_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_tag_content, FormatUtils.getObject(item));
    }
}
