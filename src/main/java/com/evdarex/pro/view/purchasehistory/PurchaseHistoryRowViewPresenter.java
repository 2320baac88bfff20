/*
 * Contract for the presenter of one purchase-history row: setView comes first, then one of the
 * bind methods fills the row, and the store-phone callback asks the view to dial.
 */
package com.evdarex.pro.view.purchasehistory;

import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

public interface PurchaseHistoryRowViewPresenter {

    void setView(PurchaseHistoryRowView purchaseHistoryRowView, boolean isStandalone);

    void bindForPurchaseHistoryItemsInPendingOrder(OrderHistoryTransactionDTO purchaseHistoryDetails);

    void bindForPendingOrder(PendingOrder pendingOrder);

    void bindForPurchaseHistoryDetailForPendingOrder(OrderHistoryTransactionDTO purchaseHistoryDetails, String
            poNumber);

    void onStorePhoneNumberClicked(String storePhoneNumber);
}
