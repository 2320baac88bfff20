/*
 * Presenter contract: a repository and a view are supplied first, then fetchCardData or a retry
 * loads data into the view.
 */
package com.evdarex.pro.view.horizontallistcard;

import com.evdarex.pro.repository.products.ProductRepository;

public interface HorizontalListCardViewPresenter {

    void setProductRepository(ProductRepository productRepository);

    void setView(HorizontalListCardView view);

    void fetchCardData();

    void onTryAgainButtonClicked();
}
