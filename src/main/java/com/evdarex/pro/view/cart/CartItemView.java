package com.evdarex.pro.view.cart;

import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.pro.model.cart.CartItem;

/**
 * Cart list item View.
 *
 * This View is used to show the information about one item of the card by showing the details on
 * the Item information. Also, handles delegates all activities to the presenter Class.
 */

public interface CartItemView {

    void setCartItemPresenter(CartItemPresenter cartItemPresenter);

    void showThumbnailImage(String thumbnailImageUrl);
    void showItemName(String name);
    void showProductNumber(String partNumber);
    void showSalesNumber(String salesNumber);
    void setProductQuantity(final int quantity);
    /**
     * The price is per container and quantity counts containers. The line total is price times
     * quantity.
     */
    void showListPrice(final double listPrice, double quantity, ProductSize productSize);
    void showSalePrice(final double salePrice, double quantity, ProductSize productSize);
    void showDiscountedPrice(final double salePrice, double quantity, ProductSize productSize);
    void showCouponAdjustmentPrice(final double adjustmentPrice);
    void hideCouponAdjustmentPrice();
    void showOnSaleIndicator();
    void hideOnSaleIndicator();
    /**
     * A null value leaves the previous availability texts in place.
     */
    void showInventoryAvailability(InventoryAvailabilityMessaging inventoryAvailabilityMessaging);
    /**
     * The icon URL may be empty, which hides the icon.
     */
    void showProp65Disclaimer(String disclaimerHtmlText, String iconUrl);
    void hideProp65Disclaimer();
    void showTintableProductsDisclaimerContainer();
    void hideTintableProductsDisclaimerContainer();
    void showColorDetails(CartItem cartItem);
    void enable();
    void disable();
    void showErrorState();
    void hideErrorState();
}
