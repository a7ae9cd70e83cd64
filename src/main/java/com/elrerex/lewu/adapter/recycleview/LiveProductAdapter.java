package com.elrerex.lewu.adapter.recycleview;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.LiveProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows use item_account, and convert binds no data, so every row shows the layout's defaults.
 * setType only stores the value.
 */
public class LiveProductAdapter extends BaseQuickAdapter<LiveProductEntity.ModelBean, BaseViewHolder> {

    private List<LiveProductEntity.ModelBean> entities = new ArrayList<>();
    private int type;
    private Context context;

    public LiveProductAdapter(List<LiveProductEntity.ModelBean> data) {
        super(R.layout.item_account, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveProductEntity.ModelBean modelBean) {
       
    }
}
