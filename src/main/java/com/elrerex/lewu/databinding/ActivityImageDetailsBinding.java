/*
 * Abstract binding keeping the layout's linGroup LinearLayout and its ViewPager as final fields,
 * which the constructor sets once.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityImageDetailsBinding extends ViewDataBinding {
    public final LinearLayout linGroup;
    public final ViewPager viewpager;

    protected ActivityImageDetailsBinding(Object bindingComponent, View root, LinearLayout linGroup, ViewPager viewpager) {
        super(bindingComponent, root, 0);
        this.linGroup = linGroup;
        this.viewpager = viewpager;
    }
}
