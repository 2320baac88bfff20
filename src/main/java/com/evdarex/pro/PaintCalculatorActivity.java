/*
 * Shows interior and exterior paint calculator pages in a tabbed pager, with bottom navigation
 * under the tools item and a help menu action. The view fields are assigned from outside before
 * initViews is called, and initBeans requests injection from the application component. Help opens
 * a help screen whose type follows the selected page, so the page order in initViews and the
 * switch in helpClicked must stay aligned.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.fragment.ExteriorPaintCalculatorFragment;
import com.evdarex.pro.fragment.InteriorPaintCalculatorFragment;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.paintcalculator.model.HelpScreenType;

public class PaintCalculatorActivity extends BottomNavigationActivity implements GlassboxDisplayable {

    /**
     * These package-visible view fields stay null until the subclass binds them, just before
     * initViews.
     */
    BottomNavigationView bottomNavigationView;

    TabLayout tabLayout;

    ViewPager pager;

    AppBarLayout appBarLayout;

    void initViews() {
        setupActionBar(R.string.title_paint_calculator, true);
        final ActionBar actionBar = getSupportActionBar();
        // The support action bar can be absent, so elevation is cleared only when one exists.
        if (actionBar != null) {
            actionBar.setElevation(0);
        }

        final PaintCalculatorViewPagerAdapter adapter = new PaintCalculatorViewPagerAdapter(getSupportFragmentManager());
        final InteriorPaintCalculatorFragment interiorPaintCalculatorFragment
                = new InteriorPaintCalculatorFragment();
        final ExteriorPaintCalculatorFragment exteriorPaintCalculatorFragment
                = new ExteriorPaintCalculatorFragment();
        // Page 0 is interior and page 1 is exterior; helpClicked maps these indexes to help screen
        // types.
        adapter.addFragment(interiorPaintCalculatorFragment, getString(R.string.interior));
        adapter.addFragment(exteriorPaintCalculatorFragment, getString(R.string.exterior));
        pager.setAdapter(adapter);
        // Tabs are built from the pager's adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(pager);

        setupBottomNavigation(bottomNavigationView);
    }

    void initBeans() {
        // Injects this activity's members from the application-wide component.
        Components.INSTANCE.get(ApplicationComponent.class).inject(this);
    }

    @Override
    public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), false, false,
            (statusBarInset, navigationBarInset) -> {
                // Only the top padding follows the status bar inset; the navigation bar inset is
                // not used here.
                appBarLayout.setPadding(0, statusBarInset, 0, 0);
                return null;
            }
        );
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_paint_calculator);
    }

    @Override
    public String displayName() {
        // A fixed, non-localized name, unlike getScreenName, which reads a string resource.
        return "PaintCalculator";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, not only when the screen is created.
        checkCartStatusIndicator();
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.paint_calculator, menu);
        // The return value comes from hideCartIcon, so that method decides whether the menu is
        // shown.
        return hideCartIcon(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            // Help is handled here and returns true; other items go to the parent. The exit hook
            // in finally runs on either return.
            if (item.getItemId() == R.id.action_help) {
                helpClicked();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        return NavigationItemType.TOOLS;
    }

    private void helpClicked() {
        // The event is logged only when analytics is set.
        if (analytics != null)
            analytics.logEvent(getString(R.string.analytics_event_paint_calc_help));

        final Intent intent = new Intent(this, HelpActivity_.class);
        switch (pager.getCurrentItem()) {
            case 0:
                intent.putExtra("com.evdarex.pro.HELP_SCREEN_TYPE",
                        HelpScreenType.PAINT_CALCULATOR_INTERIOR);
                break;
            case 1:
                intent.putExtra("com.evdarex.pro.HELP_SCREEN_TYPE",
                        HelpScreenType.PAINT_CALCULATOR_EXTERIOR);
                break;
            // Any page index other than 0 or 1 returns without starting the help screen.
            default:
                return;
        }
        startActivity(intent);
    }

    private class PaintCalculatorViewPagerAdapter extends BaseFragmentPageAdapter {

        /**
         * Adds nothing to the base adapter. As a non-static inner class, it also holds a reference
         * to the enclosing activity.
         */
        PaintCalculatorViewPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }
}
