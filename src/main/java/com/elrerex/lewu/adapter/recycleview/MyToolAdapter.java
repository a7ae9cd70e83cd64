/*
 * Shows each user tool as an icon in the item_home_icon layout; convert loads only the tool's
 * image URL through ImageHelper and sets no text or click handler.
 */
package com.elrerex.lewu.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.helper.ImageHelper;

import java.util.List;

public class MyToolAdapter extends BaseQuickAdapter<UserEntity.ResultBean.UserToolBean, BaseViewHolder> {
    public MyToolAdapter(List<UserEntity.ResultBean.UserToolBean> data) {
        super(R.layout.item_home_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final UserEntity.ResultBean.UserToolBean entity) {
        ImageHelper.loadImage(mContext, entity.getToolImgUrl(), baseViewHolder.getView(R.id.iv_icon));
    }
}
