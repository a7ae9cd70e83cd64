/*
 * Looks up the six views by id under the root at construction; each result is cast to its
 * parameter type, so a view of another type under that id throws ClassCastException.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class DialogGuigeBindingImpl extends DialogGuigeBinding {
    public DialogGuigeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_product),
                root.findViewById(R.id.tv_price),
                root.findViewById(R.id.tv_choose),
                root.findViewById(R.id.tv_close),
                root.findViewById(R.id.rv_guige),
                root.findViewById(R.id.tv_add_car));
    }
}
