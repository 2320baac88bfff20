/*
 * Display operations a purchased-item row offers its presenter: item details, quantity, inventory,
 * price, reorder and add-to-cart controls, and product messaging. A presenter is attached through
 * setPurchasedItemPresenter, and for each state it calls one side of a matching show/hide or
 * enable/disable pair.
 */
package com.evdarex.pro.view.purchasehistory;

import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.ReorderStatus;
import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;

public interface PurchasedItemView {
    void showThumbnailImage(String thumbnailImageUrl);

    void showItemName(String name);

    void showProductNumber(String productNumber);

    void showSalesNumber(String salesNumber);

    void setPurchasedItemPresenter(PurchasedItemPresenter presenter);

    void setProductQuantity(int quantity);

    void showInventoryAvailability(InventoryAvailabilityMessaging inventoryAvailability);

    void showDataSheetLinks(PurchasedItem purchasedItem);

    void hideProgressBar();

    void showColorDetails(PurchasedItem purchasedItem);

    void setReorderButtonState(ReorderStatus reorderStatus);

    /**
     * Quantity is a double because the presenter passes its current, possibly user-edited quantity
     * rather than the stored item quantity.
     */
    void showListPrice(double price, double quantity, ProductSize productSize);

    void showSalePrice(double price, double quantity, ProductSize productSize);

    void enableReorderButton();

    void disableReorderButton();

    void enableAddToCartButton();

    void disableAddToCartButton();

    void showReorderContainer();

    void hideReorderButton();

    /**
     * The phone number may be an empty string when no pickup store is known.
     */
    void showOnlinePurchaseabilityMessage(String storePhoneNumber);

    void hideOnlinePurchaseabilityMessage();

    void showReplacementProductsMessaging(String replacementProductName, String productId, String salesNumber);

    void hideReplacementProductsMessaging();

    void showProgressBar();

    void showAddToCartSuccessState();
}
