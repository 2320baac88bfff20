/*
 * Carries the result of a store lookup: a single store, the full store list, and three flags
 * telling which store categories are available. Every field is set independently through its
 * setter. Nothing here derives the flags from the list, so they reflect only what the caller set.
 */
package com.evdarex.pro.model;

import com.melvinor.utils.CollectionsUtil;
import com.evdarex.store.model.StoreDTO;

import java.util.List;

/**
 * Holds the stores returned by the store service and which store types are available.
 *
 */
public class StoresServiceResponse {

    private StoreDTO store;
    private List<StoreDTO> allStores;
    private boolean paintStoresAvailable;
    private boolean commercialStoresAvailable;
    private boolean sprayEquipmentStoresAvailable;

    public boolean paintStoresAvailable() {
        return paintStoresAvailable;
    }

    public void setPaintStoresAvailable(boolean paintStoresAvailable) {
        this.paintStoresAvailable = paintStoresAvailable;
    }

    public boolean commercialStoresAvailable() {
        return commercialStoresAvailable;
    }

    public void setCommercialStoresAvailable(boolean commercialStoresAvailable) {
        this.commercialStoresAvailable = commercialStoresAvailable;
    }

    public boolean sprayEquipmentStoresAvailable() {
        return sprayEquipmentStoresAvailable;
    }

    public void setSprayEquipmentStoresAvailable(boolean sprayEquipmentStoresAvailable) {
        this.sprayEquipmentStoresAvailable = sprayEquipmentStoresAvailable;
    }

    public StoreDTO getStore() {
        return store;
    }

    public void setStore(StoreDTO store) {
        this.store = store;
    }

    /**
     * Returns the field through CollectionsUtil.nullToEmpty rather than directly, so callers
     * iterate this result instead of checking the raw field. setAllStores keeps whatever list it
     * is given, null included.
     */
    public List<StoreDTO> getAllStores() {
        return CollectionsUtil.nullToEmpty(allStores);
    }

    public void setAllStores(List<StoreDTO> allStores) {
        this.allStores = allStores;
    }
}
