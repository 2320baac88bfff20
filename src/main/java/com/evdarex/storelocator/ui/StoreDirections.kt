/*
 * Sends the user to directions for a store: the store's address goes to sendToMapApp on the
 * application, and a store_directions analytics event is logged afterwards.
 */
package com.evdarex.storelocator.ui

import android.app.Application
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreDirectionsUsecase
import com.evdarex.storelocator.core.address
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the StoreDirectionsUsecase implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class StoreDirections @Inject constructor(
    val application: Application,
    val analyticsUsecase: UiAnalytics
) : StoreDirectionsUsecase {
    override fun invoke(store: Store) {
        application.sendToMapApp(store.address())
        // Logged only after the hand-off, so an exception from sendToMapApp means no event is
        // recorded.
        analyticsUsecase.logEvent("store_directions")
    }
}
