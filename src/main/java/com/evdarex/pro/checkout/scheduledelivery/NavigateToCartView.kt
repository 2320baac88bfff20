/*
 * Declares a callable navigation action that is exposed as an AppScope entry point.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint

@ContributesEntryPoint(clazz = AppScope::class)
interface NavigateToCartView {
    operator fun invoke()
}
