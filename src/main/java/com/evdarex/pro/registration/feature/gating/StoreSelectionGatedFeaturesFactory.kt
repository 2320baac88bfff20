/*
 * Holds a fixed set of the seven feature contexts that are gated while no store has been selected.
 */
package com.evdarex.pro.registration.feature.gating

import javax.inject.Inject

class StoreSelectionGatedFeaturesFactory @Inject constructor() {
    private val gatedFeaturesNoStoreSelected = setOf<GatedFeatureContext>(
        GatedFeatureContext.SEARCH,
        GatedFeatureContext.SPECIAL_OFFERS,
        GatedFeatureContext.SHOP_BY_CATEGORY,
        GatedFeatureContext.FREQUENTLY_PURCHASED,
        GatedFeatureContext.ORDER_HISTORY,
        GatedFeatureContext.RECENT_ONLINE_ORDERS,
        GatedFeatureContext.CART
    )

    /**
     * Returns the same set instance on every call, so all callers share it.
     */
    fun create() = gatedFeaturesNoStoreSelected
}
