/*
 * Resolves all fourteen ids under root once, in the base's alphabetical parameter order. Each
 * result is cast to its parameter's type, so iv_praise, view_leave_room and view_no_net must be
 * TextViews in the layout. An id missing from the layout leaves its field null.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityLiveOnlineBindingImpl extends ActivityLiveOnlineBinding {
    public ActivityLiveOnlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.edt_talk),
                root.findViewById(R.id.heart_layout),
                root.findViewById(R.id.iv_head),
                root.findViewById(R.id.iv_praise),
                root.findViewById(R.id.lv_talk),
                root.findViewById(R.id.tv_name),
                root.findViewById(R.id.tv_say),
                root.findViewById(R.id.tv_send),
                root.findViewById(R.id.tv_shopping_number),
                root.findViewById(R.id.tv_visit_number),
                root.findViewById(R.id.video_view),
                root.findViewById(R.id.view_input),
                root.findViewById(R.id.view_leave_room),
                root.findViewById(R.id.view_no_net));
    }
}
