/*
 * Shows pending purchased items in a RecyclerView, building one PendingPurchasedItemViewImpl per
 * row from the injected root context. Each row is bound with the item at its position plus a
 * shared listener. setData must be called with the list before any rows show, and a null list
 * reads as zero rows. Binding also makes sure each row view carries RecyclerView layout params,
 * defaulting to full width.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.view.purchasehistory.PendingPurchasedItemViewImpl;
import com.evdarex.pro.view.purchasehistory.PendingPurchasedItemViewImpl_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.List;

@EBean
public class PendingPurchasedItemsAdapter extends RecyclerView.Adapter<PendingPurchasedItemsAdapter.PendingPurchasedItemViewHolder> {

    @RootContext
    Context context;

    private List<PendingPurchasedItem> pendingPurchasedItems;
    private PendingPurchasedItemViewImpl.PendingPurchasedItemViewListener pendingPurchasedItemViewListener;

    /**
     * Stores references only, with no observer notification, so a RecyclerView already showing
     * this adapter needs a separate notify call to redraw.
     */
    public void setData(List<PendingPurchasedItem> pendingPurchasedItems, PendingPurchasedItemViewImpl.PendingPurchasedItemViewListener pendingPurchasedItemViewListener) {
        this.pendingPurchasedItems = pendingPurchasedItems;
        this.pendingPurchasedItemViewListener = pendingPurchasedItemViewListener;
    }


    @Override
    public PendingPurchasedItemsAdapter.PendingPurchasedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PendingPurchasedItemViewImpl pendingPurchasedItemView = PendingPurchasedItemViewImpl_.build(context);
        return new PendingPurchasedItemViewHolder(pendingPurchasedItemView);
    }

    @Override
    public void onBindViewHolder(PendingPurchasedItemViewHolder holder, int position) {

        //Ensure a LayoutParams object is available
        PendingPurchasedItemViewImpl impl = ((PendingPurchasedItemViewImpl) holder.getView());

        // A view built directly from a context has no LayoutParams until it is attached, so on
        // first bind the row gets MATCH_PARENT width and WRAP_CONTENT height. Once params exist
        // they are kept as they are, and the cast expects them to be RecyclerView.LayoutParams.
        RecyclerView.LayoutParams currentLayoutParams = (RecyclerView.LayoutParams) impl.getLayoutParams();
        RecyclerView.LayoutParams fullWidthLayoutParams = currentLayoutParams != null ?
                                                          currentLayoutParams :
                                                          new RecyclerView.LayoutParams(
                                                                  RecyclerView.LayoutParams.MATCH_PARENT,
                                                                  RecyclerView.LayoutParams.WRAP_CONTENT);
        impl.setLayoutParams(fullWidthLayoutParams);

        impl.bind(pendingPurchasedItems.get(position), pendingPurchasedItemViewListener);
    }

    @Override
    public int getItemCount() {
        return pendingPurchasedItems != null ?
               pendingPurchasedItems.size() :
               0;
    }

    /**
     * Holds the typed row view, but getView exposes it as a plain View, so callers cast it back.
     */
    static class PendingPurchasedItemViewHolder extends RecyclerView.ViewHolder {
        private final PendingPurchasedItemViewImpl view;

        PendingPurchasedItemViewHolder(PendingPurchasedItemViewImpl view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return this.view;
        }
    }
}
