/*
 * Contract between the cart screen and its presenter. The repository setters supply the
 * presenter's data sources, the on… methods react to user actions and lifecycle events, and the
 * retry methods repeat a failed call. Because it extends LifecycleObserver, an implementation can
 * be registered with an Android lifecycle.
 */
package com.evdarex.pro.app.cart;

import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.analytics.CategoryAnalyticsRepository;
import com.evdarex.pro.model.cart.Cart;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.user.UserRepository;

public interface CartPresenter extends LifecycleObserver {
    void onInitViews();

    void setCart(Cart cart);

    void setView(CartView view);

    /**
     * CartPresenterImpl_ calls these setters while it is being constructed and again on each
     * rebind.
     */
    void setUserRepository(UserRepository userRepository);

    void setProductRepository(ProductRepository productRepository);

    void setCartRepository(CartRepository cartRepository);

    void setStoreRepository(StoreRepository storeRepository);

    void setCategoryAnalyticsRepository(CategoryAnalyticsRepository categoryAnalyticsRepository);

    void onProductQuantityUpdated(CartItem updatedCartItem, int newQuantity);

    void onDestroy();

    void onProductRemovedFromCart(CartItem removedCartItem);

    void onCheckoutButtonClicked();

    void onRemoveCouponButtonClicked(String couponCode);

    void onCartDisclaimer1Clicked();

    void onCartDisclaimer2Clicked();

    void onResume();

    void checkoutAuthSuccess();

    void onCouponDetailsViewClicked();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void retryCartServiceCall();

    /**
     * Takes the same item and quantity that CartView.showServiceErrorForQuantityUpdate receives
     * for the failed update.
     */
    void retryServiceCallToUpdateQuantity(CartItem cartItem, int quantity);

    /**
     * Takes the same item that CartView.showServiceErrorForCartItemRemoval receives for the failed
     * removal.
     */
    void retryServiceCallToRemoveItem(CartItem cartItem);

    void onPasswordAuthSubmit(String userName, PasswordAuthResult passwordAuthResult);

    /**
     * Passed into onPasswordAuthSubmit, so the caller learns whether the password check succeeded
     * or failed.
     */
    interface PasswordAuthResult {
        void onSuccess();

        void onFailure();
    }
}
