/*
 * Builds the live list item binding by finding each child view under the given root by its layout
 * id. It then hands all twenty to the abstract base in that base's parameter order.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ItemLiveListBindingImpl extends ItemLiveListBinding {
    public ItemLiveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each findViewById result is cast to its parameter's type, so a view of another class
        // under that id throws ClassCastException here, while an id absent from the layout gives
        // null and leaves that field null.
        super(bindingComponent, root,
                root.findViewById(R.id.iv_bg),
                root.findViewById(R.id.iv_head),
                root.findViewById(R.id.iv_image_one),
                root.findViewById(R.id.iv_image_three),
                root.findViewById(R.id.iv_image_three_bg),
                root.findViewById(R.id.iv_image_two),
                root.findViewById(R.id.iv_like),
                root.findViewById(R.id.lin_play),
                root.findViewById(R.id.lin_play_again),
                root.findViewById(R.id.lin_pre_play),
                root.findViewById(R.id.tv_address),
                root.findViewById(R.id.tv_audience),
                root.findViewById(R.id.tv_audience2),
                root.findViewById(R.id.tv_des),
                root.findViewById(R.id.tv_name),
                root.findViewById(R.id.tv_time),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.view_image),
                root.findViewById(R.id.view_root),
                root.findViewById(R.id.view_tag));
    }
}
