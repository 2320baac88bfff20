package com.evdarex.dictionary;

/** Store features the store locator can filter on (StoreDTO.hasFeature). */
public enum EvdarexStoreFeature {
    SPRAY_EQUIPMENT_AND_MAINTENANCE
}
