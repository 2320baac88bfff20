/*
 * Holds the shared CheckoutModel for the app scope: readers take value or collect flow, and
 * writers replace it through update.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import kotlinx.coroutines.flow.Flow

@ContributesEntryPoint(clazz = AppScope::class)
interface CheckoutModelUpdates {

    val flow: Flow<CheckoutModel>

    fun update(
        model: CheckoutModel,
    )

    val value: CheckoutModel
}
