/*
 * Turns order data into calls on a purchase-history row view: status, order number, transaction
 * date, store details and PO number. setView must be called before any bind method, since every
 * path writes through the stored view. Transaction-history binds route the status through
 * showOrderStatus, which adds warnings for order exceptions and for pickup orders left longer than
 * seven days. Pending-order binds set the status directly. The isStandalone flag, also set in
 * setView, decides whether longer explanatory messages are shown.
 */
package com.evdarex.pro.view.purchasehistory;

import com.evdarex.baseOrder.model.OrderStatusType;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.util.Utility;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;
import com.evdarex.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PurchaseHistoryRowViewPresenterImpl implements PurchaseHistoryRowViewPresenter {

    private static final String LOG_TAG = PurchaseHistoryRowViewPresenter.class.getName();
    private PurchaseHistoryRowView purchaseHistoryRowView;
    /**
     * Input parses month/day/year strings; display gives an abbreviated month name, a two-digit
     * day and a four-digit year, both in the device's default locale.
     */
    private SimpleDateFormat inputDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    /**
     * 604,800,000 ms, which fits in an int; it is widened to long when compared with the
     * millisecond difference, so no overflow occurs.
     */
    private static final int EXPIRY_DAYS_LIMIT = 7 * 24 * 60 * 60 * 1000; //7 days in milli seconds
    /**
     * When true, status handling also shows explanatory messages for overdue pickups and order
     * exceptions.
     */
    private boolean isStandalone;

    @Override
    public void setView(PurchaseHistoryRowView purchaseHistoryRowView, boolean isStandalone) {
        this.purchaseHistoryRowView = purchaseHistoryRowView;
        this.isStandalone = isStandalone;
    }

    @Override
    public void bindForPurchaseHistoryItemsInPendingOrder(OrderHistoryTransactionDTO purchaseHistoryDetails) {
        displayOrderHistoryTransactionDetails(purchaseHistoryDetails);
        handleStoreDetails(purchaseHistoryDetails.getStoreName(), purchaseHistoryDetails.getStoreNumber());
        // Item rows hide the PO field instead of reporting it as missing.
        purchaseHistoryRowView.hidePONumber();
    }

    @Override
    public void bindForPurchaseHistoryDetailForPendingOrder(OrderHistoryTransactionDTO purchaseHistoryDetails,
                                                            String poNumber) {
        displayOrderHistoryTransactionDetails(purchaseHistoryDetails);
        // Here a null or empty PO number shows the empty-PO message rather than hiding the field.
        handlePoNumberForPendingOrder(poNumber);
    }

    private void displayOrderHistoryTransactionDetails(OrderHistoryTransactionDTO purchaseHistoryDetails) {

        showOrderStatus(!purchaseHistoryDetails.getOrderStatus().isEmpty() ? purchaseHistoryDetails.getOrderStatus()
                : "", purchaseHistoryDetails.getOrderDateAndTime());
        purchaseHistoryRowView.showOrderNumber(!purchaseHistoryDetails.getOrderNumberFormatted().isEmpty() ?
                purchaseHistoryDetails.getOrderNumberFormatted() : "");
        // Uses the Long overload, so the date is taken as epoch milliseconds and is not parsed
        // from a string.
        handleTransactionDate(purchaseHistoryDetails.getOrderDateAndTime());
    }

    @Override
    public void bindForPendingOrder(PendingOrder pendingOrder) {
        // The status is set as given, so the seven-day pickup warning in showOrderStatus does not
        // apply to pending orders.
        purchaseHistoryRowView.setOrderStatus(pendingOrder.getOrderStatus());
        purchaseHistoryRowView.showOrderNumber(pendingOrder.getOrderNumber());
        handlePoNumberForPendingOrder(pendingOrder.getPoNumber());
        // The overload is chosen at compile time from the declared type of getOrderDate: a String
        // is parsed first, a Long is formatted directly.
        handleTransactionDate(pendingOrder.getOrderDate());
    }

    @Override
    public void onStorePhoneNumberClicked(String phoneNumber) {
        purchaseHistoryRowView.openDialIntent(phoneNumber);
    }

    private void handlePoNumberForPendingOrder(String poNumber) {
        if (poNumber != null && !poNumber.isEmpty()) {
            purchaseHistoryRowView.showPONumber(poNumber);
        } else
            purchaseHistoryRowView.showMessageForEmptyPONumber();
    }

    private void handleTransactionDate(Long orderDate) {
        String formattedDate = "";
        if (orderDate != null) {
            try {
                // SimpleDateFormat accepts a Number as epoch milliseconds; if formatting fails,
                // the row still gets an empty date string.
                formattedDate = displayDateFormat.format(orderDate);
            } catch (Exception ex) {
                Logger.logException(LOG_TAG, "Exception while trying to parse date for purchase history" + orderDate,
                        ex);
            }
        }
        // Called on every path, so a null or unformattable date sets the field to an empty string
        // rather than leaving an old value.
        purchaseHistoryRowView.showTransactionDate(formattedDate);
    }

    private void handleTransactionDate(String orderDate) {
        String formattedDate = "";
        if (orderDate != null && !orderDate.isEmpty()) {
            try {
                // A string that does not match month/day/year throws ParseException, which is
                // logged below, and the date shows as empty.
                Date date = inputDateFormat.parse(orderDate);
                formattedDate = displayDateFormat.format(date);
            } catch (ParseException parseEx) {
                Logger.logException(LOG_TAG, "ParseException while trying to parse date for purchase history" +
                        orderDate, parseEx);
            }
        }
        purchaseHistoryRowView.showTransactionDate(formattedDate);
    }

    private void handleStoreDetails(String storeName, String storeNumber) {
        // Name and number must both be non-empty; if either is missing, the whole store section is
        // hidden.
        if (storeName != null && !storeName.isEmpty() && storeNumber != null && !storeNumber.isEmpty()) {
            // The raw store number is used here, before it is sanitized two lines below.
            storeName = Utility.sanitizeStoreName(storeNumber, storeName);
            storeName = Utility.getCleanStoreName(storeName);
            storeNumber = Utility.sanitizeStoreNumber(storeNumber);
            purchaseHistoryRowView.showStoreDetails(storeName, storeNumber);
        } else {
            purchaseHistoryRowView.hideStoreDetails();
        }
    }

    private void showOrderStatus(String orderStatus, Long orderDateAndTime) {

        // Clears any warning left from a previous bind; the status cases below decide whether to
        // show it again.
        this.purchaseHistoryRowView.hideOrderWarning();
        OrderStatusType orderStatusType = OrderStatusType.fromName(orderStatus);
        switch (orderStatusType) {
            case ORDER_RECEIVED_BY_STORE:
            case ORDER_PLACED:
            case ORDER_BEING_FILLED:
            case ORDER_DELIVERED_OR_SOLD:
            case ORDER_CANCELLED:
            case ORDER_READY_FOR_DELIVERY:
                this.purchaseHistoryRowView.setOrderStatus(orderStatusType);
                break;
            case UNKNOWN:
                // For UNKNOWN, the view also receives the incoming status text in upper case.
                purchaseHistoryRowView.setOrderStatus(orderStatusType, orderStatus.toUpperCase());
                break;
            case ORDER_READY_FOR_PICKUP:
                // Stays 0 when the date is null, so a missing date never triggers the overdue
                // warning; a future date gives a negative difference and likewise no warning.
                long orderDateDifference = 0;
                if (orderDateAndTime != null) {
                    Date orderDate = new Date(orderDateAndTime);
                    Date currentDate = new Date();
                    orderDateDifference = currentDate.getTime() - orderDate.getTime();
                }
                // Example: an order dated eight days ago gives about 691,200,000 ms, over the
                // 604,800,000 limit, so the row shows the warning status; at six days it shows the
                // normal ready-for-pickup status.
                if (orderDateDifference > EXPIRY_DAYS_LIMIT) {
                    purchaseHistoryRowView.showOrderWarning();
                    purchaseHistoryRowView.setOrderStatus(OrderStatusType.ORDER_READY_FOR_PICKUP_WARNING);
                } else {
                    purchaseHistoryRowView.hideOrderWarning();
                    purchaseHistoryRowView.setOrderStatus(orderStatusType);
                }
                // The extra overdue message appears only in standalone mode, in addition to the
                // warning status set above.
                if (isStandalone && orderDateDifference > EXPIRY_DAYS_LIMIT) {
                    purchaseHistoryRowView.showMessageForReadyOrderNotPickedUp();
                }
                break;
            case ORDER_EXCEPTION:
                this.purchaseHistoryRowView.setOrderStatus(orderStatusType);
                this.purchaseHistoryRowView.showOrderWarning();
                if (isStandalone) {
                    // In standalone mode the issue message receives a fixed phone string, not one
                    // taken from the order.
                    purchaseHistoryRowView.showMessageForOrderIssue("555-555-5555");
                }
                break;
            default:
                // Any other status type hides the status field entirely.
                this.purchaseHistoryRowView.hideOrderStatus();
        }
    }

}
