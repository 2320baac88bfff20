/*
 * Shows a list of purchased colors in a RecyclerView. The view, adapter and preferences are
 * injected by AndroidAnnotations through the underscore subclass. Once the views are bound,
 * onInitViews tells the host through onViewsReady, and the host can then call displayColors.
 * displayColors hands the list to the adapter along with a row listener that forwards
 * purchased-color taps to the host activity.
 */
package com.evdarex.pro.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.PurchasedColorRowsAdapter;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.view.ColorRowView;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.utils.Logger;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import java.util.List;

@EFragment(R.layout.fragment_purchased_colors)
public class PurchasedColorsFragment extends BaseFragment {
    private static final String LOG_TAG = PurchasedColorsFragment.class.getName();

    /**
     * Bound after the view is created and set back to null in onDestroyView.
     */
    @ViewById(R.id.purchasedColorsRecyclerView)
    RecyclerView purchasedColorsRecyclerView;

    /**
     * Injected in the subclass's init_ during onCreate.
     */
    @Bean
    PurchasedColorRowsAdapter colorRowsAdapter;

    @Pref
    AppPreferences_ appPreferences;

    private PurchasedColorsFragmentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host without the listener throws right away.
        if (!(context instanceof PurchasedColorsFragmentListener)) {
            throw new IllegalArgumentException("Activity must implement PurchasedColorsFragmentListener");
        }

        listener = (PurchasedColorsFragmentListener) context;
    }

    public interface PurchasedColorsFragmentListener {
        void onPurchasedColorSelected(PurchasedColor purchasedColor);
        void onColorSelected(ColorDTO colorDTO);

        void onViewsReady();
    }

    /**
     * Runs after the injected views are bound, so a host reacting to onViewsReady can call
     * displayColors.
     */
    @AfterViews
    void onInitViews() {
        if (listener != null){
            listener.onViewsReady();
        }
    }

    public void displayColors(List<PurchasedColor> purchasedColorList) {
        Log.d(LOG_TAG, "Setting colors: " + purchasedColorList.size());

        // With no adapter injected, the call only logs and returns.
        if (colorRowsAdapter == null) {
            Logger.logInfo(LOG_TAG, "ColorRowsAdapter was null in PurchasedColorsFragment. Not displaying any colors");
            return;
        }

        // Every call replaces the adapter data and the row listener.
        colorRowsAdapter.setData(purchasedColorList, new ColorRowView.ColorRowListener() {
            @Override
            public void onPurchasedColorRowSelected(PurchasedColor purchasedColor) {
                if (listener != null) {
                    listener.onPurchasedColorSelected(purchasedColor);
                }
            }

            @Override
            public void onColorRowSelected(ColorDTO selectedColor) {

            }
        });

        // The recycler is null once the view is destroyed. In that case the data still reaches the
        // adapter but nothing is attached, and each call reapplies the full setup.
        if (purchasedColorsRecyclerView != null) {
            purchasedColorsRecyclerView.setVisibility(View.VISIBLE);
            purchasedColorsRecyclerView.setAdapter(colorRowsAdapter);
            purchasedColorsRecyclerView.setNestedScrollingEnabled(false);
            purchasedColorsRecyclerView.setHasFixedSize(true);
            purchasedColorsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }
}
