/*
 * Shows a swipeable set of paint-calculator help pages, either interior or exterior, chosen by a
 * HelpScreenType read from the launching intent. onCreate reads that type. initViews then builds
 * three HelpScreenFragment_ pages and sets them on the pager through a HelpScreenAdapter.
 * initViews is called from HelpActivity_ once the views are bound. Because HelpActivity_ runs
 * super.onCreate before setContentView, the type is already known when initViews runs. Each page's
 * arguments are four resource ids packed by createBundle. Both the Up button and Back finish the
 * activity with a slide-down transition.
 */
package com.evdarex.pro;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.adapter.HelpScreenAdapter;
import com.evdarex.pro.fragment.HelpScreenFragment_;
import com.evdarex.pro.paintcalculator.model.HelpScreenType;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity implements GlassboxDisplayable {

    /**
     * The three view fields are assigned by HelpActivity_.onViewChanged from the layout; they are
     * null until then.
     */
    Toolbar toolbar;

    ViewPager helpScreenPager;

    CirclePageIndicator helpScreenIndicator;

    /**
     * Must be set before initViews runs, because a switch on a null enum throws
     * NullPointerException. It stays null when the intent has no extras.
     */
    private HelpScreenType helpScreenType;

    void initViews() {
        setSupportActionBar(toolbar);
        setupActionBar(R.string.title_help, true);

        // Both cases differ only in which fragment list they pass; the adapter also receives the
        // pager and indicator, so page changes can update the indicator.
        switch(helpScreenType) {
            case PAINT_CALCULATOR_INTERIOR:
                final HelpScreenAdapter interiorHelpScreenAdapter = new HelpScreenAdapter(
                        this,
                        getInteriorPaintCalculatorHelpFragmentsList(),
                        helpScreenPager,
                        helpScreenIndicator);

                helpScreenPager.setAdapter(interiorHelpScreenAdapter);

                break;

            case PAINT_CALCULATOR_EXTERIOR:
                final HelpScreenAdapter exteriorHelpScreenAdapter = new HelpScreenAdapter(
                        this,
                        getExteriorPaintCalculatorHelpFragmentsList(),
                        helpScreenPager,
                        helpScreenIndicator);

                helpScreenPager.setAdapter(exteriorHelpScreenAdapter);

                break;

            // Any other type leaves the pager without an adapter, so only the toolbar shows.
            default:
                break;
        }
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_paint_calculator_help);
    }

    @Override
    public String displayName() {
        return "PaintCalculatorHelp";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras returns null when the intent carries no extras, and then the type is never
        // assigned.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // The key must match the one used by whoever started this screen; a value of another
            // type here would throw ClassCastException.
            helpScreenType = (HelpScreenType) bundle.get("com.evdarex.pro.HELP_SCREEN_TYPE");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Callback enter and exit calls must pair up, so exit runs both on a normal return and
        // before any exception is rethrown.
        Callback.onOptionsItemSelected_enter(item);
        try {
            // Up is handled like Back, but the item is still passed to super, and its answer is
            // what gets returned.
            if(item.getItemId() == android.R.id.home) {
                navigateBack();
            }

            boolean handled = super.onOptionsItemSelected(item);
            Callback.onOptionsItemSelected_exit();
            return handled;
        } catch (Throwable e) {
            Callback.onOptionsItemSelected_exit();
            throw e;
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * overridePendingTransition is called right after finish so the closing uses the slide
     * animations instead of the default ones.
     */
    private void navigateBack() {
        finish();
        overridePendingTransition(R.anim.slide_up_fade_in, R.anim.slide_down_fade_out);
    }

    /**
     * List order is page order: total height, then total width, then doorways and openings.
     */
    private List<Fragment> getInteriorPaintCalculatorHelpFragmentsList() {
        Fragment interiorHelpScreen1 = Fragment.instantiate(this, HelpScreenFragment_.class.getName(),
                createBundle(
                        R.string.paint_calculator_interior_help_screen_1_name,
                        R.drawable.paint_calculator_help_interior_total_height,
                        R.string.average_height,
                        R.string.paint_calculator_help_interior_total_height_message));

        Fragment interiorHelpScreen2 = Fragment.instantiate(this, HelpScreenFragment_.class.getName(),
                createBundle(
                        R.string.paint_calculator_interior_help_screen_2_name,
                        R.drawable.paint_calculator_help_interior_total_width,
                        R.string.perimeter,
                        R.string.paint_calculator_help_interior_total_width_message));

        Fragment interiorHelpScreen3 = Fragment.instantiate(this, HelpScreenFragment_.class.getName(),
                createBundle(
                        R.string.paint_calculator_interior_help_screen_3_name,
                        R.drawable.paint_calculator_help_interior_doorways_and_openings,
                        R.string.doorways,
                        R.string.paint_calculator_help_doorways_message));

        final List<Fragment> interiorHelpFragmentList = new ArrayList<>();
        interiorHelpFragmentList.add(interiorHelpScreen1);
        interiorHelpFragmentList.add(interiorHelpScreen2);
        interiorHelpFragmentList.add(interiorHelpScreen3);

        return interiorHelpFragmentList;
    }

    /**
     * Same three-page layout as the interior list, with exterior images and messages; the heading
     * resources are shared with the interior pages.
     */
    private List<Fragment> getExteriorPaintCalculatorHelpFragmentsList() {
        Fragment exteriorHelpScreen1 = Fragment.instantiate(this, HelpScreenFragment_.class.getName(),
                createBundle(
                        R.string.paint_calculator_exterior_help_screen_1_name,
                        R.drawable.paint_calculator_help_exterior_total_height,
                        R.string.average_height,
                        R.string.paint_calculator_help_exterior_total_height_message));

        Fragment exteriorHelpScreen2 = Fragment.instantiate(this, HelpScreenFragment_.class.getName(),
                createBundle(
                        R.string.paint_calculator_exterior_help_screen_2_name,
                        R.drawable.paint_calculator_help_exterior_total_width,
                        R.string.perimeter,
                        R.string.paint_calculator_help_exterior_perimeter_message));

        Fragment exteriorHelpScreen3 = Fragment.instantiate(this, HelpScreenFragment_.class.getName(),
                createBundle(
                        R.string.paint_calculator_exterior_help_screen_3_name,
                        R.drawable.paint_calculator_help_exterior_doorways_and_openings,
                        R.string.doorways,
                        R.string.paint_calculator_help_doorways_message_exterior));

        final List<Fragment> exteriorHelpFragmentList = new ArrayList<>();
        exteriorHelpFragmentList.add(exteriorHelpScreen1);
        exteriorHelpFragmentList.add(exteriorHelpScreen2);
        exteriorHelpFragmentList.add(exteriorHelpScreen3);

        return exteriorHelpFragmentList;
    }

    /**
     * Fragment.instantiate sets this bundle as the new fragment's arguments. Each value is a
     * resource id stored under a fixed key, not resolved text or an image.
     */
    private Bundle createBundle(int helpScreenAnalyticsScreenNameResourceId,
                                int helpScreenImageResourceId,
                                int helpScreenHeadingResourceId,
                                int helpScreenTextResourceId) {

        Bundle bundle = new Bundle();
        bundle.putInt("com.evdarex.pro.HELP_SCREEN_ANALYTICS_SCREEN_NAME_RESOURCE_ID", helpScreenAnalyticsScreenNameResourceId);
        bundle.putInt("com.evdarex.pro.HELP_SCREEN_IMAGE_RESOURCE_ID", helpScreenImageResourceId);
        bundle.putInt("com.evdarex.pro.HELP_SCREEN_HEADING_RESOURCE_ID", helpScreenHeadingResourceId);
        bundle.putInt("com.evdarex.pro.HELP_SCREEN_TEXT_RESOURCE_ID", helpScreenTextResourceId);

        return bundle;
    }

    @Override
    public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), true, true, null);
    }
}
