/*
 * Finds iv_pic under the root at construction; if the id is absent the ivPic field stays null.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ItemCategoryBannerBindingImpl extends ItemCategoryBannerBinding {
    public ItemCategoryBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_pic));
    }
}
