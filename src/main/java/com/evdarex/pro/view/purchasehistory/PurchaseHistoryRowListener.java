/*
 * Callback for a tapped purchase history row, receiving that row's transaction.
 */
package com.evdarex.pro.view.purchasehistory;

import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

public interface PurchaseHistoryRowListener {

    void onRowClicked(OrderHistoryTransactionDTO transaction);
}
