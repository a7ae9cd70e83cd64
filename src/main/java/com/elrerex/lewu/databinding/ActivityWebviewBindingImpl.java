/*
 * Resolves the four views under the root by id when constructed; findViewById returns null for an
 * id absent from the inflated hierarchy, leaving that field null.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
    public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.view_head),
                root.findViewById(R.id.web_view));
    }
}
