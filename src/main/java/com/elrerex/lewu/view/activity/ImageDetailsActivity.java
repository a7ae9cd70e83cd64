/*
 * Shows the images from the "info" extra in a pager, one FragmentImageDetails per entry, and opens
 * at the "index" extra. A row of dot views, built one per image, highlights the dot of the
 * selected page and is hidden when there is at most one image. The "info" list drives the fragment
 * array, the dots and the page listener, so all three stay the same size.
 */
package com.elrerex.lewu.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.viewpager.MainViewPageAdapter;
import com.elrerex.lewu.databinding.ActivityImageDetailsBinding;
import com.elrerex.lewu.tool.base.UntilScreen;
import com.elrerex.lewu.view.base.BaseActivity;
import com.elrerex.lewu.view.fragment.FragmentImageDetails;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

/**
 * 图片详情查看
 */
public class ImageDetailsActivity extends BaseActivity {

    private ActivityImageDetailsBinding binding;
    private Fragment[] fragments;
    /**
     * Read from the "info" extra and required: its size is read right away, and each entry becomes
     * one page and one dot.
     */
    private List<CharSequence> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.BLACK, false);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_image_details);
        list = getIntent().getCharSequenceArrayListExtra("info");
        fragments = new Fragment[list.size()];
        for (int i = 0; i < list.size(); i++) {
            FragmentImageDetails fragmentImageDetails = new FragmentImageDetails();
            fragmentImageDetails.setImage(list.get(i));
            fragments[i] = fragmentImageDetails;
        }

        binding.viewpager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fragments));
        // Posted, so it runs after onCreate returns, when the page listener below is already
        // attached; a start index other than 0 therefore also moves the highlighted dot.
        binding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                binding.viewpager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
            }
        });

        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(context);
            // The dot is added before its layout params are read, because the LinearLayout
            // supplies them on add and the cast below depends on that.
            binding.linGroup.addView(imageView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // 4dp of margin on the left, top and bottom and none on the right; the padding below
            // uses the same values.
            layoutParams.setMargins(UntilScreen.dip2px(4), UntilScreen.dip2px(4), UntilScreen.dip2px(0), UntilScreen.dip2px(4));
            imageView.setLayoutParams(layoutParams);
            imageView.setPadding(UntilScreen.dip2px(4), UntilScreen.dip2px(4), UntilScreen.dip2px(0), UntilScreen.dip2px(4));
            // The first dot starts highlighted; a post-applied start index moves it afterwards.
            if (i == 0) {
                imageView.setImageResource(R.mipmap.mall_point_aa);
            } else {
                imageView.setImageResource(R.mipmap.mall_point_a);
            }
        }

        // A single image, or none, gets no indicator row.
        if (list.size() <= 1) {
            binding.linGroup.setVisibility(View.GONE);
        }


        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the dots back by child index, so linGroup must hold only these dots, in
                // page order.
                for (int i = 0; i < list.size(); i++) {
                    ImageView imageView = (ImageView) binding.linGroup.getChildAt(i);
                    if (i == position) {
                        imageView.setImageResource(R.mipmap.mall_point_aa);
                    } else {
                        imageView.setImageResource(R.mipmap.mall_point_a);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void setTag() {
        // Sets the tag that BaseActivity reads for this screen.
        tag = "imageDetails";
    }
}
