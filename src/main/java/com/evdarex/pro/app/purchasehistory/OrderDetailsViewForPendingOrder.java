package com.evdarex.pro.app.purchasehistory;

import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import java.util.List;

/**
 * View driven by the pending-order presenter.
 */
public interface OrderDetailsViewForPendingOrder {
    void setOrderDetailsPresenterForPendingOrder(OrderDetailsPresenterForPendingOrder presenter);
    /**
     * True only when a pickup store is known.
     */
    void toggleActionBarIcons(boolean isEnabled);
    void displayOrderDetails(OrderHistoryTransactionDTO orderHistoryTransaction, String poNumber);
    void displayOrderDetails(PendingOrder pendingOrder);
    void showOrderDetailsAndFees(PendingOrder pendingOrder);
    void showPurchasedItems(List<PendingPurchasedItem> purchasedItems);
    /**
     * The values come from the loaded order, in the order the account summary binds them.
     */
    void showAccountInformation(String accountName, String accountNumber, String jobName, String jobNumber,
                                String storeNumber, String storeName, String storeAddress, String storePhoneNumber);
    /**
     * Receives the order number or the transaction, so it can be handed back to
     * retryOrderDetailsCall.
     */
    void showServiceErrorForOrderDetailsCall(ServiceError serviceError, String orderNumber);
    void showServiceErrorForOrderDetailsCall(ServiceError serviceError, OrderHistoryTransactionDTO orderHistoryTransaction);
}
