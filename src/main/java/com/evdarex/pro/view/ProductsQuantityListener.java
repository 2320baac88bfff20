/*
 * Callbacks a quantity view raises to its host: quantity changes, size-unit choices, help-button
 * taps for quantity or inventory, and taps on a product image together with its media list.
 */
package com.evdarex.pro.view;

import android.view.View;

import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.product.model.ProductMediaDTO;

import java.util.List;

public interface ProductsQuantityListener {
    void onQuantityChanged(int quantity);

    void onInventoryHelpButtonClicked(String message);

    void onContainerSizeUnitChanged(SpinnerDataWrapper option);

    void onQuantityHelpButtonClicked();

    void onProductImageClicked(View sharedImageView, List<ProductMediaDTO> imageData);
}
