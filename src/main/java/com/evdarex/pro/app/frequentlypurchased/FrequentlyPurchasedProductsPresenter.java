/*
 * Contract for the frequently purchased products presenter: it takes product and user repositories
 * and a view, loads products on onInitViews, switches tabs, toggles sort order and reports product
 * selections to analytics.
 */
package com.evdarex.pro.app.frequentlypurchased;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;

public interface FrequentlyPurchasedProductsPresenter extends LifecycleObserver {

    void setProductRepository(ProductRepository productRepository);

    void setUserRepository(UserRepository userRepository);

    void setView(FrequentlyPurchasedProductsView frequentlyPurchasedProductsView);

    void onInitViews();

    void onTabSelected(int position);

    void onSortButtonClicked();

    void handleSelectedProductAnalytics(Product selectedProduct);

}
