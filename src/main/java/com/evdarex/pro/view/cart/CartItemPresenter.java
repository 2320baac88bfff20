package com.evdarex.pro.view.cart;

import android.view.View;

import com.evdarex.pro.model.cart.CartItem;

/**
 * Cart list item view Presenter.
 *
 * This Presenter is used to call the Business logic of the Cart item by the Views. Also other views
 * delegate all activities to this view.
 */

public interface CartItemPresenter {

    /**
     * Call setView first: bind pushes the item to the view at once.
     */
    void bind(CartItem cartItem, CartItemViewImpl.CartItemViewListener listener);
    void setView(CartItemView view);

    /****** BINDERS ******/
    void onProductNameClicked();
    /**
     * Receives the new count from the quantity selector.
     */
    void onQuantityUpdated(final int quantity);
    void onRemoveButtonClicked();
    void onColorHelpButtonClicked();
    void onInventoryHelpButtonClicked();
    void onCartItemGovtImposedFeeLabelHelpButtonClicked();
    void onTintableProductsDisclaimerHelpButtonClicked();
    void onProductImageClicked(View view);
}
