/*
 * Contract for the pending-order presenter. It is a lifecycle observer so lifecycle events reach
 * it. One onInitViews call starts the load, and the two retryOrderDetailsCall overloads repeat a
 * load by order number or by transaction.
 */
package com.evdarex.pro.app.purchasehistory;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

public interface OrderDetailsPresenterForPendingOrder extends LifecycleObserver {
    void setView(OrderDetailsViewForPendingOrder orderDetailsView);
    void setUserRepository(UserRepository userRepository);
    void setServiceDetails(EvdarexServiceType serviceDetails);
    /**
     * Either may be null. The transaction is used when given, else the order number.
     */
    void onInitViews(OrderHistoryTransactionDTO orderHistoryTransaction, String orderNumber);
    void retryOrderDetailsCall(String orderNumber);
    void retryOrderDetailsCall(OrderHistoryTransactionDTO orderHistoryTransaction);
}
