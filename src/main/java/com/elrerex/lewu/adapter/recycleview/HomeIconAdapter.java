/*
 * Shows one home-page icon image per item_home_icon row, loaded from each entry's icon image
 * address.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.MainDataEntity;
import com.elrerex.lewu.helper.ImageHelper;

import java.util.List;

public class HomeIconAdapter extends BaseQuickAdapter<MainDataEntity.ResultBean.HomePageIconBean, BaseViewHolder> {

    public HomeIconAdapter(List<MainDataEntity.ResultBean.HomePageIconBean> list) {
        super(R.layout.item_home_icon, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDataEntity.ResultBean.HomePageIconBean item) {
        // Each bind reloads the image through ImageHelper, replacing what a recycled row showed;
        // convert sets nothing else.
        ImageHelper.loadImage(mContext, item.getIconImg(), helper.<ImageView>getView(R.id.iv_icon));
    }
}
