/*
 * Presents a bottom-sheet dialog for editing how many units of each container size to order,
 * limited to sizes in the configuration's selected unit. onCreate reads the container
 * configuration from the fragment arguments. setupDialog then inflates the layout, opens the sheet
 * at full screen height and calls initViews, which builds one edit row per matching size. Each
 * row's quantity change writes the count into its ProductContainerSize, refreshes the total price,
 * recomputes every row's maximum and re-checks whether saving is allowed. Close and save each
 * notify the single registered listener, if any, and dismiss the sheet.
 */
package com.evdarex.pro.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;
import com.evdarex.legacy.product.entity.product.ProductContainersConfiguration;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.ProductContainerEditRowView;
import com.evdarex.pro.view.ProductContainerEditRowView_;

import java.util.HashMap;
import java.util.Map;
import com.dynatrace.android.callback.Callback;


public class EditContainerFragment extends BottomSheetDialogFragment {
    public static final String LOG_TAG = EditContainerFragment.class.getName();
    public ImageView closeButton;

    public Button saveButton;

    public ViewGroup totalPriceContainer;

    public TextView totalPriceTextView;

    public interface EditContainerFragmentListener {
        void onContainerQuantitiesUpdated(ProductContainersConfiguration productContainersConfiguration);
        void onEditContainersDialogClosed();
    }

    /**
     * Only one listener is held; addListener replaces any previous one, and all callbacks are
     * skipped while it is null.
     */
    public EditContainerFragmentListener listener;
    public int totalQuantityRequired;
    /**
     * Keyed by container ID; holds each row's current unit count and is what validateItemCount
     * inspects.
     */
    public Map<String, Integer> containerQuantitiesMap;
    public Map<String, ProductContainerEditRowView> containerEditRowViewsMap;
    public ProductContainersConfiguration productContainersConfiguration;

