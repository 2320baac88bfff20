package com.evdarex.pro.app.purchasehistory;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.view.purchasehistory.PurchasedItemView;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

/**
 * Defines the API for the presenter component (for the MVP architecture pattern) that will be
 * responsible for passing data and making some business logic decisions for the {@link OrderDetailsViewForCompletedOrder}
 */

public interface OrderDetailsPresenterForCompletedOrder extends LifecycleObserver {

    void setView(OrderDetailsViewForCompletedOrder completedOrderView);

    /**
     * The cart repository backs onAddToCartClicked and retryAddToCartCall.
     */
    void setCartRepository(CartRepository cartRepository);

    void setUserRepository(UserRepository userRepository);

    void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository);

    void onViewInvoiceLinkClicked();

    /**
     * Takes the same transaction as onInitViews, so a failed details load can be repeated with its
     * original input.
     */
    void retryOrderDetailsCall(OrderHistoryTransactionDTO transaction);

    /**
     * Takes the same arguments as onAddToCartClicked, so a failed add can be repeated for the same
     * item, quantity and row view.
     */
    void retryAddToCartCall(PurchasedItem item, double itemQuantity, PurchasedItemView purchasedItemView);

    void onAddToCartClicked(PurchasedItem item, double itemQuantity, PurchasedItemView purchasedItemView);

    void downloadAndSaveInvoiceFile();

    /**
     * Receives the transaction whose details are loaded for the view.
     */
    void onInitViews(OrderHistoryTransactionDTO transaction);
}
