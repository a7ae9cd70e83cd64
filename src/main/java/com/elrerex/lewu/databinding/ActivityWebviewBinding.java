/*
 * Stores final references to a LinearLayout, two TextViews and a WebView, passed in once by a
 * subclass constructor and read directly by callers afterwards.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final TextView tvTitle;
    public final LinearLayout viewHead;
    public final WebView webView;

    /**
     * tvBack and tvTitle are both TextView, so only their position distinguishes them.
     */
    protected ActivityWebviewBinding(Object bindingComponent, View root, TextView tvBack, TextView tvTitle, LinearLayout viewHead, WebView webView) {
        super(bindingComponent, root, 0);
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.viewHead = viewHead;
        this.webView = webView;
    }
}
