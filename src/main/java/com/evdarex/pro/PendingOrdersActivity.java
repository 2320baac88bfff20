/*
 * Lists online orders in a RecyclerView and loads them a page at a time through a presenter that
 * is registered as a lifecycle observer. initBeans points the presenter and the adapter back at
 * this activity. initViews sets up the list with a scroll listener that asks for the next page
 * near the end. The PendingOrdersView methods show the first page, append later pages, toggle the
 * footer and progress bar, and show the empty state or a retryable error dialog. A tapped row
 * opens order details, with the order passed as JSON.
 */
package com.evdarex.pro;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.evdarex.enhancedorderhistory.view.RecentOrdersRoutes;
import com.evdarex.enhancedorderhistory.view.RecentOrdersRoutesParams;
import com.evdarex.pro.adapter.PurchaseHistoryRowsAdapter;
import com.evdarex.pro.app.purchasehistory.PendingOrdersPresenter;
import com.evdarex.pro.app.purchasehistory.PendingOrdersView;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowListener;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import java.util.List;

/**
 * The Online Order History screen with paged results.  When the user scrolls down the list of results, more
 * results will be fetched from the back end.  These results will be appended to the list view.
 */
public class PendingOrdersActivity extends BottomNavigationActivity implements PendingOrdersView,
        PurchaseHistoryRowListener, GlassboxDisplayable
{
    /**
     * Example: with 40 items, a last visible position of 26 exceeds 40 - 15 = 25 and fetches the
     * next page, while position 25 does not.
     */
    private static final int PURCHASE_ITEMS_THRESHOLD = 15;
    BottomNavigationView bottomNavigationView;
    ViewGroup rootView;
    ContentLoadingProgressBar progressBar;
    AppCompatTextView noOrdersMessageTextView;
    RecyclerView pendingOrdersRecyclerView;
    PurchaseHistoryRowsAdapter purchaseHistoryRowsAdapter;
    private PendingOrdersPresenter pendingOrdersPresenter;

    void initBeans() {
        // The presenter and adapter must already be set, since neither is checked for null here.
        pendingOrdersPresenter.setView(this);
        purchaseHistoryRowsAdapter.setListener(this);
    }

    void initViews() {
        setupActionBar(R.string.title_online_order_status, true);
        validateNetworkConnectivity(rootView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The list has fixed size, nested scrolling is off, and it uses a vertical linear layout.
        pendingOrdersRecyclerView.setNestedScrollingEnabled(false);
        pendingOrdersRecyclerView.setHasFixedSize(true);
        pendingOrdersRecyclerView.setLayoutManager(layoutManager);
        pendingOrdersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, so scrolling up and events with dy of 0 never
                // fetch.
                if (dy > 0) {
                    if (layoutManager.findLastVisibleItemPosition() > (layoutManager.getItemCount() - PURCHASE_ITEMS_THRESHOLD)) {
                        // This runs on every downward scroll event past the threshold, so one page
                        // can be requested many times.
                        pendingOrdersPresenter.fetchNextPageOfData();
                    }
                }
            }
        });
    }

    @Override
    void onNetworkConnectivityAvailable() {
        super.onNetworkConnectivityAvailable();
        // The first data load starts only once connectivity is confirmed, after the base class's
        // handling.
        pendingOrdersPresenter.onInitViews();
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_online_order_history);
    }

    @Override
    public String displayName() {return "OnlineOrderHistory";}

    @Override
    protected void onResume() {
        super.onResume();
        // The field is null until views are bound. Navigation is set up again on every resume.
        if (bottomNavigationView != null) {
            setupBottomNavigation(bottomNavigationView);
        }
        checkCartStatusIndicator();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.common, menu);
        setQrCodeOnClickListener(menu);
        // The menu's return value comes from setting up the cart status indicator.
        return setupCartStatusIndicator(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees every result before the base class does.
        pendingOrdersPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPendingOrdersPresenter(PendingOrdersPresenter pendingOrdersPresenter) {
        this.pendingOrdersPresenter = pendingOrdersPresenter;
        // Each call adds the given presenter as a lifecycle observer without removing an earlier
        // one, so call this once per presenter.
        this.getLifecycle().addObserver(this.pendingOrdersPresenter);
    }

    @Override
    public void showProgressBarForInitialLoad() {
        // Does nothing when the layout has no progress bar.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.show();
        }
    }

    @Override
    public void hideProgressBarOnDataLoad() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar.hide();
        }
    }

    @Override
    public void displayPendingOrders(final List<OrderHistoryTransactionDTO> data, final boolean hasMoreData) {
        // Leaves the empty state, in case it was shown before, and shows the list.
        noOrdersMessageTextView.setVisibility(View.GONE);
        pendingOrdersRecyclerView.setVisibility(View.VISIBLE);
        // Set the data on the adapter and set the adapter on the Recycler View
        purchaseHistoryRowsAdapter.setData(data, hasMoreData);
        // The adapter is set again on each full display, after its data is replaced.
        pendingOrdersRecyclerView.setAdapter(purchaseHistoryRowsAdapter);
    }

    @Override
    public void appendAdditionalPendingOrders(final List<OrderHistoryTransactionDTO> additionalPendingOrders) {
        // A null or empty page is ignored, so the adapter is left unchanged.
        if (additionalPendingOrders != null && !additionalPendingOrders.isEmpty()) {
            purchaseHistoryRowsAdapter.appendData(additionalPendingOrders);
        }
    }

    @Override
    public void showListViewFooter() {
        purchaseHistoryRowsAdapter.showFooterRow();
    }

    @Override
    public void hideListViewFooter() {
        purchaseHistoryRowsAdapter.hideFooterRow();
    }

    @Override
    public void displayStateForEmptyOrderHistory() {
        noOrdersMessageTextView.setVisibility(View.VISIBLE);
        pendingOrdersRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showServiceErrorForDataLoad(final ServiceError serviceError) {
        // The second argument is null. The click listener retries the load through the presenter.
        final AlertDialog dialog = getAlertForServiceError(
                serviceError,
                null,
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        pendingOrdersPresenter.retryServiceCallForDataLoad();
                    }
                });
        // The dialog is built in every case but shown only while the activity is not finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void navigateToLoginScreen() {
        LoginActivity.start(this);
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        // No navigation item type is given for this screen.
        return null;
    }

    @Override
    public void onRowClicked(final OrderHistoryTransactionDTO orderHistoryTransactionDTO) {
        // Null rows are ignored. A row opens order details with the start page name and the order
        // converted by toOrderHistory and serialized with Gson.
        if (orderHistoryTransactionDTO != null) {
            Intent navigateToRecentOrderDetails = new Intent(this, RecentOrdersActivity_.class);
            navigateToRecentOrderDetails.putExtra(RecentOrdersRoutesParams.StartPage.getValue(),
                                                  RecentOrdersRoutes.RecentOrderDetails.name());
            navigateToRecentOrderDetails.putExtra(RecentOrdersRoutesParams.OrderHistory.getValue(),
                                                  new Gson().toJson(RecentOrdersActivity.Companion
                                                                            .toOrderHistory(orderHistoryTransactionDTO)));
            startActivity(navigateToRecentOrderDetails);
        }
    }
}
