/*
 * Order summary panel driven by the presenter through the OrderSummaryView methods. Each show or
 * hide method either formats an amount with Utility.formatCurrency or toggles the main content,
 * progress bar, savings rows or error block. The public bind methods hand the model to the
 * presenter, which calls back into these methods, and a retry click goes to the listener set with
 * setListener. The view fields are filled, and initBeans and initViews called, by
 * OrderSummaryViewImpl_, so panels should be created through it.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.evdarex.pro.R;
import com.evdarex.pro.model.cart.OrderFee;
import com.evdarex.pro.model.cart.OrderSummary;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.util.Utility;

public class OrderSummaryViewImpl extends LinearLayout implements OrderSummaryView {

    ViewGroup mainContainer;
    ViewGroup subContainer;
    AppCompatTextView subTotalValueTextView;
    AppCompatTextView estimatedTaxValueTextView;
    AppCompatTextView estimatedTotalValueTextView;
    AppCompatTextView totalSavingsTextView;
    AppCompatTextView totalSavingsValueTextView;
    AppCompatTextView couponCheckoutTextView;
    LinearLayout feesContainer;
    ContentLoadingProgressBar progressBar;
    ViewGroup errorStateContainer;

    private OrderSummaryView.OrderSummaryListener listener;

    private OrderSummaryViewPresenter presenter;

    public OrderSummaryViewImpl(Context context) {
        super(context);
    }

    public OrderSummaryViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOrderSummaryViewPresenter(OrderSummaryViewPresenter orderSummaryViewPresenter) {
        this.presenter = orderSummaryViewPresenter;
    }

    /**
     * Needs the presenter already set; OrderSummaryViewImpl_ calls setOrderSummaryViewPresenter
     * just before this.
     */
    void initBeans() {
        presenter.setOrderSummaryView(this);
    }

    void initViews() {
        presenter.onInitViews();
    }

    /**
     * With no listener set the click does nothing. Otherwise the error is hidden and the spinner
     * shown before the listener is told, so the panel shows loading until a later bind call hides
     * it.
     */
    void tryAgainButtonClicked() {
        if (listener != null) {
            hideServiceError();
            showProgressBar();
            listener.onOrderSummaryRetryClicked();
        }
    }

    public void setListener(OrderSummaryView.OrderSummaryListener listener) {
        this.listener = listener;
    }

    public void bind(OrderSummary orderSummary) {
        feesContainer.removeAllViews();
        presenter.bindForOrderSummary(orderSummary);
    }

    /**
     * Fees are neither cleared nor added on this path, and the total text is recolored after the
     * presenter has filled it.
     */
    public void bind(PendingOrder pendingOrder) {
        presenter.bindForPendingOrder(pendingOrder);
        estimatedTotalValueTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override
    public void showSubtotal(double subTotal) {
        subTotalValueTextView.setText(Utility.formatCurrency(subTotal));
    }

    @Override
    public void showTotalSavings(double totalSavings) {
        // Savings and the coupon checkout text take turns: showing savings hides the coupon text,
        // and hideTotalSavings does the reverse. Both make subContainer visible.
        subContainer.setVisibility(VISIBLE);
        couponCheckoutTextView.setVisibility(GONE);
        totalSavingsTextView.setVisibility(VISIBLE);
        totalSavingsValueTextView.setVisibility(VISIBLE);
        totalSavingsValueTextView.setText(Utility.formatCurrency(totalSavings));
    }

    @Override
    public void hideTotalSavings() {
        subContainer.setVisibility(VISIBLE);
        couponCheckoutTextView.setVisibility(VISIBLE);
        totalSavingsTextView.setVisibility(GONE);
        totalSavingsValueTextView.setVisibility(GONE);
    }

    @Override
    public void showEstimatedTax(double estimatedTax) {
        estimatedTaxValueTextView.setText(Utility.formatCurrency(estimatedTax));
    }

    @Override
    public void showEstimatedTotal(double estimatedTotal) {
        estimatedTotalValueTextView.setText(Utility.formatCurrency(estimatedTotal));
    }

    /**
     * Appends a row. bind(OrderSummary) clears feesContainer before the fees are added.
     */
    @Override
    public void addFee(OrderFee orderFee) {
        FeeItemView feeItemView = FeeItemView_.build(getContext());
        feeItemView.bind(orderFee);
        feesContainer.addView(feeItemView);
    }

    @Override
    public void showProgressBar() {
        // Hiding mainContainer while loading keeps the old amounts out of sight until
        // hideProgressBar shows it again.
        if (progressBar != null){
            progressBar.setVisibility(VISIBLE);
            progressBar.show();
        }

        mainContainer.setVisibility(GONE);
    }

    @Override
    public void hideProgressBar() {
        if (progressBar != null){
            progressBar.setVisibility(GONE);
            progressBar.hide();
        }

        mainContainer.setVisibility(VISIBLE);
    }

    @Override
    public void showServiceError() {
        // mainContainer is left as it is; on the presenter's null-model path, hideProgressBar has
        // just made it visible.
        if (progressBar != null){
            progressBar.setVisibility(GONE);
            progressBar.hide();
        }

        errorStateContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideServiceError() {
        errorStateContainer.setVisibility(GONE);
    }
}
