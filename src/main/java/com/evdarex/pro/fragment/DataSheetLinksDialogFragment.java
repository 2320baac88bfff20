/*
 * Shows a bottom sheet with "open" and "share" buttons for one data sheet. Each tap is passed,
 * with the product id, URL and type held by the fragment, to a listener set from outside. A caller
 * builds the fragment with newInstance, which stores the three values in fields, and then calls
 * setListener. onCreateView inflates the layout and asks getClickListener for one click listener
 * per button, chosen by the button's view id. A tap made while no listener is set does nothing.
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdarex.pro.R;

public class DataSheetLinksDialogFragment extends BottomSheetDialogFragment {

    private String productId;
    private String dataSheetUrl;
    private String dataSheetType;
    /**
     * Stays null until setListener is called; both click handlers check it before forwarding a
     * tap.
     */
    private DataSheetLinksDialogFragmentListener listener;

    /**
     * Both callbacks receive the same three values that were given to newInstance, unchanged.
     */
    public interface DataSheetLinksDialogFragmentListener {

        void onDataSheetOpenRequested(String productId, String dataSheetUrl, String dataSheetType);

        void onDataSheetShareRequested(String productId, String dataSheetUrl, String dataSheetType);
    }

    /**
     * Creates the fragment through its public constructor and then writes the three values
     * straight into its fields with setData.
     */
    public static DataSheetLinksDialogFragment newInstance(String productId, String dataSheetUrl,
                                                           String dataSheetType) {
        DataSheetLinksDialogFragment dataSheetLinksDialogFragment = new DataSheetLinksDialogFragment();
        dataSheetLinksDialogFragment.setData(productId, dataSheetUrl, dataSheetType);
        return dataSheetLinksDialogFragment;
    }

    private void setData(String productId, String dataSheetUrl, String dataSheetType) {
        this.productId = productId;
        this.dataSheetUrl = dataSheetUrl;
        this.dataSheetType = dataSheetType;
    }

    /**
     * The public no-argument constructor lets the fragment framework create the fragment by
     * reflection.
     */
    public DataSheetLinksDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_data_sheet_share_bottom_sheet, container, false);

        ViewGroup shareDataSheetButton = v.findViewById(R.id.shareDataSheetButton);
        ViewGroup openDataSheetButton = v.findViewById(R.id.openDataSheetButton);

        // Each button is wired only if the inflated layout contains its id, so a layout without
        // one of them still shows and simply has one button fewer.
        if (shareDataSheetButton != null) {
            shareDataSheetButton.setOnClickListener(getClickListener(shareDataSheetButton));
        }
        if (openDataSheetButton != null) {
            openDataSheetButton.setOnClickListener(getClickListener(openDataSheetButton));
        }

        return v;
    }

    /**
     * Picks the click behaviour by view id, so one method serves both buttons; for any id other
     * than these two it returns null.
     */
    private View.OnClickListener getClickListener(ViewGroup viewGroup) {
        switch (viewGroup.getId()) {
            case R.id.openDataSheetButton:
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The enter/exit pair brackets the handler, and the exit sits in finally
                        // so it runs even if the listener throws.
                        Callback.onClick_enter(view);
                        try {
                            if (listener != null) {
                                listener.onDataSheetOpenRequested(productId, dataSheetUrl,
                                        dataSheetType);
                            }
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                };
            case R.id.shareDataSheetButton:
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        try {
                            if (listener != null) {
                                listener.onDataSheetShareRequested(productId, dataSheetUrl,
                                        dataSheetType);
                            }
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                };
        }
        return null;
    }

    public void setListener(DataSheetLinksDialogFragmentListener listener) {
        this.listener = listener;
    }
}
