/*
 * Shows the colors a user has bought in three tabs: frequency, most recent and alphabetical. The
 * presenter drives loading and choices, and the activity passes input to it and reacts to its view
 * callbacks. The views are bound before initViews builds one PurchasedColorsFragment per tab. Once
 * onViewsReady has been called three times, network connectivity is checked, and
 * onNetworkConnectivityAvailable then asks the presenter to load, using the product line and SKU
 * from the launching intent. displayColors fills the tabs, each in its own order, and every
 * selection path ends with setResult(RESULT_OK) carrying extras and finish().
 */
package com.evdarex.pro;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.tabs.TabLayout;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.app.color.PurchasedColorsPresenter;
import com.evdarex.pro.app.color.PurchasedColorsView;
import com.evdarex.pro.fragment.PurchasedColorsFragment;
import com.evdarex.pro.fragment.PurchasedColorsFragment_;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchasedColorsActivity extends BaseActivity implements PurchasedColorsView, PurchasedColorsFragment.PurchasedColorsFragmentListener, GlassboxDisplayable {
    private final static String LOG_TAG = PurchasedColorsActivity.class.getName();

    private class PurchasedColorsViewPagerAdapter extends BaseFragmentPageAdapter {

        PurchasedColorsViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    ViewGroup rootView;

    TabLayout tabLayout;

    ViewPager pager;

    AppCompatTextView noColorsFoundTextView;

    ContentLoadingProgressBar progressBar;

    private PurchasedColorsPresenter purchasedColorsPresenter;

    /**
     * One fragment per tab. Each is created in initViews and later filled by displayColors, which
     * assumes initViews has already run.
     */
    private PurchasedColorsFragment frequencyFragment;
    private PurchasedColorsFragment recentPurchasedFragment;
    private PurchasedColorsFragment alphabeticalFragment;

    /**
     * Counts onViewsReady calls. The loading flow starts once it reaches three.
     */
    private int numberOfReadyViews;

    /**
     * Newest purchase comes first: a later date returns -1, so the left element sorts ahead. When
     * either date is null it returns 1, placing the left element after the right.
     */
    private Comparator<PurchasedColor> recentComparator = new Comparator<PurchasedColor>() {
        @Override
        public int compare(PurchasedColor left, PurchasedColor right) {
            if (left.getRecentPurchase() == null || right.getRecentPurchase() == null) {
                return 1;
            }

            if (left.getRecentPurchase().after(right.getRecentPurchase())) {
                return -1;
            } else if (left.getRecentPurchase().before(right.getRecentPurchase())) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Empty names sort after non-empty ones, two non-empty names compare case-insensitively, and
     * two empty names are equal. For example "blue", "Azure" and "" sort as "Azure", "blue", "".
     */
    private Comparator<PurchasedColor> alphabeticalComparator = new Comparator<PurchasedColor>() {
        @Override
        public int compare(PurchasedColor left, PurchasedColor right) {
            if (left.getDisplayName().isEmpty() && !right.getDisplayName().isEmpty()) {
                return 1;
            } else if (!left.getDisplayName().isEmpty() && right.getDisplayName().isEmpty()) {
                return -1;
            } else if (!left.getDisplayName().isEmpty() && !right.getDisplayName().isEmpty()) {
                return left.getDisplayName().compareToIgnoreCase(right.getDisplayName());
            } else {
                return 0;
            }
        }
    };

    /**
     * Hands this activity to the presenter as its view. It runs from init_ after
     * setPurchasedProductsPresenter, so the presenter field is already set.
     */
    void initBeans() {
        purchasedColorsPresenter.setView(this);
    }

    void initViews() {
        setupActionBar(R.string.title_purchased_colors, true);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // Zero elevation removes the action bar shadow above the tabs.
            ab.setElevation(0);
        }

        PurchasedColorsViewPagerAdapter adapter = new PurchasedColorsViewPagerAdapter(getSupportFragmentManager());

        frequencyFragment = PurchasedColorsFragment_.builder().build();
        Bundle frequencySortingBundle = new Bundle();
        // The "page" argument tells each fragment its tab index: 0 frequency, 1 recent, 2
        // alphabetical, matching the order they are added below.
        frequencySortingBundle.putInt("page", 0);
        frequencyFragment.setArguments(frequencySortingBundle);

        recentPurchasedFragment = PurchasedColorsFragment_.builder().build();
        Bundle recentSortingBundle = new Bundle();
        recentSortingBundle.putInt("page", 1);
        recentPurchasedFragment.setArguments(recentSortingBundle);

        alphabeticalFragment = PurchasedColorsFragment_.builder().build();
        Bundle alphabeticalSortingBundle = new Bundle();
        alphabeticalSortingBundle.putInt("page", 2);
        alphabeticalFragment.setArguments(alphabeticalSortingBundle);

        adapter.addFragment(frequencyFragment, getString(R.string.frequent));
        adapter.addFragment(recentPurchasedFragment, getString(R.string.recent));
        adapter.addFragment(alphabeticalFragment, getString(R.string.alphabetical));

        pager.setAdapter(adapter);
        // With three pages and a limit of 3, ViewPager keeps every tab's fragment alive, so
        // displayColors can update tabs the user has not opened.
        pager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions follow the add order above, so each tab logs its own sort type.
                switch (position) {
                    case 0:
                        PurchasedColorsActivity.this.recordAnalyticsCallForSelectedTab(R.string.analytics_param_value_frequency);
                        break;
                    case 1:
                        PurchasedColorsActivity.this.recordAnalyticsCallForSelectedTab(R.string.analytics_param_value_recent);
                        break;
                    case 2:
                        PurchasedColorsActivity.this.recordAnalyticsCallForSelectedTab(R.string.analytics_param_value_alphabetical);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageScrolled(int state, float a, int b) { }
        });
    }

    @Override
    void onNetworkConnectivityAvailable() {
        super.onNetworkConnectivityAvailable();

        // These extras come from the launching intent and may be null if the caller did not set
        // them. They are passed through to the presenter unchanged.
        String productLinePartNumber = getIntent().getStringExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER");
        String selectedSku = getIntent().getStringExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY");
        purchasedColorsPresenter.onInitViews(productLinePartNumber, selectedSku);
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_see_purchased_colors);
    }

    @Override
    public String displayName() {
        return "PurchasedColor";
    }

    @Override
    public void setPurchasedProductsPresenter(PurchasedColorsPresenter presenter) {
        this.purchasedColorsPresenter = presenter;
        // Registering the presenter as a lifecycle observer lets it follow this activity's
        // lifecycle events from creation onwards.
        getLifecycle().addObserver(purchasedColorsPresenter);
    }

    @Override
    public void showProgressBarForInitialLoad() {
        // The null check covers a call that comes before onViewChanged has bound the progress bar.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.show();
        }
    }

    @Override
    public void hideProgressBarAfterInitialLoad() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar.hide();
        }
    }

    @Override
    public void displayColors(List<PurchasedColor> purchasedColors) {
        // The frequency tab is the one shown first, so its sort type is logged here as well as on
        // tab changes.
        recordAnalyticsCallForSelectedTab(R.string.analytics_param_value_frequency);

        pager.setVisibility(View.VISIBLE);
        noColorsFoundTextView.setVisibility(View.GONE);

        // The frequency tab receives the list in the presenter's order. The other tabs get copies,
        // so sorting them does not reorder the list the frequency fragment holds.
        frequencyFragment.displayColors(purchasedColors);

        ArrayList<PurchasedColor> purchasedColorsCopy1 = new ArrayList<>(purchasedColors);
        Collections.sort(purchasedColorsCopy1, recentComparator);
        recentPurchasedFragment.displayColors(purchasedColorsCopy1);

        ArrayList<PurchasedColor> purchasedColorsCopy2 = new ArrayList<>(purchasedColors);
        Collections.sort(purchasedColorsCopy2, alphabeticalComparator);
        alphabeticalFragment.displayColors(purchasedColorsCopy2);
    }

    @Override
    public void displayMessageForNoColors() {
        pager.setVisibility(View.GONE);
        noColorsFoundTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(true, true);
    }

    @Override
    public void navigateBackToCallingActivityWithPaletteColor(PurchasedColor selectedPurchasedColor, String productLinePartNumber, String selectedSku) {
        Logger.logInfo(LOG_TAG, "Going back after selecting a purchased palette color: " + productLinePartNumber + ", "
                + selectedSku + ", " + selectedPurchasedColor.getColorNumber() + ", " + selectedPurchasedColor.getDisplayName());

        Intent data = new Intent();
        data.putExtra("com.evdarex.pro.SELECTED_COLOR_TYPE", "purchasedSWColor");
        data.putExtra("com.evdarex.pro.SELECTED_PURCHASED_COLOR", selectedPurchasedColor);
        data.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", productLinePartNumber);
        data.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", selectedSku);

        // The hex extra is added only for a non-null, non-zero RGB value. For example, getRgb() of
        // 0 sends no SELECTED_COLOR_RGB, and the caller only gets the purchased color object.
        if (selectedPurchasedColor.getRgb() != null && selectedPurchasedColor.getRgb() != 0) {
            data.putExtra("com.evdarex.pro.SELECTED_COLOR_RGB", selectedPurchasedColor.getHexFromRGB());
        }

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void navigateBackToCallingActivityWithCustomMatchColor(PurchasedColor selectedPurchasedColor, String productLinePartNumber, String selectedSku) {
        Logger.logInfo(LOG_TAG, "Going back after selecting a purchased custom match color: " + productLinePartNumber + ", "
                + selectedSku + ", " + selectedPurchasedColor.getColorNumber() + "," + selectedPurchasedColor.getDisplayName());

        Intent data = new Intent();
        // The selected color type value tells the caller which of the three purchased paths
        // produced the result. The other extras are the same as for a palette color.
        data.putExtra("com.evdarex.pro.SELECTED_COLOR_TYPE", "purchasedCustomMatchColor");
        data.putExtra("com.evdarex.pro.SELECTED_PURCHASED_COLOR", selectedPurchasedColor);
        data.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", productLinePartNumber);
        data.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", selectedSku);

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void navigateBackToCallingActivityWithCustomColor(PurchasedColor selectedPurchasedColor, String productLinePartNumber, String selectedSku) {
        Logger.logInfo(LOG_TAG, "Going back after selecting a purchased custom color: " + productLinePartNumber + ", "
                + selectedSku + ", " + selectedPurchasedColor.getColorNumber() + "," + selectedPurchasedColor.getDisplayName());

        Intent data = new Intent();
        data.putExtra("com.evdarex.pro.SELECTED_COLOR_TYPE", "purchasedCustomColor");
        data.putExtra("com.evdarex.pro.SELECTED_PURCHASED_COLOR", selectedPurchasedColor);
        data.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", productLinePartNumber);
        data.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", selectedSku);

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showErrorMessageForUnsupportedColor() {
        // Skips the dialog once the activity is finishing, because it would have no usable window
        // to appear in.
        if (isFinishing()) {
            return;
        }

        Logger.logInfo(LOG_TAG, "User selected an unsupported color");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.purchased_color_not_available_for_product_title);
        builder.setMessage(R.string.purchased_color_not_available_for_product_mesasge)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    // The OK button does nothing beyond the dialog's default dismissal.
                    public void onClick(DialogInterface dialog, int id) { }
                });
        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    @Override
    public void showServiceError(ServiceError error) {
        // The positive action retries the failed call through the presenter. The dialog is built
        // even when it will not be shown.
        AlertDialog alertDialog = getAlertForServiceError(error, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                purchasedColorsPresenter.retryServiceCall();
            }
        });

        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public void onViewsReady() {
        numberOfReadyViews++;
        // The >= comparison means any calls beyond the third also run the connectivity check
        // again.
        if (numberOfReadyViews >= 3) {
            validateNetworkConnectivity(rootView);
        }
    }

    @Override
    public void onColorSelected(ColorDTO color) {
        Logger.logInfo(LOG_TAG, "Color Selected: " + color);

        // A plain color selection returns only the type and the color number, with no product line
        // or SKU extras.
        Intent data = new Intent();
        data.putExtra("com.evdarex.pro.SELECTED_COLOR_TYPE", "swColor");
        data.putExtra("com.evdarex.pro.SELECTED_COLOR_NUMBER", color.getNumber());

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onPurchasedColorSelected(PurchasedColor selectedPurchasedColor) {
        Logger.logInfo(LOG_TAG, "Purchased color selected");
        // Purchased colors go through the presenter, which decides between the navigateBack
        // methods and the unsupported-color dialog.
        purchasedColorsPresenter.onPurchasedColorSelected(selectedPurchasedColor);
    }

    private void recordAnalyticsCallForSelectedTab(int paramValue) {
        Map<String, String> analyticsParameters = new HashMap<>();
        // Each event carries the localized sort-type name and a fixed "button" interaction type
        // under the name "container_select".
        analyticsParameters.put(getString(R.string.analytics_param_sort_type), getString(paramValue));
        analyticsParameters.put("interaction_type", "button");
        analytics.logEvent("container_select", analyticsParameters);
    }

    @Override
    public void setPaddingBackground() {
        // The top window inset becomes top padding on the tab layout. The lambda returns null
        // because the callback must return a value.
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), false, false, (top, bottom) -> {
            tabLayout.setPadding(0, top, 0, 0);
            return null;
        });
    }
}
