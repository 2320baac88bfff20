/*
 * Marker for SHERWORKS_SPRAYER_STORE stores, drawn with teal drawables.
 */
package com.evdarex.pro.model;

import com.evdarex.pro.R;
import com.evdarex.store.model.StoreDTO;

class SherworksSprayerStoreMarker extends EvdarexStoreMarker {

    SherworksSprayerStoreMarker(StoreDTO store) {
        super(store);
    }

    @Override
    protected int getMapPointDrawableResourceForSprayStores() {
       // Both branches end at map_point_teal, because getMapPointDrawableResource returns that
       // same drawable, so the flag leaves the icon unchanged; the selected variant below works
       // the same way.
       return isShowingOnlySprayEquipmentAndMaintenanceStores() ? R.drawable.map_point_teal : getMapPointDrawableResource();
    }

    @Override
    protected int getSelectedMapPointDrawableResourceForSprayStores() {
        return isShowingOnlySprayEquipmentAndMaintenanceStores() ? R.drawable.map_point_teal_selected : getSelectedMapPointDrawableResource();
    }

    @Override
    protected int getMapPointDrawableResource() {
        return R.drawable.map_point_teal;
    }

    @Override
    protected int getSelectedMapPointDrawableResource() {
        return R.drawable.map_point_teal_selected;
    }
}
