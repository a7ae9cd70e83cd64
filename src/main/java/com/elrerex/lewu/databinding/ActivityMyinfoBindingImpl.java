/*
 * Looks up iv_head, tv_back, tv_mobile and tv_name under root once, in the base's parameter order.
 * Swapping two of the text ids would still compile but fill the wrong fields.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityMyinfoBindingImpl extends ActivityMyinfoBinding {
    public ActivityMyinfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_head),
                root.findViewById(R.id.tv_back),
                root.findViewById(R.id.tv_mobile),
                root.findViewById(R.id.tv_name));
    }
}
