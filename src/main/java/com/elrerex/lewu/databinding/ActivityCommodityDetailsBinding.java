/*
 * Abstract binding holding twelve views of the product details layout as final fields. They are
 * the back text, the banner, the price and line-price texts, the title, the tag and image lists,
 * the serve and guige rows with their texts, and the add-car text.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final Banner banner;
    public final TextView tvPrice;
    public final TextView tvLinePrice;
    public final TextView tvTitle;
    public final RecyclerView rvTag;
    public final LinearLayout viewServe;
    public final TextView tvServe;
    public final LinearLayout viewGuige;
    public final TextView tvGuige;
    public final RecyclerView rvImage;
    public final TextView tvAddCar;

    /**
     * Parameters follow the field order, which the Impl's lookups must match. The zero tells
     * ViewDataBinding there are no observable fields to track.
     */
    protected ActivityCommodityDetailsBinding(Object bindingComponent, View root, TextView tvBack, Banner banner, TextView tvPrice, TextView tvLinePrice, TextView tvTitle, RecyclerView rvTag, LinearLayout viewServe, TextView tvServe, LinearLayout viewGuige, TextView tvGuige, RecyclerView rvImage, TextView tvAddCar) {
        super(bindingComponent, root, 0);
        this.tvBack = tvBack;
        this.banner = banner;
        this.tvPrice = tvPrice;
        this.tvLinePrice = tvLinePrice;
        this.tvTitle = tvTitle;
        this.rvTag = rvTag;
        this.viewServe = viewServe;
        this.tvServe = tvServe;
        this.viewGuige = viewGuige;
        this.tvGuige = tvGuige;
        this.rvImage = rvImage;
        this.tvAddCar = tvAddCar;
    }
}
