package com.elrerex.lewu.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.ViewMyTitleViewBinding;

/**
 * The home title bar: a search box and a message icon with a count badge over a white background
 * whose opacity follows setAlphaValue.
 */
public class MyTitleView extends FrameLayout {

    private final ViewMyTitleViewBinding binding;
    private float alphaValue;

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_my_title_view, this, true);
    }

    /** Background opacity, clamped to 0..1. */
    public void setAlphaValue(float alphaValue) {
        this.alphaValue = Math.max(0f, Math.min(1f, alphaValue));
        binding.viewBg.setAlpha(this.alphaValue);
    }

    public float getAlphaValue() {
        return alphaValue;
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
        binding.tvSearch.setOnClickListener(listener);
    }

    public void setOnMessageClickListener(View.OnClickListener listener) {
        binding.ivMessage.setOnClickListener(listener);
    }

    /** Shows the count on the badge; 0 hides it. */
    public void setMessageTagNumber(int number) {
        binding.tvMessageNum.setText(String.valueOf(number));
        binding.tvMessageNum.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
