/*
 * Lays out tags left to right and wraps to a new line when the next tag would overflow the width.
 * addTag builds one TagView per Tag, either inflated from layoutRes or created plainly, and routes
 * its clicks to the single listener. onMeasure and onLayout both run flow() over the same padded
 * width. The measure pass only collects the height, and the layout pass repeats the walk and
 * places each child, so both agree on the lines. initStyle affects only tags added after it is
 * called.
 */
package com.elrerex.lewu.view.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tags flowing left to right, wrapping onto new lines.
 */
public class TagListView extends ViewGroup {

    /**
     * 8dp in pixels, used both between tags and between lines. At density 2 it is 16px.
     */
    private final int gap;
    private int layoutRes;
    private int backgroundRes;
    private OnTagClickListener onTagClickListener;

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    /** Each tag is inflated from layoutRes (a TagView) with backgroundRes as its background. */
    public void initStyle(int layoutRes, int backgroundRes) {
        this.layoutRes = layoutRes;
        this.backgroundRes = backgroundRes;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void addTag(Tag tag) {
        // With layoutRes 0 a plain TagView is created. Otherwise the inflated root must be a
        // TagView, or the cast throws.
        TagView view = layoutRes == 0 ? new TagView(getContext())
                : (TagView) LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
        view.setItem(tag);
        view.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(view, tag);
            }
        });
        addView(view);
    }

    public void clearAllTag() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the flowed height within the padded width plus the top and bottom padding.
        // resolveSize then fits it to the height spec.
        int height = flow(width - getPaddingLeft() - getPaddingRight(), false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Walks the tags line by line within maxWidth, placing them when asked; returns the height used. */
    private int flow(int maxWidth, boolean place) {
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test keeps a tag wider than maxWidth on the current line instead of
            // starting an empty one first. Example: maxWidth 300, gap 16, three tags 120 wide and
            // 40 high. They sit at x 0 and 136. The third would end at 392, so it wraps to y 56,
            // and flow returns 96.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (place) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            // The gap is added after each tag, but the wrap test uses x + w, so a tag may end
            // flush with maxWidth.
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight;
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }
}
