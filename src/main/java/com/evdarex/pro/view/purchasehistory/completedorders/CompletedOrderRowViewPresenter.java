/*
 * Presenter contract for a completed-order row. setView must be called before any bind, and each
 * bind turns a transaction into show and hide calls on that view.
 */
package com.evdarex.pro.view.purchasehistory.completedorders;

import com.evdarex.purchasehistory.model.CompletedOrderTransactionDetailDTO;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

public interface CompletedOrderRowViewPresenter {

    void bindForPurchaseHistoryItemsInCompletedOrder(OrderHistoryTransactionDTO transaction);

    void setView(CompletedOrderRowView purchaseHistoryRowView);

    void bindForPurchaseHistoryDetailsInCompletedOrder(OrderHistoryTransactionDTO transaction);

    void bindForPurchaseHistoryItemsInCompletedOrder(CompletedOrderTransactionDetailDTO order);
}
