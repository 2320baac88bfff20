/*
 * Turns an OrderSummary or PendingOrder into calls on its OrderSummaryView, which must be set
 * before any other method is called. Both bind paths first leave the loading state and show the
 * error block for a null model. Otherwise they fill subtotal, tax and total and choose whether the
 * savings rows appear. Only the cart summary path adds fee rows.
 */
package com.evdarex.pro.view.cart;

import com.evdarex.pro.model.cart.OrderFee;
import com.evdarex.pro.model.cart.OrderSummary;
import com.evdarex.pro.model.dictionary.OrderFeeType;
import com.evdarex.pro.model.purchasehistory.PendingOrder;

public class OrderSummaryViewPresenterImpl implements OrderSummaryViewPresenter {

    private OrderSummaryView orderSummaryView;

    @Override
    public void setOrderSummaryView(OrderSummaryView orderSummaryView) {
        this.orderSummaryView = orderSummaryView;
    }

    @Override
    public void onInitViews() {
        orderSummaryView.showProgressBar();
    }

    @Override
    public void bindForOrderSummary(OrderSummary orderSummary) {
        orderSummaryView.hideProgressBar();

        if (orderSummary == null) {
            orderSummaryView.showServiceError();
            return;
        }

        orderSummaryView.hideServiceError();

        orderSummaryView.showSubtotal(orderSummary.getSubTotal());
        orderSummaryView.showEstimatedTax(orderSummary.getEstimatedTax());
        orderSummaryView.showEstimatedTotal(orderSummary.getEstimatedTotal());

        handleTotalSavings(orderSummary);
        handleOrderFees(orderSummary);
    }

    @Override
    public void bindForPendingOrder(PendingOrder pendingOrder) {
        orderSummaryView.hideProgressBar();

        if (pendingOrder == null) {
            orderSummaryView.showServiceError();
            return;
        }

        orderSummaryView.hideServiceError();

        orderSummaryView.showSubtotal(pendingOrder.getSubTotal());
        orderSummaryView.showEstimatedTax(pendingOrder.getTaxAmmount());
        orderSummaryView.showEstimatedTotal(pendingOrder.getTotal());

        handleTotalSavings(pendingOrder);
    }

    /**
     * Only the ECO_FEE and ITEM_FEE entries are shown, ECO_FEE first when both exist. Any other
     * fee type in the map gets no row, and a missing entry is skipped.
     */
    private void handleOrderFees(OrderSummary orderSummary) {
        if (!orderSummary.getOrderFees().isEmpty()) {
            OrderFee orderFee = orderSummary.getOrderFees().get(OrderFeeType.ECO_FEE);
            if (orderFee != null) {
                orderSummaryView.addFee(orderFee);
            }

            orderFee = orderSummary.getOrderFees().get(OrderFeeType.ITEM_FEE);
            if (orderFee != null) {
                orderSummaryView.addFee(orderFee);
            }
        }
    }

    private void handleTotalSavings(OrderSummary orderSummary) {
        Double totalSavings = orderSummary != null ? orderSummary.getCouponAdjustment().doubleValue() : 0.0d;

        displayTotalSavingsDisplay(totalSavings);
    }

    private void handleTotalSavings(PendingOrder pendingOrder) {
        Double totalSavings = pendingOrder != null ? pendingOrder.getTotalSavings() : 0.0d;

        displayTotalSavingsDisplay(totalSavings);
    }

    /**
     * Exact comparison after unboxing: 0.0 hides the savings rows, while any other value, such as
     * 5.0 or -5.0, shows them. For example, showTotalSavings(5.0) makes the savings amount visible
     * and hides the coupon text.
     */
    private void displayTotalSavingsDisplay(Double totalSavings) {
        if (totalSavings == 0.0d) {
            orderSummaryView.hideTotalSavings();
        } else {
            orderSummaryView.showTotalSavings(totalSavings);
        }
    }
}
