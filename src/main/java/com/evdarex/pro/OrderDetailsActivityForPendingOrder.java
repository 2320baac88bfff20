/*
 * Shows a pending order's header row, fee summary, account details and purchased items. initViews
 * sets up the toolbar, the item list and the account listener, then checks connectivity. Once a
 * connection is available, the order transaction and order number are read from the intent and
 * passed to the presenter, which calls back into the display and show methods. A failed
 * order-details call shows a dialog that either closes the screen or retries. Tapping a data sheet
 * link opens a dialog fragment, whose open and share callbacks log analytics and then launch a
 * browser or share intent.
 */
package com.evdarex.pro;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.adapter.PendingPurchasedItemsAdapter;
import com.evdarex.pro.app.purchasehistory.OrderDetailsPresenterForPendingOrder;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.app.purchasehistory.OrderDetailsViewForPendingOrder;
import com.evdarex.pro.fragment.DataSheetLinksDialogFragment;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.cart.OrderSummaryViewImpl;
import com.evdarex.pro.view.product.DataSheetLinksView;
import com.evdarex.pro.view.purchasehistory.PendingPurchasedItemViewImpl;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowViewImpl;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.HashMap;
import java.util.List;
import androidx.appcompat.app.ActionBar;
import com.dynatrace.android.callback.Callback;


@EActivity()
public class OrderDetailsActivityForPendingOrder extends BottomNavigationActivity implements OrderDetailsViewForPendingOrder,PendingPurchasedItemViewImpl.PendingPurchasedItemViewListener, DataSheetLinksView.DataSheetLinksListener, DataSheetLinksDialogFragment.DataSheetLinksDialogFragmentListener {

    @ViewById(R.id.rootView)
    public ViewGroup rootView;

    @ViewById(R.id.toolbar)
    public Toolbar toolbar;

    @ViewById(R.id.orderDetailsView)
    public PurchaseHistoryRowViewImpl orderDetailsView;

    @ViewById(R.id.orderSummaryView)
    public OrderSummaryViewImpl orderSummaryView;

    @ViewById(R.id.accountSummaryView)
    public AccountSummaryViewImpl accountSummaryView;

    @ViewById(R.id.bottomNavigationView)
    public BottomNavigationView  bottomNavigationView;

    @ViewById(R.id.purchasedItemsRecyclerView)
    public RecyclerView purchasedItemsRecyclerView;

    @ViewById(R.id.purchasedItemsContainer)
    public ViewGroup purchasedItemsContainer;

    @Bean
    public OrderDetailsPresenterForPendingOrder orderDetailsPresenterForPendingOrder;

    @Bean
    public PendingPurchasedItemsAdapter pendingPurchasedItemsAdapter;

    @Override
    public NavigationItemType getNavigationItemTypeForScreen() {
        return null;
    }

