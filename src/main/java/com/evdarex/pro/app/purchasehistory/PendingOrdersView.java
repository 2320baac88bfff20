/*
 * Operations the presenter calls to drive the pending-orders screen: progress, empty and error
 * states, the first page and appended pages, the paging footer, action bar icons, login navigation
 * and analytics for service errors.
 */
package com.evdarex.pro.app.purchasehistory;

import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import java.util.List;

public interface PendingOrdersView {

    void setPendingOrdersPresenter(PendingOrdersPresenter presenter);

    void navigateToLoginScreen();

    void showProgressBarForInitialLoad();

    void showServiceErrorForDataLoad(ServiceError serviceError);

    void hideProgressBarOnDataLoad();

    void displayStateForEmptyOrderHistory();

    void toggleActionBarIcons(boolean toggle);

    /**
     * multiplePages is true when the computed page count exceeds one.
     */
    void displayPendingOrders(List<OrderHistoryTransactionDTO> pendingOrdersList, boolean multiplePages);

    void showListViewFooter();

    void hideListViewFooter();

    void appendAdditionalPendingOrders(List<OrderHistoryTransactionDTO> pendingOrdersList);

    void logAnalyticsEventForServiceError(ServiceError serviceError);

}
