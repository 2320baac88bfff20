/*
 * Shows a paged list of completed orders in a RecyclerView and reports user actions to the hosting
 * activity, which must implement CompletedOrdersFragmentListener. Row clicks, scrolling near the
 * list end and finished loads go to that listener. The activity pushes pages in through
 * displayOrderInfoRows and appendOrderInfoRows and toggles the adapter's footer row. The adapter's
 * click listener is wired in initBeans after injection, before views exist, while the RecyclerView
 * is configured in onInitViews once the layout is bound.
 */
package com.evdarex.pro.fragment;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.CompletedOrderRowsAdapter;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowListener;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_completed_orders)
public class CompletedOrdersFragment extends BaseFragment {

    private static final String LOG_TAG =
            CompletedOrdersFragment.class.getName();

    /**
     * Number of rows from the end of the list at which the scroll listener asks for more data.
     */
    private static final int PURCHASE_ITEMS_THRESHOLD = 15;

    @ViewById
    RecyclerView completedOrdersRecyclerView;

    @Bean
    CompletedOrderRowsAdapter purchaseHistoryRowsAdapter;

    private CompletedOrdersFragmentListener listener;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The cast is checked so a host without the interface fails at attach instead of on the
        // first callback.
        if (context instanceof CompletedOrdersFragmentListener) {
            this.listener = (CompletedOrdersFragmentListener) context;
        } else {
            throw new IllegalArgumentException("Activity must implement CompletedOrdersFragmentListener");
        }
    }

    @AfterInject
    void initBeans() {
        purchaseHistoryRowsAdapter.setListener(new PurchaseHistoryRowListener() {
            @Override
            public void onRowClicked(final OrderHistoryTransactionDTO orderHistoryTransactionDTO) {
                // A null row item shows a short toast instead of reaching the listener.
                if (orderHistoryTransactionDTO != null) {
                    Log.d(LOG_TAG, "Purchase history row clicked: " + orderHistoryTransactionDTO.getTransNumber());
                    if (listener != null) {
                        listener.onCompletedOrderSelected(orderHistoryTransactionDTO);
                    }
                } else {
                    Toast.makeText(getContext(), "No product found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @AfterViews
    void onInitViews() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Disables nested scrolling, and setHasFixedSize lets RecyclerView skip re-measuring
        // itself when adapter contents change.
        completedOrdersRecyclerView.setNestedScrollingEnabled(false);
        completedOrdersRecyclerView.setHasFixedSize(true);
        completedOrdersRecyclerView.setLayoutManager(layoutManager);
        completedOrdersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only on downward scrolls once the last visible position exceeds itemCount
                // minus 15; with 40 items, reaching position 26 triggers it. It can fire on every
                // scroll event in that zone, so the listener must tolerate repeated calls.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() > (layoutManager.getItemCount() - PURCHASE_ITEMS_THRESHOLD)) {
                    if (listener != null) {
                        listener.onScrolledToBottomOfList();
                    }
                }
            }
        });
    }

    /**
     * Passes pageNumber > 1 as the second setData argument, so page 1 and later pages reach the
     * adapter differently; data arriving while no view exists is dropped, not queued.
     */
    public void displayOrderInfoRows(final List<OrderHistoryTransactionDTO> orderHistoryTransactions, final int pageNumber) {
        if (completedOrdersRecyclerView == null) {
            return; // views not created yet
        }

        purchaseHistoryRowsAdapter.setData(orderHistoryTransactions, pageNumber > 1);
        // onInitViews never sets the adapter, so the first load is what attaches it to the
        // RecyclerView.
        completedOrdersRecyclerView.setAdapter(purchaseHistoryRowsAdapter);

        if (listener != null) {
            listener.onDataLoaded();
        }
    }

    /**
     * Unlike displayOrderInfoRows, this neither checks for views nor notifies onDataLoaded; null
     * or empty lists are ignored.
     */
    public void appendOrderInfoRows(final List<OrderHistoryTransactionDTO> orderHistoryTransactions) {
        Log.d(LOG_TAG, "Appending additional rows: " + (orderHistoryTransactions != null ? orderHistoryTransactions.size() : 0));
        if (orderHistoryTransactions != null && !orderHistoryTransactions.isEmpty()) {
            purchaseHistoryRowsAdapter.appendData(orderHistoryTransactions);
        }
    }

    public void showListViewFooter() {
        // The adapter field is null until injection runs, and both footer methods do nothing then.
        if (purchaseHistoryRowsAdapter != null) {
            purchaseHistoryRowsAdapter.showFooterRow();
        }
    }

    public void hideListViewFooter() {
        if (purchaseHistoryRowsAdapter != null) {
            purchaseHistoryRowsAdapter.hideFooterRow();
        }
    }

    /**
     * Must be implemented by the hosting activity; onAttach enforces it.
     */
    public interface CompletedOrdersFragmentListener {
        void onCompletedOrderSelected(final OrderHistoryTransactionDTO orderHistoryTransactionDTO);
        void onScrolledToBottomOfList();
        void onDataLoaded();
    }
}
