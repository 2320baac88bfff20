/*
 * Defines what the product details screen's presenter accepts: its view and four repositories
 * through setters, user events from the screen, and the service, selected account, job and Prc
 * numbers, and pickup store chosen elsewhere. Extending LifecycleObserver lets an implementation
 * be registered with an Android Lifecycle.
 */
package com.evdarex.pro.app.productdetails;

import androidx.lifecycle.LifecycleObserver;

import android.content.Intent;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.Store;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.ProductContainersConfiguration;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.user.UserRepository;


public interface ProductDetailsPresenter extends LifecycleObserver {

    void setView(ProductDetailsView productDetailsView);

    void setUserRepository(UserRepository userRepository);

    void setProductRepository(ProductRepository productRepository);

    void setCartRepository(CartRepository cartRepository);

    void setStoreRepository(StoreRepository storeRepository);

    /**
     * Takes the same lob, productId and productType as onInitViews, and these match what
     * ProductDetailsView.showServiceErrorForProductCall receives, so a failed product load can be
     * retried.
     */
    void retryProductServiceCalls(String lob, String productId, String productType);

    /**
     * Counterpart of showServiceErrorForAddToCartCall, whose arguments carry only the error.
     */
    void retryAddToCartServiceCalls();

    void onInitViews(String lob, String productId, String productType, Store store);

    /**
     * Receives the previous pickup store when a store change is abandoned.
     */
    void onStoreChangeCancelled(Store oldPickupStore);

    void onProductAttributeUpdated(Attribute attribute, String selectedAttributeValueId);

    void onContainersEdited(ProductContainersConfiguration editedContainers);

    void onContainersSizeUnitChanged(SpinnerDataWrapper selectedUom);

    void onQuantityChanged(int qty);

    void onAddToCartClicked();

    void onAddColorClicked();

    void onPickUpStoreClicked();

    void onContainersEditButtonClicked();

    void onColorDisclaimerLinkClicked();

    void onSelectedColorRemovedFromTintableProduct();

    /**
     * Mirrors the Android activity result callback, so the host forwards the request code, result
     * code and Intent here.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onGoToCartClicked();

    void onKeepShoppingClicked();

    void setServiceDetails(EvdarexServiceType serviceDetails);

    void setSelectedAccountNumber(String selectedAccountNumber);

    void setSelectedJobNumber(String selectedJobNumber);

    void setSelectedPrcNumber(String selectedPrcNumber);

    void setCurrentPickupStore(Store currentPickupStore);
}
