/*
 * Sets the display contract the card presenter calls: wiring the presenter, showing a product
 * list, an empty or error message, and toggling the header, more button and progress indicator.
 */
package com.evdarex.pro.view.horizontallistcard;

import com.evdarex.legacy.product.entity.product.Product;

import java.util.List;

public interface HorizontalListCardView {

    void setHorizontalListCardViewPresenter (HorizontalListCardViewPresenter horizontalListCardViewPresenter);

    void displayProducts(List<Product> productsList);

    void displayMessageForNoProductsAvailable();

    void displayMessageForProductLoadingError();

    void showContent();

    void hideContent();

    void showProgressBar();

    void hideProgressBar();
}
