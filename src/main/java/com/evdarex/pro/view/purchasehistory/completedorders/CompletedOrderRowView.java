/*
 * Display contract that the completed-order presenter drives. The presenter picks which of these
 * calls to make from the transaction data, and the implementing row only puts the given strings on
 * screen or hides the store line.
 */
package com.evdarex.pro.view.purchasehistory.completedorders;

public interface CompletedOrderRowView {

    void setPurchaseHistoryRowViewPresenter(CompletedOrderRowViewPresenter purchaseHistoryRowViewPresenter);

    void showMessageForEmptyPONumber();

    void showInvoiceNumber(String invoiceNumberdisplay);

    void showInvoiceNumberAndTransactionType(String invoiceNumberdisplay, String transactionType);

    void showStoreDetails(String cleanedStoreDetails, String sanitizedStoreNumber);

    void showPONumber(String jobNameOrPoNumber);

    void hideStoreDetails();

    void showTransactionDate(String normalizeDate);
}
