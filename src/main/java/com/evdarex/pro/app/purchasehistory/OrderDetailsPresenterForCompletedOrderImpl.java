/*
 * Shows one completed order: it reads the user's selected account, job and pickup store, shows the
 * transaction header, then loads the line items from the purchase-history repository and passes
 * them to the view with account and store details. Two other flows download the order's invoice
 * PDF into internal storage and open it, and add a purchased line to the cart after checking a job
 * number and a price limit. Repository callbacks drive the view's progress indicators, error
 * prompts and analytics. The view and the user, purchase-history and cart repositories must be set
 * before onInitViews, and ON_DESTROY closes the user database.
 */
package com.evdarex.pro.app.purchasehistory;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.cart.Cart;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.view.purchasehistory.PurchasedItemView;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;
import com.evdarex.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class OrderDetailsPresenterForCompletedOrderImpl implements OrderDetailsPresenterForCompletedOrder {

    private static final String LOG_TAG = OrderDetailsPresenterForCompletedOrderImpl.class.getName();
    /**
     * Relative folder under the internal files directory; the trailing slash lets
     * getInvoiceFilePath append the file name directly.
     */
    private static final String DOWNLOADS_FOLDER = "downloads/";
    /**
     * Saved invoices are named this prefix, then the transaction number, then ".pdf".
     */
    private static final String INVOICE_FILE_NAME_PREFIX = "invoice_";

    private OrderDetailsViewForCompletedOrder orderDetailsView;
    private UserRepository userRepository;
    private PurchaseHistoryRepository purchaseHistoryRepository;
    private CartRepository cartRepository;
    /**
     * Set by onInitViews; the invoice download returns at once while this is still null.
     */
    private OrderHistoryTransactionDTO orderHistoryTransaction;

    /**
     * Package-private so the subclass can assign it; while it is null, a successful cart add skips
     * the cart indicator.
     */
    AppPreferences_ appPreferences;

    /**
     * Holds "" rather than null when the profile has no pickup store or store number, because it
     * goes straight into the cart builders.
     */
    private String currentPickupStoreNumber;
    private Store currentPickupStore;
    /**
     * Filled by fetchAccountInformation together with the account name and job number; all three
     * keep their earlier values when the profile has no selected account data.
     */
    private String selectedAccountNumber;
    private String selectedAccountName;
    private String selectedJobNumber;
    /**
     * Used only to find the internal files directory for saved invoices.
     */
    private Context context;

    public OrderDetailsPresenterForCompletedOrderImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setView(OrderDetailsViewForCompletedOrder orderDetailsView) {
        this.orderDetailsView = orderDetailsView;
    }

    /**
     * Also caches the profile's pickup store so onResume can enable the action bar icons; a null
     * repository leaves the cached store as it was.
     */
    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;

        if (userRepository != null) {
            UserProfile userProfile = userRepository.getCurrentUser();
            currentPickupStore = userProfile != null
                    ? userProfile.getPickupStore()
                    : null;
        }
    }

    @Override
    public void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository) {
        this.purchaseHistoryRepository = purchaseHistoryRepository;
    }

    @Override
    public void setCartRepository(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public void onInitViews(OrderHistoryTransactionDTO orderHistoryTransaction) {
        // Stored first, because the invoice download and the invoice file path both read this
        // field.
        this.orderHistoryTransaction = orderHistoryTransaction;

        // Must run before fetchOrderDetails, which sends selectedAccountNumber, and this call is
        // what fills that field.
        fetchAccountInformation();
        fetchOrderDetails(orderHistoryTransaction);
    }

    @Override
    public void onViewInvoiceLinkClicked() {
        downloadAndSaveInvoiceFile();
    }

    /**
     * The progress dialog shown here is hidden on each of the three callback paths before the view
     * is updated.
     */
    @Override
    public void downloadAndSaveInvoiceFile() {
        if (orderHistoryTransaction == null) {
            return;
        }

        orderDetailsView.showProgressDialog();

        // Sends the transaction's own account number, while the order details call sends the
        // selected account number.
        purchaseHistoryRepository.fetchOrderDetailsInvoiceFile(
                orderHistoryTransaction.getAccountNumber(),
                orderHistoryTransaction.getTransNumber(),
                orderHistoryTransaction.getTransDate(),
                new PurchaseHistoryRepository.OrderInvoiceCallback() {
                    @Override
                    public void onOrderInvoiceFileAvailable(byte[] pdfBytes) {
                        orderDetailsView.hideProgressDialog();

                        File invoicePdfFile;

                        // Errors while opening or writing the file are logged inside
                        // saveDownloadedInvoiceToDisk; only an IOException from closing the stream
                        // reaches this catch.
                        try {
                            invoicePdfFile = saveDownloadedInvoiceToDisk(pdfBytes);
                        } catch (IOException e) {
                            ServiceError originalServiceError = ServiceError.fromException(e);
                            orderDetailsView.showServiceErrorForInvoiceFileDownload(originalServiceError);
                            Logger.logException(LOG_TAG, "IOException while trying to save invoice file", e);
                            return;
                        }

                        orderDetailsView.openDownloadedInvoice(invoicePdfFile);
                    }

                    @Override
                    public void onOrderInvoiceFileNotAvailable() {
                        orderDetailsView.hideProgressDialog();
                        orderDetailsView.showErrorForNoInvoiceFileAvailable();
                    }

                    @Override
                    public void onOrderInvoiceCallFailure(ServiceError serviceError) {
                        serviceError.setCustomErrorMessage("Exception while downloading invoice pdf");
                        Logger.logException(LOG_TAG, "Exception while downloading invoice pdf", serviceError.getException());

                        orderDetailsView.hideProgressDialog();
                        orderDetailsView.showServiceErrorForInvoiceFileDownload(serviceError);
                        orderDetailsView.logAnalyticsEventForServiceError(serviceError);
                    }
                });
    }

    /**
     * Repeats only the item fetch; the account fields from the last fetchAccountInformation are
     * reused.
     */
    @Override
    public void retryOrderDetailsCall(OrderHistoryTransactionDTO orderHistoryTransaction) {
        fetchOrderDetails(orderHistoryTransaction);
    }

    @Override
    public void onAddToCartClicked(PurchasedItem purchasedItem,
                                   double purchasedItemQuantity,
                                   PurchasedItemView purchasedItemView) {
        // Check if job number has been selected
        if (StringUtils.isNullOrEmpty(selectedJobNumber)) {
            orderDetailsView.showAlertForMissingJobNumber();
            return;
        }

        // Check if order history item has exceeded the max item cost limit
        if (purchasedItem.getTotalPrice(purchasedItemQuantity) > 49999) {
            orderDetailsView.showAlertForExceedingItemCostLimit();
            return;
        }

        // Add item to cart
        addPurchasedItemToCart(purchasedItem, purchasedItemQuantity, purchasedItemView);
    }

    @Override
    public void retryAddToCartCall(PurchasedItem purchasedItem,
                                   double purchasedItemQuantity,
                                   PurchasedItemView purchasedItemView) {
        // Skips both checks, because the retry repeats an add that already passed them.
        addPurchasedItemToCart(purchasedItem, purchasedItemQuantity, purchasedItemView);
    }

    /**
     * Needs userRepository to be set. Returns without touching the view when there is no current
     * user. Otherwise it copies the store number and account fields, turning nulls into "", and
     * shows the invoice button only when the user may view both invoices and account information.
     */
    private void fetchAccountInformation() {
        UserProfile userProfile = userRepository.getCurrentUser();

        if (userProfile == null) {
            return;
        }

        // A pickup store whose number is null gives "", and so does a profile with no pickup store
        // at all.
        currentPickupStoreNumber = userProfile.getPickupStore() != null
                ? StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber())
                : "";

        SelectedAccountData accountData = userProfile.getSelectedAccountData();

        if (accountData != null) {
            selectedAccountNumber = StringUtils.nullToEmpty(accountData.getAccountNumber());
            selectedAccountName = StringUtils.nullToEmpty(accountData.getAccountName());
            selectedJobNumber = StringUtils.nullToEmpty(accountData.getJobNumber());
        }

        if (userProfile.canUserViewInvoices() && userProfile.canUserViewAccountInfo()) {
            orderDetailsView.showInvoiceCTA();
        } else {
            orderDetailsView.hideInvoiceCTA();
        }
    }

    /**
     * Shows the header and a progress bar at once, then loads the items using the selected account
     * and the transaction's number and date.
     */
    private void fetchOrderDetails(final OrderHistoryTransactionDTO orderHistoryTransaction) {
        orderDetailsView.displayOrderDetails(orderHistoryTransaction);
        orderDetailsView.showProgressBarForInitialLoad();

        purchaseHistoryRepository.fetchOrderDetailsListForCompletedOrder(
                selectedAccountNumber,
                orderHistoryTransaction.getTransNumber(),
                orderHistoryTransaction.getTransDate(),
                new PurchaseHistoryRepository.CompletedOrdersCallback() {
                    // The details request returns its data only through the callback below.
                    @Override
                    public void onCompletedOrdersListAvailable(List<OrderHistoryDTO> orderHistoryList) {}

                    @Override
                    public void onCompletedOrderDetailsListAvailable(List<PurchasedItem> purchasedItems) {
                        Log.d(LOG_TAG, "Purchased items list: " + purchasedItems.size());

                        // The progress bar is hidden and the list is shown even when the list is
                        // empty.
                        orderDetailsView.hideProgressBarOnDataLoad();
                        orderDetailsView.showPurchasedItems(purchasedItems);

                        if (!purchasedItems.isEmpty()) {
                            // Store details come from the first item only; an empty list leaves
                            // the account section unset.
                            PurchasedItem purchasedItem = purchasedItems.get(0);

                            // Account number and name come from the selected account, but the job
                            // number and name come from the transaction.
                            orderDetailsView.showAccountInformation(selectedAccountNumber,
                                    selectedAccountName,
                                    orderHistoryTransaction.getJobNumber(),
                                    orderHistoryTransaction.getJobName(),
                                    purchasedItem.getStoreNumber(),
                                    purchasedItem.getStoreName(),
                                    purchasedItem.getStoreAddress(),
                                    purchasedItem.getStorePhoneNumber());
                        }
                    }

                    @Override
                    public void onCompletedOrdersCallFailure(ServiceError serviceError) {
                        serviceError.setCustomErrorMessage("Exception while trying to fetch completed order details");
                        Logger.logException(LOG_TAG, "Exception while trying to fetch completed order details", serviceError.getException());

                        orderDetailsView.hideProgressBarOnDataLoad();
                        // The transaction is handed to the view so its retry can pass it back to
                        // retryOrderDetailsCall.
                        orderDetailsView.showServiceErrorForOrderDetailsCall(serviceError, orderHistoryTransaction);
                        orderDetailsView.logAnalyticsEventForServiceError(serviceError);
                    }
                });
    }

    /**
     * Builds one payload for the cart repository and a second, analytics-only payload that also
     * carries the price. The item view's own progress bar spans the call.
     */
    private void addPurchasedItemToCart(final PurchasedItem purchasedItem,
                                        final double purchasedItemQuantity,
                                        final PurchasedItemView purchasedItemView) {
        purchasedItemView.showProgressBar();

        // Setup cart items
        String colorNumber = purchasedItem.getColorNumber();
        String colorName = purchasedItem.getColorName();
        Integer colorRgb = purchasedItem.getOriginalColorRgb();
        // When a color number exists the name is dropped. For example, a number of "" keeps the
        // name, while a number of "1234" sends a null name to both payloads.
        colorName = !colorNumber.isEmpty() ? null : colorName;

        Cart.CartBuilder cartBuilder = new Cart.CartBuilder();

        // This branch sends colorName, which is null whenever a color number is present.
        if (purchasedItem.isTintable() && !purchasedItem.isSWColorPresent()) {
            // Tintable item without a standard color: add it with its custom color
            cartBuilder = cartBuilder.addCartItemWithCustomColorFromOrderDetails(
                    purchasedItem.getSalesNumber(),
                    purchasedItemQuantity,
                    currentPickupStoreNumber,
                    colorName,
                    purchasedItem.getOriginalColorRgb());
        } else {
            cartBuilder = cartBuilder.addCartItem(purchasedItem.getSalesNumber(),
                    purchasedItemQuantity,
                    currentPickupStoreNumber,
                    colorNumber,
                    colorRgb);
        }

        // Setup cart analytics
        Cart.CartBuilder cartBuilderForFirebase = new Cart.CartBuilder()
                .addCartItemForAnalytics(purchasedItem.getSalesNumber(),
                        purchasedItemQuantity,
                        purchasedItem.getPrice(),
                        currentPickupStoreNumber,
                        colorNumber,
                        colorName);

        // The analytics payload is built only in the success callback, after the cart add has
        // succeeded.
        cartRepository.addItemToCart(cartBuilder.build(), new CartRepository.CartCallback() {
            @Override
            public void onCartCallSuccess(Cart cart) {
                Log.d(LOG_TAG, "Cart add success: " + cart);

                purchasedItemView.hideProgressBar();
                purchasedItemView.showAddToCartSuccessState();
                showCartStatusIndicator();

                // The product type argument is passed as null.
                orderDetailsView.logAnalyticsEventForAddToCart(purchasedItem.getProductId(),
                        purchasedItem.getName(),
                        null,
                        cartBuilderForFirebase.build().getOrderItem());
            }

            @Override
            public void onCartCallFailure(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while trying to add item to cart");
                Logger.logException(LOG_TAG, "Exception while trying to add item to cart", serviceError.getException());

                purchasedItemView.hideProgressBar();

                // HTTP 500 and 400 both show the region-availability message with false and offer
                // no retry. Any other failure shows the retry error with the same item, quantity
                // and view.
                if (serviceError.getHttpStatusCode() == 500 || serviceError.getHttpStatusCode() == 400) {
                    orderDetailsView.showMessageWhenProductIsNotAvailableInCurrentRegion(false);
                } else {
                    orderDetailsView.showServiceErrorForAddToCartCall(serviceError,
                            purchasedItem,
                            purchasedItemQuantity,
                            purchasedItemView);
                }

                // Logged in both branches.
                orderDetailsView.logAnalyticsEventForServiceError(serviceError);
            }
        });
    }

    /**
     * Saves the cart-has-items flag before updating the view; without preferences neither step
     * happens.
     */
    private void showCartStatusIndicator() {
        if (appPreferences != null) {
            appPreferences.cartHasItems().put(true);
            orderDetailsView.showCartStatusIndicator();
        }
    }

    /**
     * Makes sure the downloads folder exists, then writes the bytes to getInvoiceFilePath(),
     * replacing any earlier file for the same transaction. Errors while opening or writing are
     * logged here, and the File object is returned, or null if it was never created. Only a
     * failure in close() is thrown.
     */
    private File saveDownloadedInvoiceToDisk(byte[] input) throws IOException {
        File invoicePdfFile = null;
        FileOutputStream fos = null;

        try {
            File sherProDir = new File(context.getFilesDir(), DOWNLOADS_FOLDER);

            if (!sherProDir.exists()) {
                // mkdir creates only this one level under the files directory.
                sherProDir.mkdir();
            }

            invoicePdfFile = new File(getInvoiceFilePath());
            // Passing false opens the file for overwriting, so a second download for the same
            // transaction replaces the old PDF.
            fos = new FileOutputStream(invoicePdfFile, false);
            fos.write(input);
        } catch (FileNotFoundException e) {
            Logger.logException(LOG_TAG, "FileNotFoundException while trying to save invoice PDF", e);
        } catch (IOException e) {
            Logger.logException(LOG_TAG, "IOException while trying to save invoice PDF", e);
        } finally {
            // Runs after a successful write and after a logged failure alike.
            if (fos != null) {
                fos.close();
            }
        }

        return invoicePdfFile;
    }

    /**
     * Points into the folder created in saveDownloadedInvoiceToDisk. For example, files directory
     * F and transaction number 42 give "F/downloads/invoice_42.pdf".
     */
    private String getInvoiceFilePath() {
        return context.getFilesDir() +
                "/" + DOWNLOADS_FOLDER +
                INVOICE_FILE_NAME_PREFIX + orderHistoryTransaction.getTransNumber() + ".pdf";
    }

    /**
     * Reloads account data on every resume, so a changed account or job is in place before the
     * next add to cart.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        fetchAccountInformation();

        // Once the store is found it is kept, and later resumes do not read the profile again.
        if (currentPickupStore == null && userRepository != null) {
            UserProfile userProfile = userRepository.getCurrentUser();

            currentPickupStore = userProfile != null
                    ? userProfile.getPickupStore()
                    : null;
        }

        // The action bar icons are enabled only when a pickup store is known.
        orderDetailsView.toggleActionBarIcons(currentPickupStore != null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (userRepository != null) {
            // Closes the user database when the observed lifecycle is destroyed.
            userRepository.closeDatabaseConnection();
        }
    }
}