    public LinearLayout containersRootView;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_edit_container, null);
        dialog.setContentView(contentView);

        containersRootView = contentView.findViewById(R.id.containersRootView);
        closeButton = contentView.findViewById(R.id.closeButton);
        saveButton = contentView.findViewById(R.id.saveButton);
        totalPriceContainer = contentView.findViewById(R.id.totalPriceContainer);
        totalPriceTextView = contentView.findViewById(R.id.totalPriceTextView);

        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
        if (behavior != null) {
            // Using the full display height in pixels as the peek height makes the sheet open
            // fully expanded instead of partly collapsed.
            behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
            contentView.requestLayout();
        }

        // initViews reads productContainersConfiguration, so it relies on onCreate having already
        // stored the configuration from the arguments.
        initViews();
    }

    public void addListener(EditContainerFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            setProductContainersData(args.getParcelable("com.evdarex.prod.PRODUCT_CONTAINER_CONFIGURATION"));
        }
    }

    /**
     * Both maps are replaced with empty ones on every call, so any earlier row bookkeeping is
     * discarded. With no configuration, the method returns before adding any rows.
     */
    public void updateTotalQuantityRequired(int totalQuantity) {
        totalQuantityRequired = totalQuantity;
        containerQuantitiesMap = new HashMap<>();
        containerEditRowViewsMap = new HashMap<>();

        if (productContainersConfiguration == null) {
            return;
        }

        for (ProductContainerSize productContainerSize : productContainersConfiguration.getAvailableContainerSizes()) {
            // Only sizes whose unit equals the selected size unit get a row; other sizes stay out
            // of both maps and never affect validation.
            if (productContainersConfiguration.getSelectedSizeUnit().equals(productContainerSize.getUnit())) {
                ProductContainerEditRowView productContainerEditRowView = ProductContainerEditRowView_.build(getContext(),
                        productContainerSize, true, getProductContainerEditRowListener(productContainerSize));

                // When the total volume already equals the orderable maximum, each row is capped
                // at its current count, so a row holding 3 units can go down but not above 3.
                // Otherwise the configuration computes the cap from that maximum.
                if (productContainersConfiguration.getTotalVolume() == getResources().getInteger(R.integer.maximum_number_of_items_orderable)) {
                    productContainerEditRowView.setMaxQuantity(productContainerSize.getNumberOfUnits());
                } else {
                    int allowedContainers = productContainersConfiguration.getMaxNumberOfContainersAllowed(
                            getResources().getInteger(R.integer.maximum_number_of_items_orderable),
                            productContainerSize);
                    productContainerEditRowView.setMaxQuantity(allowedContainers);
                    productContainerSize.getId();
                }

                containersRootView.addView(productContainerEditRowView);
                // Rows are keyed by size ID, so two sizes sharing an ID leave only the later entry
                // in each map.
                containerQuantitiesMap.put(productContainerSize.getId(), productContainerSize.getNumberOfUnits());
                containerEditRowViewsMap.put(productContainerSize.getId(), productContainerEditRowView);

                // Save-button state is re-evaluated after each row is added, and the last call
                // reflects all rows.
                validateItemCount();
            }
        }
    }

    private ProductContainerEditRowView.ProductContainerEditRowListener getProductContainerEditRowListener(
            ProductContainerSize productContainerSize) {
        return new ProductContainerEditRowView.ProductContainerEditRowListener() {
            @Override
            public void onInventoryHelpButtonClicked(String tintableCode) {
                // The help sheet shows the tintable code as its message; nothing happens when no
                // fragment manager is available.
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    HelpBottomSheetFragment fragment = new HelpBottomSheetFragment();
                    fragment.setMessage(tintableCode);
                    fragment.show(fragmentManager, fragment.getTag());
                }
            }

            @Override
            public void onQuantityUpdated(String containerId, int quantity) {
                // The count is written into the size object before the price is recalculated, and
                // the map is keyed by that captured size's ID rather than the containerId
                // argument.
                productContainerSize.setNumberOfUnits(quantity);
                calculateAndSetTotalPrice();
                containerQuantitiesMap.put(productContainerSize.getId(), productContainerSize.getNumberOfUnits());

                // Every row's cap is recomputed, not just the edited one, because the allowed
                // count is derived from the configuration this edit just changed; without a
                // configuration each cap becomes 0.
                for (Map.Entry<String, ProductContainerEditRowView> entry : containerEditRowViewsMap.entrySet()) {
                    ProductContainerEditRowView containerEditRowView = entry.getValue();
                    int maxAllowed = productContainersConfiguration != null ? productContainersConfiguration.getMaxNumberOfContainersAllowed(
                            getResources().getInteger(R.integer.maximum_number_of_items_orderable),
                            containerEditRowView.getProductContainerSize()) : 0;
                    containerEditRowView.setMaxQuantity(maxAllowed);
                    containerEditRowView.getProductContainerSize().getId();
                }

                validateItemCount();
            }
        };
    }

    /**
     * A null configuration, or one without selected sizes, is ignored and leaves the fields at
     * their defaults. Otherwise the required quantity starts at the configuration's total volume.
     */
    private void setProductContainersData(ProductContainersConfiguration productContainersConfiguration) {
        if (productContainersConfiguration == null || productContainersConfiguration.getSelectedContainerSizes() == null) {
            return;
        }
        int totalVolume = productContainersConfiguration.getTotalVolume();
        this.totalQuantityRequired = totalVolume;
        this.productContainersConfiguration = productContainersConfiguration;
    }

    /**
     * Rows are built first so that the initial save-button state and the price both reflect the
     * loaded configuration.
     */
    public void initViews() {
        updateTotalQuantityRequired(totalQuantityRequired);
        closeButton.setOnClickListener(clickListener);
        saveButton.setOnClickListener(clickListener);
        calculateAndSetTotalPrice();
    }

    private void calculateAndSetTotalPrice() {
        // Returns without touching the views when the fragment is not attached to an activity.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        TransitionManager.beginDelayedTransition(totalPriceContainer);
        double totalPrice = productContainersConfiguration != null ?
                productContainersConfiguration.getTotalPriceForSelectedContainers() : 0;
        // A total of zero or less, including the no-configuration case, shows the no-pricing text
        // instead of a formatted amount.
        if (totalPrice <= 0) {
            totalPriceTextView.setText(getResources().getString(R.string.no_pricing));
        } else {
            totalPriceTextView.setText(Utility.formatCurrency(totalPrice));
        }
    }

    /**
     * Shared by the close and save buttons; both notify the listener first and then dismiss, and
     * save passes the same configuration object the rows have been editing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick( final View v ) {
            // Click is reported to the tracer before handling and closed afterwards, even on failure
            Callback.onClick_enter(v);
            try {
                switch( v.getId() ) {
                    case ( R.id.closeButton ):
                        if (listener != null) {
                            listener.onEditContainersDialogClosed();
                        }
                        dismiss();
                        break;
                    case ( R.id.saveButton ):
                        if (listener != null) {
                            listener.onContainerQuantitiesUpdated(productContainersConfiguration);
                        }
                        dismiss();
                        break;
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    };

    private void enableSaveButton() {
        saveButton.setEnabled(true);
    }

    private void disableSaveButton() {
        saveButton.setEnabled(false);
    }

    /**
     * Save is enabled only if at least one tracked container has a positive count: {a:0, b:2}
     * enables it, while {a:0} or an empty map disables it.
     */
    private void validateItemCount() {
        if (containerQuantitiesMap == null || containerQuantitiesMap.isEmpty()) {
            disableSaveButton();
            return;
        }
        for(Map.Entry<String, Integer> entry : containerQuantitiesMap.entrySet()) {
            if (entry.getValue() > 0) {
                enableSaveButton();
                return;
            }
        }
        disableSaveButton();
    }
}
