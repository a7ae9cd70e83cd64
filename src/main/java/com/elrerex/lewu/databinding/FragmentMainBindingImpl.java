/*
 * Looks up all nine views under the root by id during construction, in the parameter order of the
 * base constructor. An id absent from the hierarchy yields a null field, and a view of a different
 * type under an id throws ClassCastException.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.again_get),
                root.findViewById(R.id.banner_header),
                root.findViewById(R.id.rv_icon),
                root.findViewById(R.id.rv_like),
                root.findViewById(R.id.rv_model),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.swipe),
                root.findViewById(R.id.title_bar),
                root.findViewById(R.id.view_like));
    }
}
