/*
 * Declares what the order summary presenter may do to its view: show the subtotal, tax, total and
 * savings, append fee rows, and switch between loading, content and error states.
 */
package com.evdarex.pro.view.cart;

import com.evdarex.pro.model.cart.OrderFee;

public interface OrderSummaryView {
    void setOrderSummaryViewPresenter(OrderSummaryViewPresenter orderSummaryViewPresenter);

    void showSubtotal(double subTotal);

    void showTotalSavings(double totalSavings);

    void hideTotalSavings();

    void showEstimatedTax(double estimatedTax);

    void showEstimatedTotal(double estimatedTotal);

    void addFee(OrderFee orderFee);

    void showProgressBar();

    void hideProgressBar();

    void showServiceError();

    void hideServiceError();

    interface OrderSummaryListener {
        void onOrderSummaryRetryClicked();
    }
}
