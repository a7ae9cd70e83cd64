/*
 * Lists a product's service entries, one item_product_serve row each, showing its title and
 * content text after passing both through FormatUtils.getObject.
 */
package com.elrerex.lewu.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.CommodityDetailsEntity;
import com.elrerex.lewu.tool.FormatUtils;

import java.util.List;

public class ProductServeAdapter extends BaseQuickAdapter<CommodityDetailsEntity.ResultBean.ProductServeListModel,BaseViewHolder>  {
    public ProductServeAdapter(List<CommodityDetailsEntity.ResultBean.ProductServeListModel> data) {
        super(R.layout.item_product_serve, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommodityDetailsEntity.ResultBean.ProductServeListModel item) {
        baseViewHolder.setText(R.id.tv_title, FormatUtils.getObject(item.getTitle()));
        baseViewHolder.setText(R.id.tv_content, FormatUtils.getObject(item.getContent()));
    }
}
