/*
 * Adapts one pending-order line item for display and for the ColorDetailsItem contract by pairing
 * the line-item DTO with an optional Sku. Color data comes from the line item's color object, and
 * product data such as name, links, price and availability comes from the Sku. Each getter returns
 * "", 0, false, an empty list or NOT_AVAILABLE when its source is absent, so an item whose Sku
 * lookup failed still renders. Instances are created through the package-level factory that
 * PendingOrder calls, and the Sku can be attached later with setSku.
 */
package com.evdarex.pro.model.purchasehistory;

import com.evdarex.legacy.product.entity.InventoryAvailability;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.model.ColorDetailsItem;
import com.evdarex.pro.util.Utility;
import com.evdarex.product.model.ProductMediaDTO;
import com.evdarex.purchasehistory.model.PendingOrderTransactionLineItemDTO;

import java.util.Collections;
import java.util.List;

public class PendingPurchasedItem implements ColorDetailsItem {

    /**
     * May be null when no SKU detail matched this line item.
     */
    private Sku sku;
    private PendingOrderTransactionLineItemDTO orderHistorLineItemDTO;

    private PendingPurchasedItem(PendingOrderTransactionLineItemDTO orderHistorLineItemDTO, Sku sku){
        this.orderHistorLineItemDTO = orderHistorLineItemDTO;
        this.sku = sku;
    }

    /**
     * Package-private, so only code in this package, such as PendingOrder's factory, creates
     * items.
     */
    static PendingPurchasedItem fromOrderHistoryLineItemAndSku(PendingOrderTransactionLineItemDTO orderHistorLineItemDTO, Sku sku){
        return new PendingPurchasedItem(orderHistorLineItemDTO, sku);
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    @Override
    public Integer getColorRgb() {
        // When there is no line item or no color, null is passed to Utility.getHexFromRGB instead
        // of an rgb value.
        return Utility.getHexFromRGB((orderHistorLineItemDTO == null || orderHistorLineItemDTO.getColor() == null) ? null : orderHistorLineItemDTO.getColor().getRgb());
    }

    @Override
    public String getColorNumber() {
        return (orderHistorLineItemDTO == null || orderHistorLineItemDTO.getColor() == null) ? "" : orderHistorLineItemDTO.getColor().getNumber();
    }

    @Override
    public String getColorName() {
        return (orderHistorLineItemDTO == null || orderHistorLineItemDTO.getColor() == null) ? "" : orderHistorLineItemDTO.getColor().getName();
    }

    @Override
    public String getSwatchImageUrl() {

        return (orderHistorLineItemDTO == null || orderHistorLineItemDTO.getColor() == null) ? "" : orderHistorLineItemDTO.getColor().getImageURL();
    }

    @Override
    public String getBaseNameForTintableSku() {
        // The base name of a tintable product comes from the Sku, so it is empty when no Sku is
        // attached.
        return sku != null ? sku.getBaseName() : "";
    }

    @Override
    public boolean isBasePresentForTintableSku() {
        return !getBaseNameForTintableSku().isEmpty();
    }

    @Override
    public boolean isSWColorPresent() {
        // A present color with a non-empty number counts as a standard color. isCustomColorPresent
        // is the exact complement when a color exists, and both are false when there is no color.
        return orderHistorLineItemDTO != null && orderHistorLineItemDTO.getColor() != null && !orderHistorLineItemDTO.getColor().getNumber().isEmpty();
    }

    @Override
    public boolean isCustomColorPresent() {
        return orderHistorLineItemDTO != null && orderHistorLineItemDTO.getColor() != null && orderHistorLineItemDTO.getColor().getNumber().isEmpty();
    }

    @Override
    public boolean isPreviouslyPurchasedCustomColorPresent() {
        // Pending orders never report a previously purchased custom color.
        return false;
    }

    public String getSize() {
        return orderHistorLineItemDTO != null ? orderHistorLineItemDTO.getSize() : "";
    }

    public double getQuantity() {
        // Assumes getQty() is non-null whenever a line item is present.
        return orderHistorLineItemDTO != null ? orderHistorLineItemDTO.getQty().doubleValue() : 0;
    }

    public String getTransactionType() {
        return "";
    }

    public String getProductId() {
        return sku != null ? sku.getProductId() : "";
    }

    public boolean isOnSale() {
        return sku != null && sku.isOnSale();
    }

    public String getThumbnailImageUrl() {
        return sku != null ? sku.getThumbnailImageUrl() : "";
    }

    public List<ProductMediaDTO> getProductMedia() {
        return sku != null ? sku.getProductMedia() : Collections.emptyList();
    }

    public String getName() {
        return sku != null ? sku.getDetailName() : "";
    }

    public String getProductNumber() {
        return sku != null ? sku.getProductNumber() : "";
    }

    public String getSalesNumber() {
        return sku != null ? sku.getSku() : "";
    }

    public String getSalesNumberForDisplay() {
        return sku != null ? sku.getDisplaySku() : "";
    }

    @Override
    public boolean isTintable() {
        return sku != null && sku.isTintable();
    }

    public InventoryAvailability getInventoryAvailabilityForSku() {
        // Without a Sku, the item reports NOT_AVAILABLE rather than an unknown state.
        return sku != null ? sku.getInventoryAvailability() : InventoryAvailability.NOT_AVAILABLE;
    }

    public double getUnitPrice() {
        return sku != null ? sku.getUnitPrice() : 0d;
    }

    /**
     * Combines the Sku's unit price with the line item's quantity and does not subtract
     * getCouponDiscountAmount; for example, 24.99 × 3 gives 74.97, and any item without a Sku
     * totals 0.
     */
    public double getTotalPrice() {
        return getUnitPrice() * getQuantity();
    }

    public double getCouponDiscountAmount() {
        return orderHistorLineItemDTO != null ? orderHistorLineItemDTO.getCouponDiscountAmount() : 0d;
    }

    public String getSDSLink()  {
        return sku != null ? sku.getSDSLink() : "";
    }

    public String getPDSLink()  {
        return sku != null ? sku.getPDSLink() : "";
    }

    public String getEDSLink()  {
        return sku != null ? sku.getEDSLink() : "";
    }

}
