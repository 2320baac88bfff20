package com.evdarex.dictionary;

/** The kinds of store shown on the store locator (StoreDTO maps the service's store types). */
public enum EvdarexStoreType {
    PAINT_STORE,
    COMMERCIAL_STORE,
    SHERWORKS_SPRAYER_STORE
}
