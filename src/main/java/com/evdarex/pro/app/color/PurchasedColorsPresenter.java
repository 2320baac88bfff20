/*
 * Presenter contract for the purchased colors screen. Extending LifecycleObserver lets an
 * implementation be added to an Android lifecycle, and the view and both repositories arrive
 * through setters.
 */
package com.evdarex.pro.app.color;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;

public interface PurchasedColorsPresenter extends LifecycleObserver {

    void setView(PurchasedColorsView purchasedColorsView);

    void setProductRepository(ProductRepository productService);

    void setUserRepository(UserRepository userService);

    void onInitViews(String productLinePartNumber, String skuId);

    void onPurchasedColorSelected(PurchasedColor purchasedColor);

    void retryServiceCall();
}
