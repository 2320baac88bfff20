/*
 * Shows a vertical list of container-size rows, one ProductContainerRowView per
 * ProductContainerSize, with a divider between neighbours, and forwards edit and inventory-help
 * taps to a single listener. rootView is bound when the ProductContainersView_ subclass inflates
 * its layout, so showProductContainers must run after that. The listener is read at tap time, so
 * it may be attached before or after the rows are shown.
 */
package com.evdarex.pro.view;

import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;
import com.evdarex.legacy.product.entity.sku.Sku;

import java.util.List;


public class ProductContainersView extends LinearLayout {

    public interface ProductContainersListener {

        void onContainersInventoryHelpButtonClicked(String message);

        void onContainersEditButtonClicked();
    }

    public LinearLayout rootView;

    public ProductContainersListener listener;

    public ProductContainersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductContainersView(Context context) {
        super(context);
    }

    public void addListener(ProductContainersListener listener) {

        this.listener = listener;
    }

    private void clearAllContainers() {
        rootView.removeAllViews();
    }

    public void editButtonClicked() {

        if(listener != null) {
            listener.onContainersEditButtonClicked();
        }
    }

    public void showProductContainers(List<ProductContainerSize> productContainerSizes) {

        // A null or empty list returns before clearing, so rows from an earlier call stay on
        // screen.
        if (productContainerSizes == null || productContainerSizes.isEmpty()) {
            return;
        }

        clearAllContainers();

        for (int i = 0; i < productContainerSizes.size(); i++) {

            ProductContainerSize productContainerSize = productContainerSizes.get(i);

            LinearLayout rowLinearLayout =
                    ProductContainerRowView_.build(getContext(), productContainerSize);

            // The help button is looked up in each row's own inflated layout, so each tap reports
            // the messaging for that row's container size and unit count.
            ImageView inventoryHelpButton = (ImageView) rowLinearLayout.findViewById(R.id.inventoryHelpButton);
            inventoryHelpButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        // Taps are ignored when the size has no Sku or no listener is attached.
                        Sku sku = productContainerSize.getSku();
                        if(sku != null && listener != null) {
                            listener.onContainersInventoryHelpButtonClicked(
                                    sku.getInventoryAvailabilityMessaging(
                                            productContainerSize.getNumberOfUnits()
                                    ).getHelpMessage()
                            );
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });

            rootView.addView(rowLinearLayout);

            LayoutInflater inflater = LayoutInflater.from(getContext());

            // Dividers go only between rows: three sizes give rows at 0, 1 and 2, with dividers
            // after rows 0 and 1.
            if (i < productContainerSizes.size() - 1) {
                inflater.inflate(R.layout.view_divider_1dp, rootView);
            }
        }
    }
}
