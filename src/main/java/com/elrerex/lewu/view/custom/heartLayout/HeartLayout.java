package com.elrerex.lewu.view.custom.heartLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrerex.lewu.R;

import java.util.Random;

/**
 * Hearts float up from the bottom centre, drift sideways, fade out and are removed.
 */
public class HeartLayout extends FrameLayout {

    private final Random random = new Random();

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One heart starting at (x, y) from the bottom centre. */
    public void addHeartOnlyOne(float x, float y) {
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.bg_red_oval);
        heart.setTranslationX(x);
        heart.setTranslationY(y);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        heart.animate()
                .translationX(x + random.nextInt(4 * size + 1) - 2 * size)
                .translationY(y - Math.max(getHeight() - size, 4 * size))
                .alpha(0f)
                .setDuration(2500)
                .withEndAction(() -> removeView(heart));
    }

    /** Three hearts, one after another. */
    public void addHeart(float x, float y) {
        for (int i = 0; i < 3; i++) {
            postDelayed(() -> addHeartOnlyOne(x, y), i * 200L);
        }
    }
}
