/*
 * Loads a pending order and fills the view. onInitViews picks the transaction path or the
 * order-number path, each retry overload gathers the order number, account and OMS order, and
 * fetchOrderDetails sends them to the repository. On success one PendingOrder feeds a fixed
 * sequence of view calls; on failure the view gets back whatever the load started from. The view
 * and both repositories must be set before onInitViews.
 */
package com.evdarex.pro.app.purchasehistory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;
import com.evdarex.utils.Logger;

/**
 * Presenter for a pending order. It loads the order by its number or transaction, tracks the
 * pickup store to enable the action bar icons, and closes the user database on destroy.
 */
public class OrderDetailsPresenterForPendingOrderImpl implements OrderDetailsPresenterForPendingOrder {

    private static final String LOG_TAG = OrderDetailsPresenterForPendingOrderImpl.class.getName();

    private OrderDetailsViewForPendingOrder orderDetailsView;
    private UserRepository userRepository;
    private PurchaseHistoryRepository purchaseHistoryRepository;
    /**
     * Read when the user repository is set, and again on each resume while it is still null.
     */
    private Store currentPickupStore;

    @Override
    public void setView(OrderDetailsViewForPendingOrder orderDetailsView) {
        this.orderDetailsView = orderDetailsView;
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;

        // A null repository leaves the cached store as it was.
        if (userRepository != null) {
            UserProfile userProfile = userRepository.getCurrentUser();
            currentPickupStore = userProfile != null
                    ? userProfile.getPickupStore()
                    : null;
        }
    }

    /**
     * Not declared in the interface, so a caller holding the interface type cannot set it; the
     * subclass sets it.
     */
    public void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository) {
        this.purchaseHistoryRepository = purchaseHistoryRepository;
    }

    /**
     * The purchase-history services are reached at the one backend URL and take no service type,
     * so there is nothing to pass on.
     */
    @Override
    public void setServiceDetails(EvdarexServiceType evdarexServiceType) {
    }

    @Override
    public void onInitViews(OrderHistoryTransactionDTO orderHistoryTransaction, String orderNumber) {
        // A transaction is used even when an order number is also given.
        if (orderHistoryTransaction != null) {
            retryOrderDetailsCall(orderHistoryTransaction);
        } else {
            retryOrderDetailsCall(orderNumber);
        }
    }

    /**
     * Looks the order up under the current user's selected account.
     */
    @Override
    public void retryOrderDetailsCall(String orderNumber) {
        // Needs a current user with selected account data. The OMS order and the transaction are
        // sent as null, so a failure is reported with the order number.
        fetchOrderDetails(orderNumber, userRepository.getCurrentUser().getSelectedAccountData().getAccountNumber(), null, null);
    }

    /**
     * Shows the transaction header at once, then loads the order under the transaction's account.
     */
    @Override
    public void retryOrderDetailsCall(OrderHistoryTransactionDTO orderHistoryTransaction) {
        // The PO number is passed separately but comes from the same transaction.
        orderDetailsView.displayOrderDetails(orderHistoryTransaction, orderHistoryTransaction.getPoNumber());
        fetchOrderDetails(orderHistoryTransaction.getOrderNumber(), orderHistoryTransaction.getAccountNumber(),
                orderHistoryTransaction.getOmsOrder(), orderHistoryTransaction);
    }

    /**
     * A failure is shown with the transaction when there is one, else with the order number, so
     * the retry repeats the same load.
     */
    private void fetchOrderDetails(final String orderNumber, String accountNumber, String omsOrder,
                                   final OrderHistoryTransactionDTO orderHistoryTransaction) {
        purchaseHistoryRepository.fetchPendingOrderDetails(orderNumber, accountNumber, omsOrder,
                new PurchaseHistoryRepository.PendingOrdersCallback() {
                    @Override
                    public void onPendingOrdersAvailable(OrderHistoryDTO pendingOrders) {}

                    @Override
                    public void onPendingOrderDetailAvailable(PendingOrder pendingOrder) {
                        // The header, then the fees, then the account block, then the items are
                        // updated from the same order.
                        orderDetailsView.displayOrderDetails(pendingOrder);
                        orderDetailsView.showOrderDetailsAndFees(pendingOrder);
                        // The name comes before the number here, matching the pending view; the
                        // completed-order view takes the number first.
                        orderDetailsView.showAccountInformation(pendingOrder.getAccountName(),
                                pendingOrder.getAccountNumber(),
                                pendingOrder.getJobName(),
                                pendingOrder.getJobNumber(),
                                pendingOrder.getStoreNumber(),
                                pendingOrder.getStoreName(),
                                pendingOrder.getStoreAddress(),
                                pendingOrder.getStorePhoneNumber());
                        orderDetailsView.showPurchasedItems(pendingOrder.getPendingPurchasedItems());
                    }

                    @Override
                    public void onPendingOrdersCallFailure(ServiceError serviceError) {
                        // Unlike the completed-order flow, no custom message is set and no
                        // analytics event is logged.
                        Logger.logException(LOG_TAG, "Exception while trying to fetch pending order details", serviceError.getException());

                        if (orderHistoryTransaction != null) {
                            orderDetailsView.showServiceErrorForOrderDetailsCall(serviceError, orderHistoryTransaction);
                        } else {
                            orderDetailsView.showServiceErrorForOrderDetailsCall(serviceError, orderNumber);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        // Once the store is found it is kept, and later resumes do not read the profile again.
        if (currentPickupStore == null && userRepository != null) {
            UserProfile userProfile = userRepository.getCurrentUser();

            currentPickupStore = userProfile != null
                    ? userProfile.getPickupStore()
                    : null;
        }

        // Runs on every resume, so the icons follow the cached store.
        orderDetailsView.toggleActionBarIcons(currentPickupStore != null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Closes the user database when the observed lifecycle is destroyed.
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }
}
