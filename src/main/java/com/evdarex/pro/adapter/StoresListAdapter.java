/*
 * Feeds a RecyclerView with one store details row per StoreDTO. Each row gets the shared listener
 * and the two display flags stored by setData. setData only stores references and sends no change
 * notification. The class has no constructor that sets context, so it must be assigned before the
 * first onCreateViewHolder call.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.view.storelocator.StoreDetailsRowViewImpl;
import com.evdarex.pro.view.storelocator.StoreDetailsRowViewImpl_;
import com.evdarex.store.model.StoreDTO;

import java.util.List;

public class StoresListAdapter extends RecyclerView.Adapter<StoresListAdapter.StoreDetailsRowItemViewHolder> {
    public Context context;


    /**
     * A static holder with no click handling; any interaction is left to the row view and its
     * listener.
     */
    public static class StoreDetailsRowItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public StoreDetailsRowItemViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public List<StoreDTO> storesList;
    public StoreDetailsRowViewImpl.StoreDetailsRowViewListener storeDetailsRowViewListener;
    public boolean isUserLoggedIn;
    public boolean showOnlySprayEquipmentAndMaintenanceStores;

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list.
        return (storesList != null) ? storesList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Returns the store's own id for the position; RecyclerView uses it only when stable ids
        // are turned on with setHasStableIds.
        return storesList.get(position).getId();
    }

    public void setData(final List<StoreDTO> stores, final StoreDetailsRowViewImpl.StoreDetailsRowViewListener storeDetailsRowViewListener, final boolean isUserLoggedIn, final boolean showOnlySprayEquipmentAndMaintenanceStores) {
        this.storesList = stores;
        this.storeDetailsRowViewListener = storeDetailsRowViewListener;
        this.isUserLoggedIn = isUserLoggedIn;
        this.showOnlySprayEquipmentAndMaintenanceStores = showOnlySprayEquipmentAndMaintenanceStores;
    }

    @Override
    public void onBindViewHolder(final StoreDetailsRowItemViewHolder viewHolder, final int position) {
        StoreDetailsRowViewImpl storeDetailsRowView = (StoreDetailsRowViewImpl)viewHolder.getView();
        // The third argument is always false for rows shown by this adapter; the login and
        // store-filter flags are the same for every row.
        storeDetailsRowView.bind(storesList.get(position), storeDetailsRowViewListener, false, isUserLoggedIn, showOnlySprayEquipmentAndMaintenanceStores);
    }


    @Override
    public StoreDetailsRowItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same kind of row, built from context; the parent is not used.
        StoreDetailsRowViewImpl placeItem = StoreDetailsRowViewImpl_.build(context);

        return new StoreDetailsRowItemViewHolder(placeItem);
    }

}
