/*
 * Reports every scroll change of a NestedScrollView to a single optional listener, after the
 * superclass has handled the change.
 */
package com.elrerex.lewu.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports every scroll change to one listener.
 */
public class LowNestScrollView extends NestedScrollView {

    /**
     * Holds one listener. Setting another replaces it, and setting null stops the reports.
     */
    private OnLowScrollChanged onLowScrollChanged;

    public LowNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLowScrollChanged(OnLowScrollChanged onLowScrollChanged) {
        this.onLowScrollChanged = onLowScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onLowScrollChanged != null) {
            onLowScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnLowScrollChanged {
        /**
         * The second value is the new vertical offset, the t passed to onScrollChanged.
         */
        void onScroll(int l, int scrollY, int oldl, int oldt);
    }
}
