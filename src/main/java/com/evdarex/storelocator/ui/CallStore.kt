/*
 * Starts a call to a store by opening the dialer with the store's number through the application
 * context, then logs a call_store analytics event.
 */
package com.evdarex.storelocator.ui

import android.app.Application
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.Store
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class CallStore @Inject constructor(
    val application: Application,
    val analyticsUsecase: UiAnalytics,
) : CallStoreUsecase {
    override fun invoke(
        store: Store,
    ) = with(application) {
        // The application context is not an activity, so the dialer helper's new-task flag is what
        // lets it start the dialer.
        sendToDialerApp(store.phone)
        analyticsUsecase.logEvent("call_store")
    }
}
