/*
 * Finds the four views under root by id and passes them in the base constructor's order; an id
 * absent from the layout leaves that field null, and a view of the wrong class throws
 * ClassCastException.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ViewMyTitleViewBindingImpl extends ViewMyTitleViewBinding {
    public ViewMyTitleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_message), root.findViewById(R.id.tv_message_num),
                root.findViewById(R.id.tv_search), root.findViewById(R.id.view_bg));
    }
}
