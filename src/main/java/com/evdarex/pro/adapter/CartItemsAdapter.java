/*
 * Displays cart items as CartItemViewImpl rows and lets callers change single items in place.
 * Callers can change quantities, the disabled state and district availability, and each change is
 * followed by a notify call so the affected rows redraw. setData must come first; every update
 * method returns without effect while no list is set. Items are matched by order item id, except
 * for district marking, which matches by sku id. Row events go to the CartItemViewListener that is
 * handed to each row in bind, not to the holder.
 */
package com.evdarex.pro.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.view.cart.CartItemViewImpl;
import com.evdarex.pro.view.cart.CartItemViewImpl_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.List;

@EBean
public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.CartItemViewHolder> {

    private List<CartItem> cartItems;
    private CartItemViewImpl.CartItemViewListener cartItemViewListener;
    private static final String LOG_TAG = CartItemsAdapter.class.getCanonicalName();
    /**
     * Passed unchanged to each row's bind; being a Boolean, it may be null.
     */
    private Boolean isGovtImposedFeeEnabled;

    @RootContext
    Context context;

    /**
     * Setter for data set
     * @param cartItems
     * @param cartItemViewListener
     * @param isGovtImposedFeeEnabled
     */
    public void setData(List<CartItem> cartItems, CartItemViewImpl.CartItemViewListener cartItemViewListener, Boolean isGovtImposedFeeEnabled) {
        this.isGovtImposedFeeEnabled = isGovtImposedFeeEnabled;
        this.cartItems = cartItems;
        this.cartItemViewListener = cartItemViewListener;
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CartItemViewImpl cartItemView = CartItemViewImpl_.build(context);
        return new CartItemViewHolder(cartItemView);
    }

    @Override
    public void onBindViewHolder(CartItemViewHolder holder, int position) {
        CartItemViewImpl itemView = (CartItemViewImpl) holder.getView();

        // A row that has no layout params yet gets full width and content height; params it
        // already has are kept as they are.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        itemView.setLayoutParams(layoutParams);

        // The cast requires the RootContext to be an Activity, or a ClassCastException is thrown.
        // Whichever view in that activity holds focus loses it before the row is rebound.
        View focusedView = ((Activity) context).getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }

        itemView.bind(cartItems.get(position), cartItemViewListener, isGovtImposedFeeEnabled);
    }

    @Override
    public int getItemCount() {
        return cartItems != null ? cartItems.size() : 0;
    }

    /**
     * Changes only the first item whose order item id equals orderItemId and notifies that index
     * alone; if nothing matches, nothing changes.
     */
    public void updateItem(String orderItemId, int quantity) {
        if (cartItems == null) {
            return;
        }

        for (int i = 0; i < cartItems.size(); i++) {
            CartItem item = cartItems.get(i);
            if (item.getOrderItemId().equals(orderItemId)) {
                item.setQuantity(quantity);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Each held item takes the quantity, narrowed with an int cast, and the total across line
     * items from every incoming item with the same order item id, and its index is notified.
     * Incoming items with no match are ignored and nothing is inserted. Example: held ids A, B and
     * incoming B give one update and notifyItemChanged(1).
     */
    public void updateItems(List<CartItem> cartItems) {
        if (this.cartItems == null) {
            return;
        }

        for (int i = 0; i < this.cartItems.size(); i++) {
            CartItem orginalItem = this.cartItems.get(i);
            for (CartItem cartItem : cartItems) {
                if (orginalItem.getOrderItemId().equals(cartItem.getOrderItemId())) {
                    Log.d(LOG_TAG, "Updating item " + orginalItem.getOrderItemId() + "/" + i);
                    orginalItem.setQuantity((int) cartItem.getQuantity());
                    orginalItem.setTotalQuantityAcrossAllLineItems(cartItem.getTotalQuantityAcrossAllLineItems());
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Only tells the RecyclerView that the row at position is gone; the list itself is not changed
     * here.
     */
    public void removeItemAt(int position) {

        if(cartItems == null) {
            return;
        }

        notifyItemRemoved(position);
    }

    /**
     * Clears the disabled flag on the first item whose order item id matches and refreshes that
     * row only.
     */
    public void reEnableItem(String orderItemId) {
        if (cartItems == null) {
            return;
        }

        for (int i = 0; i < cartItems.size(); i++) {
            CartItem item = cartItems.get(i);
            if (item.getOrderItemId().equals(orderItemId)) {
                item.setDisabled(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Set item to ineligible for district
     *
     * @param districtIneligibleSkuIds List of sku ids that are not eligible for order at given district
     */
    public void markItemsAsUnavailableInDistrict(List<String> districtIneligibleSkuIds) {
        if (cartItems == null) {
            return;
        }

        for (int i = 0; i < cartItems.size(); i++) {
            CartItem item = cartItems.get(i);
            if (districtIneligibleSkuIds.contains(item.getSkuId())) {
                item.setItemNotAvailableInDistrict(true);
            }
        }
        notifyDataSetChanged();
    }

    public void markAllItemsAsAvailableInDistrict() {
        if (cartItems == null) {
            return;
        }

        for (int i = 0; i < cartItems.size(); i++) {
            CartItem item = cartItems.get(i);
            item.setItemNotAvailableInDistrict(false);
        }
        notifyDataSetChanged();
    }

    /**
     * View holder for Cart Item View
     */
    static class CartItemViewHolder extends RecyclerView.ViewHolder {

        private final CartItemViewImpl view;

        /**
         * Attaches no click listener, because each row receives its listener through bind.
         */
        CartItemViewHolder(CartItemViewImpl view) {

            super(view);
            this.view = view;
        }

        /**
         * Getter for view
         * @return view
         */
        public View getView() {
            return view;
        }
    }
}
