/*
 * Base adapter for paged purchase-history lists. Subclasses supply the row view through getView
 * and the binding through bindViewToData. This class counts rows, adds an optional loading footer
 * after the last data row, appends further pages, and passes row taps to a
 * PurchaseHistoryRowListener. setData sets the list and the footer flag, appendData adds a page,
 * and showFooterRow and hideFooterRow switch the footer. The footer always takes the index equal
 * to the data size, which getItemViewType, onBindViewHolder and the click handler use to tell it
 * from data rows.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.view.ProgressBarView;
import com.evdarex.pro.view.ProgressBarView_;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowListener;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import org.androidannotations.annotations.RootContext;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePurchaseHistoryRowsAdapter extends RecyclerView.Adapter<BasePurchaseHistoryRowsAdapter.OrderItemViewHolder> {

    private List<OrderHistoryTransactionDTO> orderHistoryTransactions;
    private PurchaseHistoryRowListener listener;

    @RootContext
    Context context;

    // pagination configuration
    private static final int VIEW_TYPE_FOOTER = 1;
    private boolean showFooter = false;
    /**
     * Holds the footer view most recently built by onCreateViewHolder, so showFooterRow and
     * hideFooterRow can change its visibility; null until a footer has been built.
     */
    private ProgressBarView progressBarView;

    /**
     * Keeps the list by reference, so a later appendData adds to this same list object; no notify
     * call is made here.
     */
    public void setData(List<OrderHistoryTransactionDTO> orderHistoryTransactions, boolean showFooter) {
        this.orderHistoryTransactions = orderHistoryTransactions;
        this.showFooter = showFooter;
    }

    public void setListener(PurchaseHistoryRowListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A missing or empty list gives zero rows, so no footer appears even when showFooter is
        // true.
        if (orderHistoryTransactions == null || orderHistoryTransactions.isEmpty()) {
            return 0;
        }

        // Example: 10 transactions with the footer on gives 11 rows, and the footer sits at index
        // 10.
        if (showFooter) {
            return orderHistoryTransactions.size() + 1;
        } else {
            return orderHistoryTransactions.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the data size is the footer slot; data rows fall through to the
        // default view type.
        if (position == orderHistoryTransactions.size()) {
            return VIEW_TYPE_FOOTER;
        }

        return super.getItemViewType(position);
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A footer view is built only while showFooter is on; otherwise even a footer-type request
        // gets an ordinary row view from getView.
        if (viewType == VIEW_TYPE_FOOTER && showFooter) {
            progressBarView = ProgressBarView_.build(context);
            return new OrderItemViewHolder(progressBarView);
        } else {
            return new OrderItemViewHolder(getView());
        }
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        // The footer slot has no transaction, so it is left unbound.
        if (position < orderHistoryTransactions.size()) {
            View view = holder.getView();
            OrderHistoryTransactionDTO transaction = orderHistoryTransactions.get(position);
            bindViewToData(view, transaction);
        }
    }

    /**
     * Append the additional list of data
     * @param orderHistoryTransactions - purchase history items
     */
    public void appendData(List<OrderHistoryTransactionDTO> orderHistoryTransactions) {
        // Example: with 10 rows held and 5 appended, the call becomes notifyItemRangeInserted(10,
        // 5). If no list was set yet, a new ArrayList copy of the page is kept and start is 0.
        int start = this.orderHistoryTransactions != null ? this.orderHistoryTransactions.size() : 0;

        if (this.orderHistoryTransactions != null) {
            this.orderHistoryTransactions.addAll(orderHistoryTransactions);
        } else {
            this.orderHistoryTransactions = new ArrayList<>(orderHistoryTransactions);
        }
        notifyItemRangeInserted(start, orderHistoryTransactions.size());
    }

    /**
     * Displays footer view in ReyclerView
     */
    public void showFooterRow() {
        // Sets the flag and makes any existing footer view visible; no insertion is notified here.
        showFooter = true;

        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Remove footer from list and refresh list
     */
    public void hideFooterRow() {
        showFooter = false;

        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }

        // Skipped when there are no data rows, because getItemCount then counted no footer either.
        if (orderHistoryTransactions != null && !orderHistoryTransactions.isEmpty()) {
            // the footer row sits right after the last data row
            notifyItemRemoved(orderHistoryTransactions.size());
        }
    }

    /**
     * Abstract method to be implemented by concrete adapters for using a concrete view
     * @return view
     */
    public abstract View getView();

    /**
     * Abstract method for binding view data
     * @param view
     * @param transaction
     */
    public abstract void bindViewToData(View view,OrderHistoryTransactionDTO transaction);

    /**
     * ViewHolder for Item View
     */
    class OrderItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View view;

        /**
         * OrderItemViewHolder Constructor
         * @param view
         */
        OrderItemViewHolder(View view) {
            super(view);
            this.view = view;
            this.view.setOnClickListener(this);
        }

        /**
         * Getter for view
         * @return view
         */
        public View getView() {
            return view;
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // Taps on the footer slot, whose index equals the data size, are ignored.
            if (position >= orderHistoryTransactions.size()) {
                return;
            }

            if (listener != null) {
                OrderHistoryTransactionDTO transaction = orderHistoryTransactions != null ? orderHistoryTransactions.get(position) : null;
                listener.onRowClicked(transaction);
            }
        }
    }
}
