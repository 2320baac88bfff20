/*
 * Shows a completed order and acts as the view for OrderDetailsPresenterForCompletedOrder. Once
 * the presenter is set, it is registered as a lifecycle observer, and initBeans hands it this
 * activity. initViews then sets up the toolbar, the item list and the account-summary listener,
 * and checks connectivity. When a connection is available, the order transaction carried in the
 * launching intent goes to the presenter. The presenter then calls back the show, hide and display
 * methods for the order, account, items, invoice button and errors. Item-row events go to
 * analytics, the product page launcher, dialogs or the presenter. Retry dialogs hand the failed
 * call's arguments back to the presenter.
 */
package com.evdarex.pro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.evdarex.pro.adapter.PurchasedItemsAdapter;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.app.purchasehistory.OrderDetailsPresenterForCompletedOrder;
import com.evdarex.pro.app.purchasehistory.OrderDetailsViewForCompletedOrder;
import com.evdarex.pro.fragment.DataSheetLinksDialogFragment;
import com.evdarex.pro.fragment.HelpBottomSheetFragment;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.product.DataSheetLinksView;
import com.evdarex.pro.view.purchasehistory.PurchasedItemView;
import com.evdarex.pro.view.purchasehistory.PurchasedItemViewImpl;
import com.evdarex.pro.view.purchasehistory.completedorders.CompletedOrderRowViewImpl;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderDetailsActivityForCompletedOrder extends BottomNavigationActivity
        implements OrderDetailsViewForCompletedOrder, PurchasedItemViewImpl.PurchasedItemViewListener,
        DataSheetLinksView.DataSheetLinksListener, DataSheetLinksDialogFragment.DataSheetLinksDialogFragmentListener,
        GlassboxDisplayable {

    private static final String LOG_TAG =
            "com.evdarex.pro.OrderDetailsActivityForCompletedOrder";
    /**
     * Must match the authority of the app's FileProvider, because openDownloadedInvoice builds the
     * invoice content URI with it.
     */
    private static final String AUTHORITY = "com.evdarex.pro.fileprovider";


    private OrderDetailsPresenterForCompletedOrder orderDetailsPresenterForCompletedOrder;

    ViewGroup rootView;

    ScrollView scrollView;

    Toolbar toolbar;

    BottomNavigationView bottomNavigationView;

    CompletedOrderRowViewImpl orderDetailsView;

    RelativeLayout invoiceLayout;

    AppCompatButton viewInvoiceLink;

    ContentLoadingProgressBar orderDetailsProgressBar;

    AccountSummaryViewImpl accountSummaryView;

    RecyclerView purchasedItemsRecyclerView;

    ViewGroup purchasedItemsContainer;

    @Inject
    ProductDetailPageLauncher productDetailPageLauncher;

    PurchasedItemsAdapter purchasedItemsAdapter;

    /**
     * Requires setOrderDetailsPresenterForCompletedOrder to have run first; otherwise this
     * dereferences a null presenter.
     */
    void initBeans() {
        orderDetailsPresenterForCompletedOrder.setView(this);
    }

    void initViews() {
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first, because setupActionBar and getSupportActionBar
        // below work on the action bar built from the toolbar.
        setupActionBar(R.string.title_order_summary, true);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0f);
        }

        // Nested scrolling is off so the list scrolls with the page's ScrollView rather than on
        // its own.
        purchasedItemsRecyclerView.setNestedScrollingEnabled(false);
        purchasedItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        accountSummaryView.setListener(new AccountSummaryViewImpl.AccountSummaryViewListener() {
            @Override
            public void onPickupStoreClicked() {
                // do nothing
            }

            @Override
            public void onCallStoreButtonClicked(String number) {
                analytics.logEvent(getString(R.string.analytics_event_orderdetails_call_store));
                openDialIntent(number);
            }

            @Override
            public void onAccountSummaryEditButtonClicked() {
                // do nothing
            }
        });

        // The order is not loaded here; loading starts from onNetworkConnectivityAvailable once
        // connectivity is confirmed.
        validateNetworkConnectivity(rootView);
    }

    @Override
    void onNetworkConnectivityAvailable() {
        super.onNetworkConnectivityAvailable();

        Intent intent = getIntent();
        // The key must match what the launching screen puts in the intent; if the extra is
        // missing, null is passed to the presenter unchanged.
        OrderHistoryTransactionDTO orderHistoryTransaction =
                intent.getParcelableExtra(
                        "com.evdarex.pro.ORDER_TRANSACTION");
        orderDetailsPresenterForCompletedOrder.onInitViews(orderHistoryTransaction);
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_in_store_order_details);
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        return null;
    }

    @Override
    public String displayName() {
        return "InStoreOrderDetails";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Bottom navigation is set up again on every resume, and skipped when the layout has no
        // such view.
        if (bottomNavigationView != null) {
            setupBottomNavigation(bottomNavigationView);
        }

        checkCartStatusIndicator();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //Inflating the menu
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.common, menu);

        setQrCodeOnClickListener(menu);
        // The result of the cart indicator setup decides whether the menu is displayed.
        return setupCartStatusIndicator(menu);

    }

    private void changeStylingOrderSummary() {
        orderDetailsView.changeStylingOrderSummary();
    }

    @Override
    public void setOrderDetailsPresenterForCompletedOrder(OrderDetailsPresenterForCompletedOrder orderDetailsPresenterForCompletedOrder) {
        this.orderDetailsPresenterForCompletedOrder = orderDetailsPresenterForCompletedOrder;
        // Registering the presenter as a lifecycle observer lets it follow this activity's
        // lifecycle; initBeans relies on this field being set here.
        getLifecycle().addObserver(this.orderDetailsPresenterForCompletedOrder);
    }

    @Override
    public void showProgressBarForInitialLoad() {
        if (orderDetailsProgressBar != null) {
            orderDetailsProgressBar.setVisibility(View.VISIBLE);
            // Visibility is set directly as well as through show and hide, because
            // ContentLoadingProgressBar may delay those calls.
            orderDetailsProgressBar.show();
        }
    }

    @Override
    public void hideProgressBarOnDataLoad() {
        if (orderDetailsProgressBar != null) {
            orderDetailsProgressBar.setVisibility(View.GONE);
            orderDetailsProgressBar.hide();
        }
    }

    @Override
    public void displayOrderDetails(OrderHistoryTransactionDTO transaction) {
        orderDetailsView.bindForPurchaseHistoryDetailForCompletedOrder(transaction);
        // The styling change is applied after the transaction is bound to the row view.
        changeStylingOrderSummary();
    }

    @Override
    public void showAccountInformation(String accountNumber, String displayName,
                                              String firstAddr, String secondAddr,
                                              String state, String zip, String phone,
                                              String storeNumber) {
        if (accountSummaryView != null) {
            accountSummaryView.bindForAccountAndStoreDataFromCompletedOrder(accountNumber,
                    displayName, firstAddr, secondAddr, state, zip, phone, storeNumber);
        }
    }


    @Override
    public void showPurchasedItems(List<PurchasedItem> purchasedItems) {

        purchasedItemsRecyclerView.setVisibility(View.VISIBLE);
        // This activity is passed as the listener, so each row's clicks come back to the
        // PurchasedItemViewListener methods below. The adapter is attached after its data is set.
        purchasedItemsAdapter.setData(purchasedItems, this);
        purchasedItemsRecyclerView.setAdapter(purchasedItemsAdapter);
    }

    @Override
    public void showServiceErrorForOrderDetailsCall(
            ServiceError serviceError, final OrderHistoryTransactionDTO orderHistoryTransaction) {

        DialogInterface.OnClickListener onClickRetryListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The retry reuses the transaction captured from the failed call, so the
                        // same order is requested again.
                        orderDetailsPresenterForCompletedOrder.retryOrderDetailsCall(orderHistoryTransaction);
                    }
                };

        AlertDialog alertDialog = getAlertForServiceError(
                serviceError, null, onClickRetryListener);
        // The dialog is built either way but shown only while the activity is not finishing, so it
        // is never attached to a closing window.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public void showServiceErrorForAddToCartCall(ServiceError serviceError,
                                                        final PurchasedItem purchasedItem,
                                                        final double purchasedItemQuantity,
                                                        final PurchasedItemView purchasedItemView) {
        DialogInterface.OnClickListener onClickRetryListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item, quantity and row view are captured, so a retry applies to the
                        // same row that failed.
                        orderDetailsPresenterForCompletedOrder.retryAddToCartCall(purchasedItem,
                                purchasedItemQuantity, purchasedItemView);
                    }
                };

        AlertDialog alertDialog = getAlertForServiceError(
                serviceError, null, onClickRetryListener);
        if (!isFinishing()) {
            alertDialog.show();
        }

    }

    @Override
    public void showInvoiceCTA() {
        invoiceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInvoiceCTA() {
        invoiceLayout.setVisibility(View.GONE);
    }

    @Override
    public void logAnalyticsEventForInvoiceCTA() {
        analytics.logEvent(getString(R.string.analytics_event_order_details_invoice_cta_clicked));
    }

    @Override
    public void logAnalyticsEventForShareInvoiceCTA() {
        analytics.logEvent(getString(R.string.analytics_event_order_details_invoice_share_cta_clicked));
    }

    void onViewInvoiceLinkClicked() {
        // Analytics is logged before the presenter starts handling the invoice request.
        logAnalyticsEventForInvoiceCTA();
        orderDetailsPresenterForCompletedOrder.onViewInvoiceLinkClicked();
    }

    @Override
    public void productNameClickedOnPurchasedItem(String productUrl, String productID) {
        productDetailPageLauncher.launch(this, productUrl, productID,
                null, null);
        analytics.logEvent(getString(R.string.analytics_event_view_pdp_pastorders));
    }

    @Override
    public void onDataSheetLinkClicked(String name, String url, String docType) {
        // The click is logged first, then a dialog offers open or share. Its listener is this
        // activity, which receives onDataSheetOpenRequested or onDataSheetShareRequested.
        logAnalyticsEventForDataSheetCTA(name, getDataSheetParam(docType));
        DataSheetLinksDialogFragment dataSheetLinksDialogFragment =
                DataSheetLinksDialogFragment.newInstance(name, url, docType);
        dataSheetLinksDialogFragment.show(
                getSupportFragmentManager(), "dataSheetLinksDialogFragment");
        dataSheetLinksDialogFragment.setListener(this);
    }

    @Override
    public void onDataSheetOpenRequested(String name, String url, String docType) {
        logAnalyticsEventForDataSheetOpenCTA(name, getDataSheetParam(docType));
        openBrowserIntentForPDF(url);
    }

    @Override
    public void onDataSheetShareRequested(String name, String url, String docType) {
        logAnalyticsEventForDataSheetShareCTA(name, getDataSheetParam(docType));
        openShareIntent(url);
    }

    @Override
    public void inventoryHelpButtonClickedOnPurchasedItem(String message) {
        logAnalyticsEventForHelpButton();
        showHelpBottomSheet(message);
    }

    @Override
    public void onAddToCartClickedOnPurchasedItem(final PurchasedItem purchasedItem, final double quantity,
                                                         final PurchasedItemView purchasedItemView) {
        orderDetailsPresenterForCompletedOrder.onAddToCartClicked(
                purchasedItem, quantity, purchasedItemView);
    }

    @Override
    public void onlinePurchaseAvailabilityMessageClicked(String phoneNumber) {
        openDialIntent(phoneNumber);
    }

    @Override
    public void onReplacementProductLinkClicked(String productUrl, String productID) {
        productDetailPageLauncher.launch(this, productUrl, productID,
                null, null);
    }

    @Override
    public void onReorderClickedOnPurchasedItem(PurchasedItem purchasedItem, final View v) {

        // With an item, the event carries its product id and the interaction type. With a null
        // item, it is logged without parameters.
        if (purchasedItem != null) {
            Map<String, String> params = new HashMap<>();
            params.put("product", purchasedItem.getProductId());
            params.put(this.getResources().getString(R.string.analytics_event_interaction_type),
                    "button");
            analytics.logEvent(getString(R.string.analytics_event_reorder_button_clicked), params);
        } else {
            analytics.logEvent(getString(R.string.analytics_event_reorder_button_clicked));
        }

        /* This view here represents the view on which reorder button is clicked;
         * scroll so that its bottom comes into view */
        scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posting lets the scroll run after pending layout, so
                                        // v.getBottom(), measured from v's parent top, is current.
                                        // For example, a bottom of 1200 px and spacing resolving
                                        // to 32 px scrolls to y 1168.
                                        scrollView.smoothScrollTo(0,
                                                v.getBottom() -
                                                        getResources().getDimensionPixelOffset(
                                                                R.dimen.activity_spacing_2x));
                                    }
                                });
    }


    private void showHelpBottomSheet(String message) {
        HelpBottomSheetFragment helpBottomSheetFragment = new HelpBottomSheetFragment();
        helpBottomSheetFragment.setMessage(message);
        // The tag of a newly created fragment is still unset, so the sheet is added without a tag.
        helpBottomSheetFragment.show(getSupportFragmentManager(), helpBottomSheetFragment.getTag());
    }

    private void showDialogWhenNoPDFViewerIsAvailable() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.no_pdf_viewer_dialog_title);
        builder.setMessage(R.string.no_pdf_viewer_dialog_text)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // The positive button does nothing of its own; pressing it just closes
                            // the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void openDownloadedInvoice(File file) {
        Intent opendocument = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving viewer open the content URI of this app's private
        // file.
        opendocument.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The file must lie inside a path configured for this FileProvider; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uriFile = FileProvider.getUriForFile(this, AUTHORITY, file);
        opendocument.setDataAndType(uriFile, "application/pdf");
        // Checking for a handler first avoids ActivityNotFoundException and shows an explanatory
        // dialog instead.
        if (opendocument.resolveActivity(getPackageManager()) != null) {
            startActivity(opendocument);
        } else {
            showDialogWhenNoPDFViewerIsAvailable();
        }
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(true, true);
    }

    @Override
    public void showErrorForNoInvoiceFileAvailable() {
        Snackbar snackbar =
                getErrorSnackbar(rootView, R.string.order_invoice_not_available);
        // getErrorSnackbar may return null, so a missing snackbar is skipped rather than shown.
        if (snackbar != null) {
            snackbar.show();
        }
    }

    @Override
    public void showServiceErrorForInvoiceFileDownload(
            ServiceError serviceError) {
        // Unlike the order-details and add-to-cart errors, a failed invoice download gets no retry
        // listener.
        AlertDialog alertDialog = getAlertForServiceError(
                serviceError, null, null);
        if (!isFinishing()) {
            alertDialog.show();
        }
    }
}
