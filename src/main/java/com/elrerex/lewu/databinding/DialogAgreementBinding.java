/*
 * Holds final references to two TextViews and a WebView of one layout, set once by a subclass
 * through the protected constructor.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {
    public final TextView tvLeft;
    public final TextView tvRight;
    public final WebView webView;

    /**
     * tvLeft and tvRight share a type, so swapping them compiles unnoticed.
     */
    protected DialogAgreementBinding(Object bindingComponent, View root, TextView tvLeft, TextView tvRight, WebView webView) {
        super(bindingComponent, root, 0);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.webView = webView;
    }
}
