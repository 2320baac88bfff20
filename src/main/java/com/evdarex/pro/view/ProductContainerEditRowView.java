/*
 * Edits the quantity of one container size of a SKU: it shows the size icon, sales number, total
 * and per-unit price, sale badge and inventory status, and embeds a TintableProductsQuantityView
 * whose quantity changes drive it. initViews, run after the subclass binds the child views, seeds
 * the inner selector from the container size, subscribes to it, and fills the labels from the
 * size's SKU. On each quantity change the row reprices, refreshes availability and reports the
 * container size id and quantity to its ProductContainerEditRowListener. All of this hangs on
 * productContainerSize, which only the four-argument constructor sets.
 */
package com.evdarex.pro.view;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdarex.pro.R;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.util.Utility;
import com.evdarex.product.model.ProductMediaDTO;

import java.util.List;


/**
 * This view holds a {@link TintableProductsQuantityView} wrapped in a container.
 */
public class ProductContainerEditRowView extends ConstraintLayout {

    public static final String LOG_TAG = ProductContainerEditRowView.class.getName();

    public ConstraintLayout mainContainer;
    public AppCompatImageView gallonImageView;
    public AppCompatTextView priceTextView;
    public AppCompatTextView salesNumberTextView;
    public AppCompatTextView unitPriceTextView;
    public AppCompatTextView availabilityTimeTextView;
    public AppCompatTextView fulfillmentMessageTextView;
    public TintableProductsQuantityView tintableProductsQuantityView;
    public AppCompatTextView onSaleTextView;

    /**
     * Null when the one- or two-argument constructor is used; initViews then returns before
     * touching any view, so the layout's defaults stay on screen.
     */
    public ProductContainerSize productContainerSize;
    public boolean allowZeroQuantitiesInQuantitySelector;
    /**
     * May be null; both the quantity callback and inventoryHelpButtonClicked check it before
     * reporting anything.
     */
    public ProductContainerEditRowListener listener;

    public ProductContainerEditRowView(Context context) {
        super(context);
    }

    public ProductContainerEditRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores state; the child views are bound and initViews is called later, from the
     * subclass's onViewChanged.
     */
    public ProductContainerEditRowView(final Context context, ProductContainerSize productContainerSize, boolean allowZeroQuantitiesInQuantitySelector,
                                       ProductContainerEditRowListener listener) {
        super(context);
        this.productContainerSize = productContainerSize;
        this.allowZeroQuantitiesInQuantitySelector = allowZeroQuantitiesInQuantitySelector;
        this.listener = listener;
    }

    /**
     * Takes the quantity as an argument instead of reading the selector, so the caller decides
     * whether it is the new value from a callback or the current one.
     */
    private void showInventoryAvailability(Sku sku, double quantity) {
        InventoryAvailabilityMessaging inventoryAvailabilityMessaging = sku.getInventoryAvailabilityMessaging(quantity);
        availabilityTimeTextView.setText(inventoryAvailabilityMessaging.getStatus());
        fulfillmentMessageTextView.setText(inventoryAvailabilityMessaging.getFulfillmentMessage());
        availabilityTimeTextView.setTextAppearance(getContext(), inventoryAvailabilityMessaging.getInventoryAvailability().getTextColorResource());
    }

