/*
 * Keeps two lists that addFragment fills together, so index i of each describes the same page.
 * getItem, getCount and getPageTitle read those lists by pager position, so pages appear in the
 * order they were added.
 */
package com.evdarex.pro;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the tabbed screens: each page is a fragment with its tab title, in the order
 * they were added.
 */
public abstract class BaseFragmentPageAdapter extends FragmentPagerAdapter {

    /**
     * Always the same length as titles, because addFragment appends to both; getCount takes its
     * size from this list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    protected BaseFragmentPageAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment of the current page
        // reaches the resumed state; the other pages' fragments stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
