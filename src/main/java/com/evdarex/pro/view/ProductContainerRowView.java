/*
 * Fills one container-size row with its quantity, size icon, sales number, prices, sale styling
 * and inventory text, all taken from the ProductContainerSize the row was built with. initViews is
 * the single entry point. It needs every view field bound first, which ProductContainerRowView_
 * does after inflating the layout. It leaves the row untouched when no container size was given.
 * The price, sale and inventory parts run only when the container size has a Sku.
 */
package com.evdarex.pro.view;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;
import com.evdarex.legacy.product.entity.sku.Sku;

import java.text.NumberFormat;
import java.util.Locale;


public class ProductContainerRowView extends LinearLayout {

    public static final String LOG_TAG = ProductContainerRowView.class.getName();

    /**
     * Shared US-dollar currency formatter, so a container price of 200.0 shows as $200.00 whatever
     * the device locale.
     */
    public static final NumberFormat NUMBER_FORMAT = NumberFormat.getCurrencyInstance(Locale.US);

    public AppCompatTextView quantityTextView;

    public AppCompatImageView gallonImageView;

    public AppCompatTextView priceTextView, salesNumberTextView, unitPriceTextView, availabilityTimeTextView;

    public AppCompatTextView fulfillmentMessageTextView;

    public AppCompatTextView onSaleTextView;

    /**
     * Source of all row data; only the two-argument constructor sets it, so rows built without it
     * stay blank.
     */
    public ProductContainerSize productContainerSize;

    public ProductContainerRowView(Context context, ProductContainerSize productContainerSize) {
        super(context);

        this.productContainerSize = productContainerSize;
    }

    public ProductContainerRowView(Context context) {
        super(context);
    }

    public ProductContainerRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The status goes into the availability text, styled with a text appearance chosen by the
     * availability level, and the fulfillment message goes beside it; both come from the messaging
     * the Sku returns for this container's unit count.
     */
    private void showInventoryInformation(Sku sku) {
        productContainerSize.getNumberOfUnits();

        InventoryAvailabilityMessaging inventoryAvailabilityMessaging =
                sku.getInventoryAvailabilityMessaging(productContainerSize.getNumberOfUnits());

        availabilityTimeTextView.setText(inventoryAvailabilityMessaging.getStatus());

        fulfillmentMessageTextView.setText(inventoryAvailabilityMessaging.getFulfillmentMessage());

        availabilityTimeTextView.setTextAppearance(getContext(), inventoryAvailabilityMessaging
                .getInventoryAvailability().getTextColorResource());
    }

    /**
     * Uses INVISIBLE rather than GONE, so the sale label keeps its space and the row layout does
     * not shift between sale and list states.
     */
    private void showListPriceState() {
        onSaleTextView.setVisibility(INVISIBLE);
        priceTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.darkGray, null));
    }

    /**
     * A red price plus the visible sale label mark a Sku that is on sale.
     */
    private void showSalePriceState() {
        onSaleTextView.setVisibility(VISIBLE);
        priceTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
    }

    public void initViews() {

        if (productContainerSize == null) {
            return;
        }

        quantityTextView.setText(String.valueOf(productContainerSize.getNumberOfUnits()));

        Sku sku = productContainerSize.getSku();

        if (sku != null) {
            salesNumberTextView.setText(getResources().getString(R.string.sales_number, sku.getDisplaySku()));

            // Container price is the Sku unit price times the container's unit count, so 40.0 × 5
            // gives 200.0.
            double containerPrice = sku.getUnitPrice() * productContainerSize.getNumberOfUnits();

            // The per-unit price divides the same unit price by the Sku's product-size unit count,
            // e.g. 40.0 / 4 = 10.0; a count of zero keeps the divisor at 1, so no division by zero
            // occurs.
            double divisor = 1;
            if (sku.getProductSize().getNumberOfUnits().intValue() != 0) {
                divisor = sku.getProductSize().getNumberOfUnits().doubleValue();
            }
            double unitPrice = sku.getUnitPrice();
            double netUnitPrice = unitPrice / divisor;

            // When pricing is not offered online, both price fields show placeholder text, and the
            // unit one uses the EACH abbreviation instead of the Sku's own unit.
            if(!sku.isPriceAvailableOnline()) {
                priceTextView.setText(getResources().getString(R.string.no_pricing));

                unitPriceTextView.setText(
                        getResources().getString(R.string.no_unit_pricing,
                                getResources().getString(UnitOfMeasure.EACH.getAbbreviationStringResource()))
                );
            }

            else {
                priceTextView.setText(NUMBER_FORMAT.format(containerPrice));

                unitPriceTextView.setText(
                        getResources().getString(R.string.container_unit_price, netUnitPrice,
                                getResources().getString(sku.getProductSize().getUnitOfMeasure().getAbbreviationStringResource()))
                );
            }

            if(sku.isOnSale()) {
                showSalePriceState();
            } else {
                showListPriceState();
            }

            showInventoryInformation(sku);
        }

        productContainerSize.getSize();
        quantityTextView.setText(String.valueOf(productContainerSize.getNumberOfUnits()));
        gallonImageView.setImageResource(productContainerSize.getResourceIdForSizeIcon());
    }

    public void setQuantity(int quantity) {
        quantityTextView.setText( String.valueOf(quantity) );
    }
}
