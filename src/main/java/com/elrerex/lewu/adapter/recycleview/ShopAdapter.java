/*
 * Binds cart entries into swipeable item_shop rows in one of two modes chosen by type. Type 0 rows
 * have a quantity editor, a checkbox and several tap targets, while any other type shows a greyed,
 * sold-out row whose only action is delete. Taps reach the hosting screen as child clicks, and
 * typed quantities reach it through OnTextChangeListener. Each row's EditText gets a single
 * ShopTextWatcher, kept as the holder's associated object and pointed at the row's current
 * position on every bind.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.CarEntity;
import com.elrerex.lewu.helper.ImageHelper;
import com.elrerex.lewu.tool.FormatUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean,BaseViewHolder> {

    /**
     * Defaults to 0, the editable mode; setType does not refresh rows, so it has to be set before
     * binding.
     */
    int type;
    OnTextChangeListener onTextChangeListener;

    /**
     * Receives the row position and the raw typed text, unparsed, and is only called when that
     * text differs from the row's stored quantity.
     */
    public interface OnTextChangeListener{
        void onChange(int position,String content);
    }

    public ShopAdapter(List<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean> data) {
        super(R.layout.item_shop, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean entity) {

        if(type == 0){
            baseViewHolder.setVisible(R.id.view_num,true);
            baseViewHolder.setVisible(R.id.view_business,false);
            baseViewHolder.setVisible(R.id.iv_sale_out,false);
            baseViewHolder.setTextColor(R.id.tv_price,0xFF333333);
            baseViewHolder.setTextColor(R.id.tv_name,0xFF333333);
            baseViewHolder.setText(R.id.tv_business,entity.getBusinessName());
            // Hides the business header when the business name is null or empty.
            if (TextUtils.isEmpty(entity.getBusinessName())){
                baseViewHolder.setVisible(R.id.view_business,false);
            }else
                baseViewHolder.setVisible(R.id.view_business,true);
            ((SwipeMenuLayout)baseViewHolder.getView(R.id.swipe)).quickClose();
            // The checkbox, quantity buttons, spec label and delete are registered as child clicks
            // only in this mode.
            baseViewHolder.addOnClickListener(R.id.checkbox);
            baseViewHolder.addOnClickListener(R.id.iv_reduce);
            baseViewHolder.addOnClickListener(R.id.iv_add);
            baseViewHolder.addOnClickListener(R.id.btn_del);
            baseViewHolder.addOnClickListener(R.id.tv_kind);
            ((TextView)baseViewHolder.getView(R.id.tv_kind)).setCompoundDrawablePadding(3);
            ((TextView)baseViewHolder.getView(R.id.tv_kind)).setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.lw_under,0);
            EditText editText = baseViewHolder.getView(R.id.edt_num);
            // Creates and adds a watcher only on the holder's first bind; later binds just move it
            // to the new position, so a recycled EditText never collects extra watchers.
            ShopTextWatcher shopTextWatcher = (ShopTextWatcher) baseViewHolder.getAssociatedObject();
            if(shopTextWatcher == null){
                shopTextWatcher = new ShopTextWatcher(baseViewHolder.getLayoutPosition());
                baseViewHolder.setAssociatedObject(shopTextWatcher);
                editText.addTextChangedListener(shopTextWatcher);
            }else{
                // The position has to be updated before the setText below, because setText fires
                // afterTextChanged, which reads mData at that position.
                shopTextWatcher.setPosition(baseViewHolder.getLayoutPosition());
            }
            editText.setTag(baseViewHolder.getLayoutPosition());
            // Setting the stored quantity fires the watcher, but the text matches mData's num, so
            // no onChange is sent; e.g. num 2 sets "2" and the comparison matches.
            editText.setText(entity.getNum()+"");
            if(entity.isSelect())
                baseViewHolder.setImageResource(R.id.checkbox, R.mipmap.lw_shop_select);
            else baseViewHolder.setImageResource(R.id.checkbox, R.mipmap.lw_shop_unselect);
        }else{
            baseViewHolder.setImageResource(R.id.checkbox, R.mipmap.lw_shop_unselect_disable);
            baseViewHolder.setVisible(R.id.view_num,false);
            baseViewHolder.setVisible(R.id.view_business,false);
            baseViewHolder.setVisible(R.id.iv_sale_out,true);
            // The 0x80 alpha draws price and name at about half the opacity of the 0xFF333333 used
            // in editable rows.
            baseViewHolder.setTextColor(R.id.tv_price,0x80333333);
            baseViewHolder.setTextColor(R.id.tv_name,0x80333333);
            ((TextView)baseViewHolder.getView(R.id.tv_kind)).setCompoundDrawablePadding(0);
            ((TextView)baseViewHolder.getView(R.id.tv_kind)).setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            ((SwipeMenuLayout)baseViewHolder.getView(R.id.swipe)).quickClose();
            baseViewHolder.addOnClickListener(R.id.btn_del);
        }
        ImageHelper.loadImage(mContext,entity.getThumbUrl(),baseViewHolder.getView(R.id.img_title));
        baseViewHolder.setText(R.id.tv_name,entity.getTitle());
        baseViewHolder.setText(R.id.tv_kind,entity.getSpecification());
        baseViewHolder.setText(R.id.tv_price,"￥"+ FormatUtils.getMoney(entity.getYhPrice()));
        baseViewHolder.addOnClickListener(R.id.view_product);
    }

    public class ShopTextWatcher implements TextWatcher{

        /**
         * Index into mData of the row this watcher currently serves.
         */
        public int position;

        public ShopTextWatcher(int position) {
            this.position = position;
        }

        /**
         * 更新position
         */
        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            EditText editText = (EditText) getViewByPosition(position,R.id.edt_num);
            // Emptied text sends nothing and shows the stored quantity as the hint. Any other text
            // that differs is passed to the listener: with num 2, typing 3 sends
            // onChange(position, "3"), while typing 2 back sends nothing.
            if (TextUtils.isEmpty(s.toString())){
                editText.setHint(""+mData.get(position).getNum());
            }
            else if(!("" + mData.get(position).getNum()).equals(s.toString()) && onTextChangeListener != null){
                onTextChangeListener.onChange(position,s.toString());
            }
        }
    }
}