    /**
     * Needs orderDetailsPresenterForPendingOrder and appPreferences assigned before it runs. The
     * bottom navigation's view model comes from the app component (nothing injects this screen);
     * the presenter gets this view and the selected service type.
     */
    public void initBeans() {
        bottomNavigationViewModel = ApplicationComponentKt.appComponent(this).entryPointBottomNavigationViewModel();
        orderDetailsPresenterForPendingOrder.setView(this);
        orderDetailsPresenterForPendingOrder.setServiceDetails(Utility.getSelectedEvdarexServiceType(appPreferences));
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_online_order_details);
    }
    @Override
    public void showPurchasedItems(List<PendingPurchasedItem> purchasedItems)
    {
        // This activity is passed to the adapter as its listener, so item clicks arrive at
        // productNameClickedOnPendingPurchasedItem. The adapter is attached only after its data is
        // set.
        purchasedItemsRecyclerView.setVisibility(View.VISIBLE);
        pendingPurchasedItemsAdapter.setData(purchasedItems,OrderDetailsActivityForPendingOrder.this);
        purchasedItemsRecyclerView.setAdapter(pendingPurchasedItemsAdapter);
    }

    @Override
    public void showAccountInformation(String url, String accountName, String accountAddressLine1, String accountAddressLine2, String accountCity, String shortState, String accountZip, String phone) {
        // Unlike the other views, this one is null-checked, so a layout without accountSummaryView
        // skips binding silently.
        if (accountSummaryView != null){
            accountSummaryView.bindForAccountAndStoreDataFromPendingOrder(url, accountName, accountAddressLine1, accountAddressLine2, accountCity, shortState, accountZip, phone);
        }
    }

    @Override
    public void showServiceErrorForOrderDetailsCall(ServiceError serviceError, final String orderNumber) {

        // Of the two listeners, the first closes the screen and the second asks the presenter to
        // retry with the order number. The overload below retries with the transaction object
        // instead.
        Dialog dialog = getAlertForServiceError(serviceError, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                orderDetailsPresenterForPendingOrder.retryOrderDetailsCall(orderNumber);
            }
        });
        // The dialog is skipped while the activity is finishing, because showing a dialog on a
        // closing window can throw.
        if (!isFinishing())
            dialog.show();
    }

    @Override
    public void showServiceErrorForOrderDetailsCall(ServiceError serviceError, final OrderHistoryTransactionDTO orderHistoryTransaction) {

        Dialog dialog = getAlertForServiceError(serviceError, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                orderDetailsPresenterForPendingOrder.retryOrderDetailsCall(orderHistoryTransaction);
            }
        });

        if (!isFinishing())
            dialog.show();
    }

    @Override
    public void onDataSheetLinkClicked(String title, String pdfLink, String lang) {
        // getDataSheetParam turns the language string into the integer that the analytics call
        // expects.
        int langAnlyEvent = getDataSheetParam(lang);

        logAnalyticsEventForDataSheetCTA(title, langAnlyEvent);

        DataSheetLinksDialogFragment dataSheetLinksDialogFragment = DataSheetLinksDialogFragment.newInstance(title, pdfLink, lang);
        dataSheetLinksDialogFragment.show(getSupportFragmentManager(), "dataSheetLinksDialogFragment");
        // show only schedules the fragment transaction, so the listener set here is in place
        // before the user can tap open or share.
        dataSheetLinksDialogFragment.setListener(this);
    }

    @Override
    public void onDataSheetOpenRequested(String title, String pdfUrl, String language) {
        int langAnlyEvent = getDataSheetParam(language);
        logAnalyticsEventForDataSheetOpenCTA(title, langAnlyEvent);
        openBrowserIntentForPDF(pdfUrl);
    }

    @Override
    public void onDataSheetShareRequested(String title, String pdfUrl, String language) {
        int langAnlyEvent = getDataSheetParam(language);
        logAnalyticsEventForDataSheetShareCTA(title, langAnlyEvent);
        openShareIntent(pdfUrl);
    }

    public void initViews() {

        // The toolbar must become the support action bar before setupActionBar and
        // getSupportActionBar can work on it. An elevation of zero removes the bar's shadow.
        setSupportActionBar(toolbar);
        setupActionBar(R.string.title_order_summary, true);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setElevation(0.0F);
        }
        // With nested scrolling off, the list scrolls along with its enclosing layout instead of
        // on its own, and the linear manager stacks the items vertically.
        purchasedItemsRecyclerView.setNestedScrollingEnabled(false);
        purchasedItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Only the call-store callback does anything. The edit and pickup-store callbacks are
        // intentionally empty on this screen.
        accountSummaryView.setListener(new AccountSummaryViewImpl.AccountSummaryViewListener() {
            @Override
            public void onAccountSummaryEditButtonClicked() {

            }

            @Override
            public void onCallStoreButtonClicked(String phoneNumber) {

                analytics.logEvent(getString(R.string.analytics_event_orderdetails_call_store));
                openDialIntent(phoneNumber);
            }

            @Override
            public void onPickupStoreClicked() {

            }
        });

        // No data is requested here; loading starts only in onNetworkConnectivityAvailable.
        validateNetworkConnectivity(rootView);
    }

    @Override
    public void onNetworkConnectivityAvailable() {
        super.onNetworkConnectivityAvailable();

        // Either extra may be absent, in which case it comes back as null. The presenter receives
        // both values and decides which one to use.
        OrderHistoryTransactionDTO orderTransaction = getIntent().getParcelableExtra("com.evdarex.pro.ORDER_TRANSACTION");
        String orderNumber = getIntent().getStringExtra("com.evdarex.pro.ORDER_NUMBER");
        orderDetailsPresenterForPendingOrder.onInitViews(orderTransaction,orderNumber);
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
        // The bottom navigation and the cart indicator are refreshed on every resume, so they pick
        // up changes made on other screens.
        if (bottomNavigationView != null)
            setupBottomNavigation(bottomNavigationView);

        checkCartStatusIndicator();
    }
    @Override
    public void productNameClickedOnPendingPurchasedItem(String url, String fromTracker) {
        // The product URL is stored under the part-number key and fromTracker under the SKU key,
        // and both are passed to ProductDetailsActivity_.
        HashMap<String,String> params = new HashMap<>();
        params.put("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER",url);
        params.put("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY",fromTracker);
        startActivity(ProductDetailsActivity_.class, params);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common, menu);
        // Whatever setupCartStatusIndicator returns decides whether the inflated menu is
        // displayed.
        return setupCartStatusIndicator(menu);
    }


    @Override
    public void displayOrderDetails(OrderHistoryTransactionDTO orderDetails, String orderNumber) {
        // The transaction overload binds header data together with the order number; the
        // PendingOrder overload below binds a pending order directly.
        orderDetailsView.bindForPurchaseHistoryDetailForPendingOrder(orderDetails, orderNumber);
    }


    @Override
    public void displayOrderDetails(PendingOrder orderDetails) {
        orderDetailsView.bindForPendingOrder(orderDetails);
    }
    @Override
    public void setOrderDetailsPresenterForPendingOrder(OrderDetailsPresenterForPendingOrder orderDetailsPresenterForPendingOrder) {
        // Each call adds the given presenter as a lifecycle observer; a presenter set earlier is
        // not removed.
        this.orderDetailsPresenterForPendingOrder = orderDetailsPresenterForPendingOrder;
        getLifecycle().addObserver(this.orderDetailsPresenterForPendingOrder);
    }


    @Override
    public void showOrderDetailsAndFees(PendingOrder orderDetails) {
        orderSummaryView.bind(orderDetails);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to Callback before delegating to super.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
