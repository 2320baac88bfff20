/*
 * Shows PurchasedItem entries in a RecyclerView, one PurchasedItemViewImpl per item. Data and
 * listener come from setData, and a null list yields zero rows. On each bind the adapter makes
 * sure the row has RecyclerView layout params and passes both the item and the listener to the
 * view. The view handles taps itself. The holder only carries the view.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.view.purchasehistory.PurchasedItemViewImpl;
import com.evdarex.pro.view.purchasehistory.PurchasedItemViewImpl_;

import java.util.List;

public class PurchasedItemsAdapter extends RecyclerView.Adapter<PurchasedItemsAdapter.PurchasedItemViewHolder> {

    Context context;

    private List<PurchasedItem> purchasedItems;
    private PurchasedItemViewImpl.PurchasedItemViewListener purchasedItemViewListener;

    /**
     * Keeps the caller's list reference and does not notify the RecyclerView, so the caller must
     * refresh after changing data.
     */
    public void setData(List<PurchasedItem> purchasedItems, PurchasedItemViewImpl.PurchasedItemViewListener purchasedItemViewListener) {
        this.purchasedItems = purchasedItems;
        this.purchasedItemViewListener = purchasedItemViewListener;
    }

    @Override
    public PurchasedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PurchasedItemViewImpl view = PurchasedItemViewImpl_.build(context);
        return new PurchasedItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchasedItemViewHolder holder, int position) {
        PurchasedItemViewImpl view = (PurchasedItemViewImpl) holder.getView();
        // A view built without a parent may have no layout params, so null is possible here.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        if (layoutParams == null) {
            // Full list width and height fitted to content, so each row spans the list
            // horizontally.
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        // Applied on every bind, whether the params were just created or already present.
        view.setLayoutParams(layoutParams);

        PurchasedItem purchasedItem = purchasedItems.get(position);
        // The listener is handed to the view on each bind instead of being wired once in the
        // holder.
        view.bind(purchasedItem, purchasedItemViewListener);
    }

    @Override
    public int getItemCount() {
        return purchasedItems != null ? purchasedItems.size() : 0;
    }

    /**
     * Static, so it holds no reference to the adapter. getView returns a plain View, which is why
     * onBindViewHolder casts it back.
     */
    static class PurchasedItemViewHolder extends RecyclerView.ViewHolder {

        private final PurchasedItemViewImpl view;

        /**
         * Takes the concrete view type so the field keeps it.
         */
        PurchasedItemViewHolder(PurchasedItemViewImpl view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
