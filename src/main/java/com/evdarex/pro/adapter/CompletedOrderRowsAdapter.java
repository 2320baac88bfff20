/*
 * Purchase-history adapter for completed orders. It builds each row as a CompletedOrderRowViewImpl
 * with a bottom-border selectable background and binds transactions through
 * bindForPurchaseHistoryItemsInCompletedOrder. Counting, the footer and clicks come from
 * BasePurchaseHistoryRowsAdapter.
 */
package com.evdarex.pro.adapter;

import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.view.purchasehistory.completedorders.CompletedOrderRowViewImpl;
import com.evdarex.pro.view.purchasehistory.completedorders.CompletedOrderRowViewImpl_;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import org.androidannotations.annotations.EBean;

@EBean
public class CompletedOrderRowsAdapter extends BasePurchaseHistoryRowsAdapter {

    @Override
    public View getView() {
        CompletedOrderRowViewImpl completedOrderRowView = CompletedOrderRowViewImpl_.build(context);
        completedOrderRowView.setBackgroundResource(R.drawable.border_bottom_gray_background_white_for_selectable_item);
        return completedOrderRowView;
    }

    @Override
    public void bindViewToData(View view, OrderHistoryTransactionDTO transaction) {
        // The cast relies on every non-footer row having been built by getView above.
        CompletedOrderRowViewImpl itemRowView = (CompletedOrderRowViewImpl) view;
        itemRowView.bindForPurchaseHistoryItemsInCompletedOrder(transaction);
    }
}
