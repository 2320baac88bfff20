/*
 * Callbacks a card raises on taps: a product with its search terms, the image area, or the
 * find-products button.
 */
package com.evdarex.pro.view.productcard;

import com.evdarex.legacy.product.entity.product.Product;

public interface ProductCardListener {

  void onProductCardClicked(Product product, String searchTerms);

  void onProductCardImageViewClicked();

  void onFindProductsCTAButtonClicked();
}
