/*
 * Pages a list of fragments through a ViewPager and wires itself in at construction. The
 * constructor sets itself as the pager's adapter and then hands the pager to the circle indicator,
 * so the indicator sees a pager that already has pages.
 */
package com.evdarex.pro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class HelpScreenAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public HelpScreenAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, ViewPager viewPager, CirclePageIndicator indicator) {
        super(fragmentActivity.getSupportFragmentManager());
        this.fragments = fragments;

        viewPager.setAdapter(this);
        indicator.setViewPager(viewPager);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments != null ?
               fragments.size() :
               0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
