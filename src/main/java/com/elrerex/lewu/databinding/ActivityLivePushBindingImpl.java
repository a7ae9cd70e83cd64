/*
 * Looks up the fifteen ids under root once and passes them in alphabetical field order. Each
 * lookup is cast to its parameter's type at runtime, so a mismatched view class throws
 * ClassCastException during construction. An absent id gives a null field.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityLivePushBindingImpl extends ActivityLivePushBinding {
    public ActivityLivePushBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.address),
                root.findViewById(R.id.beauty),
                root.findViewById(R.id.camera),
                root.findViewById(R.id.close),
                root.findViewById(R.id.iv_share),
                root.findViewById(R.id.iv_shopping),
                root.findViewById(R.id.live_status),
                root.findViewById(R.id.lv_talk),
                root.findViewById(R.id.time),
                root.findViewById(R.id.tv_notify),
                root.findViewById(R.id.tv_order_tips),
                root.findViewById(R.id.tv_shopping_number),
                root.findViewById(R.id.video_view),
                root.findViewById(R.id.view_notify),
                root.findViewById(R.id.view_order));
    }
}
