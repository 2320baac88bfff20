/*
 * Receives a cart item list so the cart can be shown with a government fee.
 */
package com.evdarex.pro.app.cart;

import com.evdarex.pro.model.cart.CartItem;

import java.util.List;

public interface FetchFeeDetailsCallback {
    void showCartWithGovtFee(List<CartItem> cartItemList);
}
