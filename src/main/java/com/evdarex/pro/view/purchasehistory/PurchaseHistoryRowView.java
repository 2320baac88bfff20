/*
 * Display operations a purchase history row presenter drives: PO or job name, order number, store
 * details, status badge, date, warning icon, and follow-up messages that may include a phone
 * number to dial.
 */
package com.evdarex.pro.view.purchasehistory;

import com.evdarex.baseOrder.model.OrderStatusType;

public interface PurchaseHistoryRowView {

    void setPurchaseHistoryRowViewPresenter(PurchaseHistoryRowViewPresenter purchaseHistoryRowViewPresenter);

    void showPONumber(String poNumber);

    void hidePONumber();

    void showMessageForEmptyPONumber();

    void showOrderNumber(String orderNumber);

    void showStoreDetails(String fulfillmentName, String orderLocationAddress);

    void hideStoreDetails();

    void showMessageForReadyOrderNotPickedUp();

    void showMessageForOrderIssue(String formattedPhoneNumber);

    /**
     * Called by the presenter once the phone number in the order issue message is tapped.
     */
    void openDialIntent(String formattedPhoneNumber);

    void hideOrderStatus();

    /**
     * The status type supplies the style, the label and the background; the two-argument form
     * replaces the label with the given text.
     */
    void setOrderStatus(OrderStatusType orderStatusType);

    void setOrderStatus(OrderStatusType orderStatusType, String status);

    void showTransactionDate(String transactionDate);

    void showOrderWarning();

    void hideOrderWarning();

}
