/*
 * Shared contract for cards that bind a Product or a SearchResultProduct together with a listener,
 * and that return themselves as a View.
 */
package com.evdarex.pro.view.productcard;

import android.view.View;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.model.product.SearchResultProduct;

public interface ProductThumbnailCardView {

    void bindProduct(Product product, ProductCardListener listener);

    void bindSearchResultProduct(SearchResultProduct searchResultProduct, String searchTerms,
        ProductCardListener listener);

    View getView();
}
