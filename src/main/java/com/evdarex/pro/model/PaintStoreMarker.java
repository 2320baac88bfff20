/*
 * Chooses the map pin drawables for a paint store, which uses red pins. When
 * isShowingOnlySprayEquipmentAndMaintenanceStores returns true, the spray variants switch to
 * red-blue pins for the normal and the selected state. Otherwise they defer to the plain red
 * getters.
 */
package com.evdarex.pro.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.evdarex.pro.R;
import com.evdarex.store.model.StoreDTO;

class PaintStoreMarker extends EvdarexStoreMarker {

    PaintStoreMarker(@NonNull StoreDTO store) {
        super(store);
    }

    @DrawableRes
    @Override
    protected int getMapPointDrawableResourceForSprayStores(){
        if(isShowingOnlySprayEquipmentAndMaintenanceStores()){
            return R.drawable.map_point_red_blue;
        }
        else{
            return getMapPointDrawableResource();
        }
    }

    @DrawableRes
    @Override
    protected int getSelectedMapPointDrawableResourceForSprayStores(){
        if(isShowingOnlySprayEquipmentAndMaintenanceStores()){
            return R.drawable.map_point_red_blue_selected;
        }
        else{
            // Deferring to the plain selected getter means that an override of that getter also
            // changes the non-spray selected pin.
            return getSelectedMapPointDrawableResource();
        }
    }

    @Override
    @DrawableRes
    protected int getMapPointDrawableResource(){
        return R.drawable.map_point_red;
    }

    @Override
    @DrawableRes
    protected int getSelectedMapPointDrawableResource(){
        return R.drawable.map_point_red_selected;
    }
}
