/*
 * Returns an order location only while a boolean flag is set; one app-scoped instance is shared
 * across the app.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
@ContributesEntryPoint(clazz = AppScope::class)
class FakeOrderLocationProvider @Inject constructor() {

    /**
     * Starts false, so get returns null until something sets the flow to true.
     */
    val flow = MutableStateFlow(false)

    /**
     * Reads the flag on each call, so a change to the flow shows up in the next result.
     */
    fun get(): Location? = if (flow.value) {
        Location("Fake Location")
    } else null
}
