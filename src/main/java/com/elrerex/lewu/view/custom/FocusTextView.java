package com.elrerex.lewu.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line marquee that always counts as focused. Text set while it is selected scrolls
 * getMarqueeRepeatLimit() times; when those runs are over (timed at the marquee's 30dp/s plus
 * its pause of about 1.2s between runs) the listener gets state 0.
 */
public class FocusTextView extends TextView {

    private OnScrollingStateChangedListener onScrollingStateChangedListener;
    private final Runnable finished = new Runnable() {
        @Override
        public void run() {
            if (onScrollingStateChangedListener != null) {
                onScrollingStateChangedListener.onStateChanged((byte) 0);
            }
        }
    };

    public FocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    public void setOnScrollingStateChangedListener(OnScrollingStateChangedListener onScrollingStateChangedListener) {
        this.onScrollingStateChangedListener = onScrollingStateChangedListener;
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Also called by TextView's constructor, before the fields are set.
        if (finished == null) {
            return;
        }
        removeCallbacks(finished);
        int limit = getMarqueeRepeatLimit();
        if (isSelected() && limit > 0) {
            // One run moves the text by its own width plus a third of the view's width.
            float distance = getPaint().measureText(getText().toString()) + getWidth() / 3f;
            long oneRun = (long) (distance * 1000 / (30 * getResources().getDisplayMetrics().density)) + 1200;
            postDelayed(finished, oneRun * limit);
        }
    }

    public interface OnScrollingStateChangedListener {
        void onStateChanged(byte state);
    }
}
