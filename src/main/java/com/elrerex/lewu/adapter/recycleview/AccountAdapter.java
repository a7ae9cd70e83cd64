/*
 * Binds each account entry's head image, name and mobile number into an item_account row, from the
 * list given at construction.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.AccountListEntity;
import com.elrerex.lewu.helper.ImageHelper;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountListEntity.ResultBean, BaseViewHolder> {

    public AccountAdapter( List<AccountListEntity.ResultBean> list) {
        super(R.layout.item_account, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountListEntity.ResultBean item) {
        // Rows are recycled, so every bind sets all three views and leaves nothing from the
        // previous entry.
        ImageHelper.loadImage(mContext, item.getHeadImg(), helper.<ImageView>getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_mobile, item.getMobile());
    }
}
