/*
 * Receives its view, a start-up call and either a cart order summary or a pending order to
 * display.
 */
package com.evdarex.pro.view.cart;

import com.evdarex.pro.model.cart.OrderSummary;
import com.evdarex.pro.model.purchasehistory.PendingOrder;

public interface OrderSummaryViewPresenter {
    void setOrderSummaryView(OrderSummaryView orderSummaryView);

    void onInitViews();

    void bindForOrderSummary(OrderSummary orderSummary);

    void bindForPendingOrder(PendingOrder pendingOrder);
}
