package com.evdarex.pro.view;

import androidx.core.content.res.ResourcesCompat;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.util.Utility;


/**
 * Row for a non-tintable SKU: thumbnail, quantity selector, total and unit price, and inventory
 * availability. The view fields are filled by NonTintableProductsQuantityView_ after inflation, so
 * every method that touches them must run after that binding.
 */
public class NonTintableProductsQuantityView extends RelativeLayout {
    public static final String LOG_TAG = NonTintableProductsQuantityView.class.getName();

    public AppCompatImageView skuThumbnailImageView;
    public QuantitySelectorView quantitySelectorView;
    public AppCompatTextView priceTextView;
    public AppCompatTextView unitPriceTextView;
    public AppCompatTextView onSaleTextView;
    public AppCompatTextView availabilityTimeTextView;
    public AppCompatTextView fulfillmentMessageTextView;

    public ProductsQuantityListener listener;
    public Sku sku;

    /**
     * Only this constructor sets sku. The AttributeSet constructor leaves it null until updateSku
     * is called.
     */
    public NonTintableProductsQuantityView(Context context, Sku sku) {
        super(context);
        this.sku = sku;
    }

    public NonTintableProductsQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Get the latest quantity of the associated {@link QuantitySelectorView}.
     * @return The quantity of the associated product associated with this view.
     */
    public int getQuantity() {
        return quantitySelectorView.getQuantity();
    }

    private void showInventoryInformation() {
        getQuantity();
        // Availability messaging depends on the selected quantity, so it is read again on every
        // change rather than cached.
        InventoryAvailabilityMessaging inventoryAvailabilityMessaging = sku.getInventoryAvailabilityMessaging(getQuantity());
        availabilityTimeTextView.setText(inventoryAvailabilityMessaging.getStatus());
        fulfillmentMessageTextView.setText(inventoryAvailabilityMessaging.getFulfillmentMessage());
        // The status text colour follows the availability state through a text appearance
        // resource.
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
     * Show the estimated total price for the requested amount of products. The unit price shows the price per unit of measure.
     */
    private void showPrice() {
        // The sale or list state only sets the badge visibility and the price colour. The price
        // text is set below.
        if (sku.isOnSale()) {
            showSalePriceState();
        } else {
            showListPriceState();
        }
        ProductSize productSize = sku.getProductSize();
        UnitOfMeasure unitOfMeasure = productSize.getUnitOfMeasure();
        // A size without a unit of measure is labelled as EACH.
        if (unitOfMeasure == null) {
            unitOfMeasure = UnitOfMeasure.EACH;
        }
        // A zero unit count (after intValue truncation, so 0.5 also counts as zero) falls back to
        // 1.0 to avoid dividing by zero. Example: a unit price of 40.00 with 5 units gives 8.00
        // per unit.
        double numberOfUnits = (productSize.getNumberOfUnits().intValue() != 0) ? productSize.getNumberOfUnits().doubleValue() : 1.0;
        double unitPrice = (sku.getUnitPrice() / numberOfUnits);
        if (!sku.isPriceAvailableOnline()) {
            priceTextView.setText(getResources().getString(R.string.no_pricing));
            // The no-pricing unit label always uses the EACH abbreviation, whatever the SKU's
            // unit.
            unitPriceTextView.setText(getResources().getString(R.string.no_unit_pricing, getResources().getString(UnitOfMeasure.EACH.getAbbreviationStringResource())));
        } else {
            double currentQuantity = quantitySelectorView.getQuantity();
            // Total is the unit price times the selected quantity, e.g. 40.00 × 3 = 120.00.
            priceTextView.setText(Utility.formatCurrency(sku.getUnitPrice() * currentQuantity));
            unitPriceTextView.setText(getResources().getString(R.string.container_unit_price, unitPrice,
                    getResources().getString(unitOfMeasure.getAbbreviationStringResource())));
        }
    }

    /**
     * Show the sale price state of this view by setting the relevant visibility and text colors.
     */
    private void showSalePriceState() {
        onSaleTextView.setVisibility(View.VISIBLE);
        priceTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
    }

    private void showSkuDetails() {
        showPrice();
        showInventoryInformation();
        String skuImageUrl = sku.getThumbnailImageUrl();
        // An empty URL skips loading and leaves the current image. Otherwise the default container
        // drawable shows while loading.
        if (!skuImageUrl.isEmpty()) {
            RequestCreator imageRequest = Picasso.get().load(skuImageUrl);
            imageRequest.placeholder(R.drawable.ic_container_default);
            imageRequest.into(skuThumbnailImageView, null);
        }
    }

    public void inventoryHelpButtonClicked() {
        if (listener != null) {
            InventoryAvailabilityMessaging inventoryAvailabilityMessaging = sku.getInventoryAvailabilityMessaging(getQuantity());
            listener.onInventoryHelpButtonClicked(inventoryAvailabilityMessaging.getHelpMessage());
        }
    }

    public void onProductImageClicked() {
        listener.onProductImageClicked(skuThumbnailImageView, sku.getProductMedia());
    }

    /**
     * Must run after the views are bound. The subclass calls it at the end of onViewChanged. A row
     * built without a SKU (the AttributeSet constructor) shows its details at updateSku.
     */
    public void initViews() {
        if (sku != null) {
            showSkuDetails();
        }
        quantitySelectorView.addListener(new QuantitySelectorView.QuantitySelectionListener() {
            @Override
            public void onQuantityChanged(View view, int quantity) {
                // Negative quantities are ignored and leave the labels unchanged.
                if (quantity < 0) {
                    return;
                }
                showPrice();
                // Price always refreshes. Inventory text refreshes only while a listener is
                // attached.
                if (listener != null) {
                    showInventoryInformation();
                    listener.onQuantityChanged(quantity);
                }
            }
        });
    }

    /**
     * Add a {@link ProductsQuantityListener} which gets notified of any interactions that the user makes on this view.
     * @param listener The listener to notify.
     */
    public void addListener(ProductsQuantityListener listener) {
        // Holds a single listener. A later call replaces the earlier one.
        this.listener = listener;
    }

    public void setQuantity(int quantity) {
        quantitySelectorView.setQuantity(quantity);
    }

    public void setInitialQuantity(int initialQuantity) {
        quantitySelectorView.setInitialQuantity(initialQuantity);
    }

    /**
     * Re-renders price, inventory and image for the new SKU. The selected quantity is kept.
     */
    public void updateSku(Sku sku) {
        this.sku = sku;
        showSkuDetails();
    }
}
