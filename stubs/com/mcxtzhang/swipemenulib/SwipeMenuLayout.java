// Stand-in for SwipeMenuLayout (com.mcxtzhang.swipemenulib), which no registry here serves: a row whose first child is the content and whose later children (the menu) a left swipe reveals.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 0).setDuration(200);
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    /**
     * No XML attributes are read here, so the library's swipeEnable, ios and leftSwipe settings do
     * nothing; the menu always opens by a left swipe.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
    }

    /** Closes the menu at once. */
    public void quickClose() {
        animator.cancel();
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        for (int i = 1; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(x, 0, x + width, b - t);
            x += width;
        }
        menuWidth = x - (r - l);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!drag(ev)) {
            return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        return true;
    }

    /** Follows a horizontal drag and snaps open or closed when it ends; true while the drag is ours. */
    private boolean drag(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            // Unlike the library, a touch here does not close another row's open menu.
            case MotionEvent.ACTION_DOWN:
                downX = x;
                dragging = false;
                animator.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (dragging) {
                    scrollTo(Math.max(0, Math.min(menuWidth, getScrollX() + (int) (lastX - x))), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps by position alone, past half the menu width; the library also opens or
                    // closes on a fast fling.
                    animator.setIntValues(getScrollX(), getScrollX() > menuWidth / 2 ? menuWidth : 0);
                    animator.start();
                }
                break;
        }
        lastX = x;
        return dragging;
    }
}
