/*
 * Looks up iv_close and lv_product under the root at construction and passes them in the order the
 * base constructor expects.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class DialogLiveProductListBindingImpl extends DialogLiveProductListBinding {
    public DialogLiveProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_close),
                root.findViewById(R.id.lv_product));
    }
}
