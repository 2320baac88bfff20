/*
 * Declares what the pending-orders presenter can do to its card: show order rows, hide the card or
 * its header, enable or disable the more button, and switch between the progress, error and
 * content states.
 */
package com.evdarex.pro.view.purchasehistory.pendingorders;

import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import java.util.List;

public interface PendingOrdersCardView {

    void setPresenter(PendingOrdersCardViewPresenter presenter);

    void displayOrders(List<OrderHistoryTransactionDTO> pendingOrders);

    void hideCard();

    void hideCardHeader();

    void disableMoreCTAButton();

    void enableMoreCTAButton();

    void showServiceError(ServiceError serviceError);

    void hideServiceError();

    void showProgressBar();

    void hideProgressBar();
}
