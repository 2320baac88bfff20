/*
 * Provides the row view and the binding step for a purchase-history list through two methods that
 * the base adapter calls. getView builds a row with a bottom-border selectable background, and
 * bindViewToData casts that row back and fills it from one transaction.
 */
package com.evdarex.pro.adapter;

import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowViewImpl;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowViewImpl_;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

public class PurchaseHistoryRowsAdapter extends BasePurchaseHistoryRowsAdapter {

    @Override
    public View getView() {
        // Relies on the inherited context being set before any row is built; the background
        // resource gives every row the same bottom border and selectable look.
        PurchaseHistoryRowViewImpl purchaseHistoryRowViewImpl = PurchaseHistoryRowViewImpl_.build(context);
        purchaseHistoryRowViewImpl.setBackgroundResource(R.drawable.border_bottom_gray_background_white_for_selectable_item);
        return purchaseHistoryRowViewImpl;
    }

    @Override
    public void bindViewToData(View purchaseHistoryRowView, OrderHistoryTransactionDTO transactionDTO) {
        // The cast holds only for views created by getView above, and the transaction is bound
        // with the pending-order binding method.
        PurchaseHistoryRowViewImpl view = (PurchaseHistoryRowViewImpl) purchaseHistoryRowView;
        view.bindForPurchaseHistoryItemsInPendingOrder(transactionDTO);
    }
}