    /**
     * Show the list price state of this view by setting the relevant visibility and text colors.
     */
    private void showListPriceState() {
        onSaleTextView.setVisibility(View.INVISIBLE);
        priceTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.darkGray, null));
    }

    /**
     * The priced branch passes the container size's number of units as the quantity, not the
     * selector's current value; without online pricing the unit label always uses the EACH
     * abbreviation. The sale or list colouring is applied afterwards in both cases.
     */
    private void showPrice(Sku sku) {
        if (!sku.isPriceAvailableOnline()) {
            priceTextView.setText(getResources().getString(R.string.no_pricing));
            unitPriceTextView.setText(getResources().getString(R.string.no_unit_pricing, getResources().getString(UnitOfMeasure.EACH.getAbbreviationStringResource())));
        } else {
            updatePricing(sku, productContainerSize.getNumberOfUnits());
        }

        if (sku.isOnSale()) {
            showSalePriceState();
        } else {
            showListPriceState();
        }
    }

    /**
     * Show the sale price state of this view by setting the relevant visibility and text colors.
     */
    private void showSalePriceState() {
        onSaleTextView.setVisibility(View.VISIBLE);
        priceTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
    }

    public void initViews() {
        if (productContainerSize == null) {
            return;
        }
        // The selector is seeded before subscribing, so the listener added below is not yet
        // registered when this value is set.
        gallonImageView.setImageResource(productContainerSize.getResourceIdForSizeIcon());
        tintableProductsQuantityView.setQuantity(productContainerSize.getNumberOfUnits());
        tintableProductsQuantityView.setAllowZeroQuantitiesInQuantitySelector(allowZeroQuantitiesInQuantitySelector);
        tintableProductsQuantityView.addListener(new ProductsQuantityListener() {
            @Override
            public void onQuantityChanged(int containerQuantity) {
                // Animate the changes in quantity alterations.
                TransitionManager.beginDelayedTransition(mainContainer);
                // Repricing runs even when there is no listener; a null SKU is ignored inside
                // updateSkuPricing.
                updateSkuPricing(productContainerSize.getSku(), containerQuantity);
                // Handle the rest of the work like a normal quantity updated listener.
                if (listener != null) {
                    if (productContainerSize.getSku() != null) {
                        showInventoryAvailability(productContainerSize.getSku(), containerQuantity);
                    }
                    // Reported even when the size has no SKU, so the listener still learns the new
                    // quantity; availability is refreshed only when a listener is present.
                    listener.onQuantityUpdated(productContainerSize.getId(), containerQuantity);
                }
            }

            // The inner view's own events are ignored; the row's help button goes through
            // inventoryHelpButtonClicked instead.
            @Override
            public void onInventoryHelpButtonClicked(String helpMessage) {
                // Do nothing.
            }

            @Override
            public void onQuantityHelpButtonClicked() {
                // Do nothing.
            }

            @Override
            public void onContainerSizeUnitChanged(SpinnerDataWrapper updatedContainerSizeUnit) {
                // Do nothing.
            }

            @Override
            public void onProductImageClicked(View view, List<ProductMediaDTO> productMedia) {
                // Do nothing.
            }
        });

        // With no SKU, the sales number, price and availability labels keep their layout text.
        Sku sku = productContainerSize.getSku();
        if (sku != null) {
            salesNumberTextView.setText(getResources().getString(R.string.sales_number, sku.getDisplaySku()));
            showPrice(sku);
            // Reads the quantity back from the selector after the seeding above.
            showInventoryAvailability(sku, tintableProductsQuantityView.getQuantity());
        }
    }

    /**
     * Looks up help text for the quantity currently in the selector; does nothing without a
     * listener or a SKU.
     */
    public void inventoryHelpButtonClicked() {
        if (listener != null) {
            Sku sku = productContainerSize.getSku();
            if (sku == null) {
                return;
            }
            InventoryAvailabilityMessaging inventoryAvailabilityMessaging = sku.getInventoryAvailabilityMessaging(tintableProductsQuantityView.getQuantity());
            listener.onInventoryHelpButtonClicked(inventoryAvailabilityMessaging.getHelpMessage());
        }
    }

    public ProductContainerSize getProductContainerSize() {
        return productContainerSize;
    }

    /**
     * Before the views are bound tintableProductsQuantityView is null, and the limit is dropped
     * rather than stored.
     */
    public void setMaxQuantity(double maxQuantity) {
        String productContainerId = productContainerSize.getId();
        if (tintableProductsQuantityView != null) {
            tintableProductsQuantityView.setMaxQuantity(maxQuantity);
        }
    }

    /**
     * Total is the SKU unit price times the quantity, e.g. 30.00 × 3 = 90.00. The per-unit figure
     * divides the unit price by the product size's unit count, e.g. 30.00 / 5 = 6.00; a count
     * whose int part is 0, such as 0.5, is treated as 1.0, so 30.00 stays 30.00.
     */
    private void updatePricing(Sku sku, int quantity ) {

        double totalPrice = sku.getUnitPrice() * quantity;
        double unitPrice = (sku.getUnitPrice() / ( (sku.getProductSize().getNumberOfUnits().intValue() != 0) ? sku.getProductSize().getNumberOfUnits().doubleValue() : 1.0 ) );

        priceTextView.setText(Utility.formatCurrency(totalPrice));
        unitPriceTextView.setText(getResources().getString(R.string.container_unit_price, unitPrice,
                getResources().getString(sku.getProductSize().getUnitOfMeasure().getAbbreviationStringResource())));


    }

    /**
     * A null SKU leaves both price labels as they were; otherwise it shows the no-pricing text or
     * hands the selector's new quantity to updatePricing.
     */
    private void updateSkuPricing(Sku sku, int quantity) {
        if (sku == null) {
            return;
        }

        if (!sku.isPriceAvailableOnline()) {
            priceTextView.setText(getResources().getString(R.string.no_pricing));
            unitPriceTextView.setText(getResources().getString(R.string.no_unit_pricing, getResources().getString(UnitOfMeasure.EACH.getAbbreviationStringResource())));
        } else {
            updatePricing(sku, quantity);
        }
    }

    /**
     * Receives the container size id with the new quantity, and the help message for the quantity
     * currently selected.
     */
    public interface ProductContainerEditRowListener {

        void onQuantityUpdated(String containerSizeId, int totalQuantity);

        void onInventoryHelpButtonClicked(String helpMessage);

    }

}
