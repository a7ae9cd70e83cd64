/*
 * Feeds a ViewPager from a fixed fragment array: page i is fragments[i], and the page count is the
 * array length. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed, and
 * the others stay at most started.
 */
package com.elrerex.lewu.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of a fixed array of fragments.
 */
public class MainViewPageAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;

    public MainViewPageAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
