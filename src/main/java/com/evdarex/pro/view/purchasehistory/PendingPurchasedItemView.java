/*
 * Display operations that a pending purchased item presenter drives, one per visible field; the
 * implementation does the text formatting and visibility changes.
 */
package com.evdarex.pro.view.purchasehistory;

import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;

public interface PendingPurchasedItemView {

    void showThumbnailImage(String thumbnailImageUrl);

    void showItemName(String itemName);

    void showProductNumber(String productNumber);

    void showSalesNumber(String salesNumber);

    void showProductQuantity(int quantity);

    /**
     * Both price methods take unit price and quantity separately; the implementation shows their
     * product, not the unit price.
     */
    void showListPrice(double unitPrice, double quantity);

    void showCouponAdjustmentPrice(double totalCouponAdjustmentPrice);

    void hideCouponAdjustmentPrice();

    void showSalePrice(double unitPrice, double quantity);

    /**
     * These take the whole item so the nested subviews can read the fields they need.
     */
    void showColorDetails(PendingPurchasedItem pendingPurchasedItem);

    void showDataSheetLinks(PendingPurchasedItem pendingPurchasedItem);

    void setPendingPurchasedItemPresenter(PendingPurchasedItemPresenter pendingPurchasedItemPresenter);

}
