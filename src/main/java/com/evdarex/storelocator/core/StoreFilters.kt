package com.evdarex.storelocator.core

/**
 * The store-type filters a store belongs to, in display order of the types: sprayer,
 * commercial, retail.
 */
fun Store.typeFilter(): List<StoreTypeFilter> = StoreTypeFilter.storeTypes().filter {
    when (it) {
        StoreTypeFilter.SPRAYER -> isSprayStore
        StoreTypeFilter.COMMERCIAL -> isCommercialStore
        StoreTypeFilter.RETAIL -> isRetailStore
        else -> false
    }
}

/**
 * The same map with the filter's on/off state flipped; a filter not in the map is switched on.
 */
fun Map<StoreTypeFilter, Boolean>.toggleValue(filter: StoreTypeFilter): Map<StoreTypeFilter, Boolean> =
    this + (filter to !(this[filter] ?: false))

/**
 * Keeps the stores of at least one switched-on type.
 */
fun filterByTypes(
    stores: List<Store>,
    filterFromStates: Map<StoreTypeFilter, Boolean>,
): List<Store> = stores.filter { store ->
    store.typeFilter().any { filterFromStates[it] == true }
}

/**
 * With the Spanish-speaking flag on, keeps the stores of a switched-on language filter: English
 * for English-speaking stores, English and Spanish for Spanish-speaking ones. With the flag off
 * the stores are kept as they are.
 */
fun filterByLanguages(
    stores: List<Store>,
    filterFromStates: Map<StoreTypeFilter, Boolean>,
    spanishSpeakingStoreFlag: Boolean,
): List<Store> {
    if (!spanishSpeakingStoreFlag) return stores
    val english = filterFromStates[StoreTypeFilter.ENGLISH] == true
    val spanish = filterFromStates[StoreTypeFilter.ENGLISH_SPANISH_SPEAKING] == true
    return stores.filter { store ->
        (english && store.isEnglishSpeaking) || (spanish && store.isSpanishSpeaking)
    }
}
