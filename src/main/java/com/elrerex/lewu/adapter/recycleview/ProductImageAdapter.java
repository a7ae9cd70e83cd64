package com.elrerex.lewu.adapter.recycleview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.CommodityDetailsEntity;
import com.elrerex.lewu.tool.base.UntilScreen;

import java.util.List;

public class ProductImageAdapter extends BaseQuickAdapter<CommodityDetailsEntity.ResultBean.ProductImgListModel,BaseViewHolder> {

    public ProductImageAdapter(List<CommodityDetailsEntity.ResultBean.ProductImgListModel> data) {
        super(R.layout.item_product_image, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CommodityDetailsEntity.ResultBean.ProductImgListModel item) {
        if(!TextUtils.isEmpty(item.getImgUrl())){
            // Loads into a custom target so the view's height can be set from the image's
            // proportions before the drawable is shown. The target is bound to the row's view, so a
            // new load into a recycled row cancels the one still pending for its earlier item.
            Glide.with(mContext).load(item.getImgUrl()).into(new CustomViewTarget<ImageView, Drawable>(helper.getView(R.id.iv_image)) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                }

                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {
                    view.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ImageView imageView = helper.getView(R.id.iv_image);
                    // FIT_XY cannot distort here, because the box below keeps the image's own
                    // aspect ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                    // Scales the height to full screen width. For example, an 800×1200 image on a
                    // 1080-wide screen gets 1200*1080/800 = 1620. Multiplying before dividing
                    // keeps integer precision.
                    int height = resource.getIntrinsicHeight()*UntilScreen.getScreenWidth()/resource.getIntrinsicWidth();
                    if(layoutParams == null){
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
                    }else{
                        layoutParams.height = height;
                    }
                    imageView.setLayoutParams(layoutParams);
                    helper.setImageDrawable(R.id.iv_image,resource);
                }
            });
        }else{
            // An empty URL cancels a load still pending for the row, then shows the detail_bj
            // placeholder and leaves the height as it is.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image));
            helper.setImageResource(R.id.iv_image,R.mipmap.detail_bj);
        }
    }
}
