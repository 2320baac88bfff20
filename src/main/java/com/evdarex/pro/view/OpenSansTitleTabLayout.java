/*
 * A TabLayout that can only be built from XML, since it has just the attribute constructor; addTab
 * simply passes its arguments to TabLayout.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class OpenSansTitleTabLayout extends TabLayout {
    public OpenSansTitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
    }
}
