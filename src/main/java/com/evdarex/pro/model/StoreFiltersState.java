/*
 * Holds the map filter choices, a list of store types and a spray-only flag, in the shape that
 * EvdarexStoreMarker.isMarkerVisible takes as its two arguments.
 */
package com.evdarex.pro.model;

import com.evdarex.dictionary.EvdarexStoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data for the filtering of the map.
 *
 */
public class StoreFiltersState {

    /**
     * Starts empty, so no type is selected until addStoreTypeToDisplay runs. The getter returns
     * this live list, not a copy.
     */
    private List<EvdarexStoreType> storeTypesToDisplay = new ArrayList<>();
    private boolean showOnlySprayEquipmentAndMaintenanceStores;

    public List<EvdarexStoreType> getStoreTypesToDisplay() {
        return storeTypesToDisplay;
    }

    public boolean showOnlySprayEquipmentAndMaintenanceStores() {
        return showOnlySprayEquipmentAndMaintenanceStores;
    }

    public void setShowOnlySprayEquipmentAndMaintenanceStores(boolean showOnlySprayEquipmentAndMaintenanceStores) {
        this.showOnlySprayEquipmentAndMaintenanceStores = showOnlySprayEquipmentAndMaintenanceStores;
    }

    /**
     * There is no duplicate check, so adding the same type twice stores it twice.
     */
    public boolean addStoreTypeToDisplay(EvdarexStoreType evdarexStoreType) {

        if(storeTypesToDisplay == null) {
            storeTypesToDisplay = new ArrayList<>();
        }

        return storeTypesToDisplay.add(evdarexStoreType);
    }

    /**
     * List.remove drops only the first match, so a type added twice stays selected after one
     * removal. Returns false when the list is null or empty.
     */
    public boolean removeStoreTypeToDisplay(EvdarexStoreType evdarexStoreType) {
        if(storeTypesToDisplay != null && !storeTypesToDisplay.isEmpty()) {
            return storeTypesToDisplay.remove(evdarexStoreType);
        }

        return false;
    }

    public boolean isStoreTypeSelected(EvdarexStoreType evdarexStoreType) {
        return storeTypesToDisplay != null && storeTypesToDisplay.contains(evdarexStoreType);
    }

}
