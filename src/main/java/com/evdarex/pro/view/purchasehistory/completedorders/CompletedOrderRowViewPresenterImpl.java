/*
 * Turns completed-order transaction data into display calls on the row view. Each bind routes
 * fields through small handlers that choose what to show: a placeholder for a missing PO number, a
 * type label for returns, a formatted or empty date, and store details only when complete. Every
 * handler writes to the view set by setView.
 */
package com.evdarex.pro.view.purchasehistory.completedorders;

import com.melvinor.utils.StringUtils;
import com.evdarex.baseOrder.model.OrderStatusType;
import com.evdarex.pro.util.Utility;
import com.evdarex.purchasehistory.model.CompletedOrderTransactionDetailDTO;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;
import com.evdarex.utils.Logger;

import org.androidannotations.annotations.EBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

@EBean
public class CompletedOrderRowViewPresenterImpl implements CompletedOrderRowViewPresenter {

    private static final String LOG_TAG = CompletedOrderRowViewPresenter.class.getName();
    private CompletedOrderRowView purchaseHistoryRowView;
    /**
     * The pattern gives an abbreviated month, a two-digit day and a four-digit year in the default
     * locale read when the presenter is created.
     */
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

    @Override
    public void setView(CompletedOrderRowView purchaseHistoryRowView) {
        this.purchaseHistoryRowView = purchaseHistoryRowView;
    }

    @Override
    public void bindForPurchaseHistoryItemsInCompletedOrder(OrderHistoryTransactionDTO transaction) {
        handleCompletedOrder(transaction);
        handleStoreDetails(transaction.getStoreName(), transaction.getStoreNumber());
    }

    @Override
    public void bindForPurchaseHistoryDetailsInCompletedOrder(OrderHistoryTransactionDTO transaction) {
        handleCompletedOrder(transaction);
    }

    /**
     * Detail-DTO variant. It reads getInvNum and getDate instead of getTransNumber and
     * getTransDate, and leaves store details untouched.
     */
    @Override
    public void bindForPurchaseHistoryItemsInCompletedOrder(CompletedOrderTransactionDetailDTO transaction) {
        handlePoNumberForCompletedOrder(transaction.getPoNumber());
        handleInvoiceNumber(transaction.getTransType(), transaction.getInvNum());
        handleTransactionDate(transaction.getDate());
    }


    private void handleCompletedOrder(OrderHistoryTransactionDTO transaction) {
        handlePoNumberForCompletedOrder(transaction.getPoNumber());
        handleInvoiceNumber(transaction.getTransType(), transaction.getTransNumber());
        handleTransactionDate(transaction.getTransDate());
    }

    /**
     * Null and empty both lead to the placeholder message. A string of only spaces is shown as is.
     */
    private void handlePoNumberForCompletedOrder(String poNumber) {
        if (poNumber != null && !poNumber.isEmpty()) {
            purchaseHistoryRowView.showPONumber(poNumber);
        } else {
            purchaseHistoryRowView.showMessageForEmptyPONumber();
        }
    }

    /**
     * Only RETURN and CASH_RETURN get the type label. Every other result of fromName, including
     * null, shows the plain invoice number.
     */
    private void handleInvoiceNumber(String transType, String invNumber) {
        OrderStatusType orderStatusType = OrderStatusType.fromName(transType);
        if (orderStatusType != OrderStatusType.RETURN && orderStatusType != OrderStatusType.CASH_RETURN) {
            purchaseHistoryRowView.showInvoiceNumber(invNumber);
        } else {
            purchaseHistoryRowView.showInvoiceNumberAndTransactionType(invNumber, transType);
        }
    }

    /**
     * A null date is shown as empty; otherwise the Long is formatted as epoch milliseconds. A
     * formatting exception is logged and the empty string is still sent, so the date view is
     * always updated.
     */
    private void handleTransactionDate(Long transDate) {
        String formattedTransDate = "";
        try {
            if (transDate != null) {
                formattedTransDate = displayDateFormat.format(transDate);
            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, "Exception while trying to parse date for purchase history" + transDate, e);
        }

        purchaseHistoryRowView.showTransactionDate(formattedTransDate);

   }



    /**
     * Both name and number must be non-empty. The name is sanitized using the store number and
     * then cleaned, while the number is sanitized on its own.
     */
    private void handleStoreDetails(String storeName, String storeNumber) {
        if (!StringUtils.isNullOrEmpty(storeName) && !StringUtils.isNullOrEmpty(storeNumber)) {
            String cleanedStoreDetails = Utility.getCleanStoreName(Utility.sanitizeStoreName(storeNumber, storeName));
            String sanitizedStoreNumber = Utility.sanitizeStoreNumber(storeNumber);

            purchaseHistoryRowView.showStoreDetails(cleanedStoreDetails, sanitizedStoreNumber);
        } else {
            purchaseHistoryRowView.hideStoreDetails();
        }
    }

}
