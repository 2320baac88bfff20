/*
 * Copies a StoreDTO field by field into a new Store ready for Realm. fromDTO must be called before
 * build, or build dereferences a null DTO.
 */
package com.evdarex.pro.model;

import com.melvinor.utils.StringUtils;
import com.evdarex.store.model.StoreDTO;

/**
 * This converts a {@link com.evdarex.store.model.StoreDTO} to a {@link com.evdarex.pro.model.Store}
 * which implements {@link io.realm.RealmObject} in order to persist it in a Realm database.
 *
 */
public class StoreBuilder{

    private StoreDTO storeDTO;

    public StoreBuilder(){
    }

    public StoreBuilder fromDTO(StoreDTO storeDTO) {
        this.storeDTO = storeDTO;
        return this;
    }

    /**
     * Each call returns a fresh Store, so one builder can produce several copies of the same DTO.
     */
    public Store build() {
        Store store = new Store();
        String cleanName = storeDTO.getCleanName();
        // Falls back to the raw name whenever StringUtils.isNullOrEmpty returns true for the clean
        // name.
        store.setName(StringUtils.isNullOrEmpty(cleanName) ? storeDTO.getName() : cleanName);
        store.setStreetAddress(storeDTO.getStreet());
        store.setCity(storeDTO.getCity());
        store.setState(storeDTO.getState());
        store.setZip(storeDTO.getZip());
        // The DTO's storenum becomes the Realm primary key.
        store.setNumber(storeDTO.getStorenum());
        store.setPhoneNumber(storeDTO.getPhone());
        store.setLatitude(storeDTO.getLatitude());
        store.setLongitude(storeDTO.getLongitude());
        store.setAcceptsOnlineOrders(storeDTO.acceptsOnlineOrders());
        store.setDeliveryEnabled(storeDTO.hasStoreDelivery());
        store.setCouponsEnabled(storeDTO.isStoreCouponEnabled());

        return store;
    }
}
