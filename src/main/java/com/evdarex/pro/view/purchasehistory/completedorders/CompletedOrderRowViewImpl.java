/*
 * Renders one completed-order row. Callers pass a transaction to one of the two bind methods, and
 * each hands it to the presenter. The presenter then calls back into the show and hide methods to
 * fill the text views. The presenter is injected before the views exist, so a bind must not run
 * until inflation has assigned the view fields. The detail variant of bind skips store details and
 * removes the root's bottom padding.
 */
package com.evdarex.pro.view.purchasehistory.completedorders;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.baseOrder.model.OrderStatusType;
import com.evdarex.pro.R;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;
import com.evdarex.utils.MaskingModifierKt;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_completed_order_row)
public class CompletedOrderRowViewImpl extends RelativeLayout implements CompletedOrderRowView {

    private CompletedOrderRowViewPresenter purchaseHistoryRowViewPresenter;
    @ViewById(R.id.invoiceNumberTextView)
    AppCompatTextView invoiceNumberTextView;
    @ViewById(R.id.jobNameTextView)
    AppCompatTextView jobNameTextView;
    @ViewById(R.id.orderDateTextView)
    AppCompatTextView orderDateTextView;
    @ViewById(R.id.storeDetailsTextView)
    AppCompatTextView storeDetailsTextView;
    @ViewById(R.id.orderPriceTextView)
    AppCompatTextView orderPriceTextView;

    @ViewById(R.id.rootView)
    ViewGroup rootView;

    /**
     * Read from the first entry of the CompletedOrderRowViewImpl styleable when the row is built
     * from XML. It stays false for the Context-only constructor.
     */
    private boolean isStandalone;

    public CompletedOrderRowViewImpl(Context context) {
        super(context);
    }

    public CompletedOrderRowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CompletedOrderRowViewImpl, 0, 0);

        try {
            isStandalone = ta.getBoolean(0, false);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Runs after the presenter has been injected and hands it this row, so its show and hide
     * callbacks land here.
     */
    @AfterInject
    void initBeans() {
        purchaseHistoryRowViewPresenter.setView(this);
    }

    @Bean(CompletedOrderRowViewPresenterImpl.class)
    @Override
    public void setPurchaseHistoryRowViewPresenter(CompletedOrderRowViewPresenter purchaseHistoryRowViewPresenter) {
        this.purchaseHistoryRowViewPresenter = purchaseHistoryRowViewPresenter;
    }

    /**
     * List-row binding. It fills the PO or job name, the invoice line and the date. It shows the
     * store line only when store name and number are both non-empty, and hides it otherwise.
     */
    public void bindForPurchaseHistoryItemsInCompletedOrder(OrderHistoryTransactionDTO transaction) {
        purchaseHistoryRowViewPresenter.bindForPurchaseHistoryItemsInCompletedOrder(transaction);
    }

    /**
     * Detail binding. It fills the same fields as the list row except store details, which are
     * left as they were. It then zeroes the root's bottom padding.
     */
    public void bindForPurchaseHistoryDetailForCompletedOrder(OrderHistoryTransactionDTO transaction) {
        purchaseHistoryRowViewPresenter.bindForPurchaseHistoryDetailsInCompletedOrder(transaction);
        adjustBottomPaddingOnRootView();
    }

    @Override
    public void showPONumber(String jobNameOrPoNumber) {
        MaskingModifierKt.maskPii(jobNameTextView);
        jobNameTextView.setText(jobNameOrPoNumber);
    }

    @Override
    public void showMessageForEmptyPONumber() {
        jobNameTextView.setText(getResources().getString(R.string.no_job_name_or_po_number));
    }

    @Override
    public void showInvoiceNumber(String invoiceNumber) {
        MaskingModifierKt.maskPii(invoiceNumberTextView);
        invoiceNumberTextView.setText(getResources().getString(R.string.invoice_number, invoiceNumber));
    }

    @Override
    public void showInvoiceNumberAndTransactionType(String invNumber, String transType) {
        // The presenter calls this only for RETURN or CASH_RETURN, where the label comes from the
        // enum's localized resource. The default branch shows the raw transType string for any
        // other caller.
        OrderStatusType orderStatusType = OrderStatusType.fromName(transType);
        MaskingModifierKt.maskPii(invoiceNumberTextView);
        switch (orderStatusType) {
            case RETURN:
                invoiceNumberTextView.setText(getResources()
                        .getString(R.string.invoice_number_and_transaction_type,
                                invNumber, getContext().getString(OrderStatusType.RETURN.getLabelResourceId())));
                break;
            case CASH_RETURN:
                invoiceNumberTextView.setText(getResources()
                        .getString(R.string.invoice_number_and_transaction_type,
                                invNumber, getContext().getString(OrderStatusType.CASH_RETURN.getLabelResourceId())));
                break;
            default:
                invoiceNumberTextView.setText(getResources()
                        .getString(R.string.invoice_number_and_transaction_type, invNumber, transType));
                break;
        }
    }

    @Override
    public void showStoreDetails(String cleanedStoreDetails, String sanitizedStoreNumber) {
        MaskingModifierKt.maskPii(storeDetailsTextView);
        // Visibility is set back to VISIBLE because hideStoreDetails may have set it to GONE on an
        // earlier bind.
        storeDetailsTextView.setVisibility(VISIBLE);
        storeDetailsTextView.setText(getResources().getString(R.string.store_name, cleanedStoreDetails, sanitizedStoreNumber));
    }


    public void changeStylingOrderSummary() {
        jobNameTextView.setTextAppearance(getContext(), R.style.H1_Primary);
        invoiceNumberTextView.setTextAppearance(getContext(), R.style.H4_Primary);
    }

    @Override
    public void hideStoreDetails() {
        storeDetailsTextView.setVisibility(GONE);
    }

    @Override
    public void showTransactionDate(String date) {
        // Receives a string that is already formatted. It is empty when the presenter had no date
        // or could not format it.
        orderDateTextView.setText(date);
    }

    /**
     * Keeps start, top and end padding and zeroes only the bottom. For example, padding of
     * 16/8/16/8 becomes 16/8/16/0.
     */
    private void adjustBottomPaddingOnRootView() {
        int rootViewPaddingTop = rootView.getPaddingTop();
        int rootViewPaddingEnd = rootView.getPaddingEnd();
        int rootViewPaddingStart = rootView.getPaddingStart();
        rootView.setPadding(rootViewPaddingStart, rootViewPaddingTop, rootViewPaddingEnd, 0);
    }
}
