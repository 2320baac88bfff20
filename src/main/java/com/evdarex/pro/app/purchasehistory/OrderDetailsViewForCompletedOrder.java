/*
 * Callbacks the completed-order presenter uses to run its screen. They cover progress indicators
 * for the first load, the invoice download and each cart add; the order and account display;
 * opening the invoice; error prompts; and analytics events. Several error methods receive the
 * arguments of the failed call, so the screen can hand them back to the presenter's retry methods.
 */
package com.evdarex.pro.app.purchasehistory;

import com.evdarex.cart.model.CartItemDTO;
import com.evdarex.legacy.product.entity.product.ProductType;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.view.purchasehistory.PurchasedItemView;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import java.io.File;
import java.util.List;

public interface OrderDetailsViewForCompletedOrder {
    void setOrderDetailsPresenterForCompletedOrder(OrderDetailsPresenterForCompletedOrder orderDetailsPresenterForCompletedOrder);
    void displayOrderDetails(OrderHistoryTransactionDTO orderHistoryTransaction);
    void showCartStatusIndicator();
    void showInvoiceCTA();
    void hideInvoiceCTA();
    void showProgressDialog();
    void hideProgressDialog();
    void showProgressBarForInitialLoad();
    void hideProgressBarOnDataLoad();
    /**
     * Receives the file the presenter saved in the downloads folder of internal storage.
     */
    void openDownloadedInvoice(File invoicePdfFile);
    void showPurchasedItems(List<PurchasedItem> purchasedItems);
    /**
     * The presenter fills the branch parameters from the first purchased item's store fields, and
     * the job values from the transaction.
     */
    void showAccountInformation(String accountNumber,
                                String accountName,
                                String jobNumber,
                                String jobName,
                                String branchNumber,
                                String branchName,
                                String branchAddress,
                                String branchPhoneNumber);
    void showErrorForNoInvoiceFileAvailable();
    void showServiceErrorForInvoiceFileDownload(ServiceError originalServiceError);
    void showServiceErrorForOrderDetailsCall(ServiceError serviceError,
                                             final OrderHistoryTransactionDTO orderHistoryTransaction);
    void showServiceErrorForAddToCartCall(ServiceError serviceError,
                                          final PurchasedItem purchasedItem,
                                          final double purchasedItemQuantity,
                                          final PurchasedItemView purchasedItemView);
    void showAlertForExceedingItemCostLimit();
    void showAlertForMissingJobNumber();
    /**
     * The completed-order presenter calls this with false after an HTTP 400 or 500 from the cart
     * add.
     */
    void showMessageWhenProductIsNotAvailableInCurrentRegion(boolean isConnectivityIssue);
    void toggleActionBarIcons(boolean isEnabled);
    /**
     * The cart items come from the separate analytics payload, and the completed-order presenter
     * passes productType as null.
     */
    void logAnalyticsEventForAddToCart(String productId,
                                       String productName,
                                       ProductType productType,
                                       final List<CartItemDTO> cartItems);
    void logAnalyticsEventForServiceError(ServiceError originalServiceError);
    void logAnalyticsEventForInvoiceCTA();
    void logAnalyticsEventForShareInvoiceCTA();
}
