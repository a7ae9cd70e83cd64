/*
 * Abstract binding holding the main screen's views as final fields set once in the constructor.
 * For each of the category, home, mine and shop tabs there is a FrameLayout container and an
 * ImageView icon. It also holds the tvCarNum text, the linNet layout, the againGet text and the
 * NoScrollViewPager.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrerex.lewu.view.custom.NoScrollViewPager;

public abstract class ActivityHomeMainBinding extends ViewDataBinding {
    public final TextView againGet;
    public final ImageView ivTabCategory;
    public final ImageView ivTabHome;
    public final ImageView ivTabMine;
    public final ImageView ivTabShop;
    public final LinearLayout linNet;
    public final TextView tvCarNum;
    public final FrameLayout viewCategory;
    public final FrameLayout viewHome;
    public final FrameLayout viewMine;
    public final FrameLayout viewShop;
    public final NoScrollViewPager viewpager;

    /**
     * Parameters run in alphabetical order of field name, not in screen order, and
     * ActivityHomeMainBindingImpl must pass its lookups in exactly this order.
     */
    protected ActivityHomeMainBinding(Object bindingComponent, View root, TextView againGet, ImageView ivTabCategory, ImageView ivTabHome, ImageView ivTabMine, ImageView ivTabShop, LinearLayout linNet, TextView tvCarNum, FrameLayout viewCategory, FrameLayout viewHome, FrameLayout viewMine, FrameLayout viewShop, NoScrollViewPager viewpager) {
        super(bindingComponent, root, 0);
        this.againGet = againGet;
        this.ivTabCategory = ivTabCategory;
        this.ivTabHome = ivTabHome;
        this.ivTabMine = ivTabMine;
        this.ivTabShop = ivTabShop;
        this.linNet = linNet;
        this.tvCarNum = tvCarNum;
        this.viewCategory = viewCategory;
        this.viewHome = viewHome;
        this.viewMine = viewMine;
        this.viewShop = viewShop;
        this.viewpager = viewpager;
    }
}
