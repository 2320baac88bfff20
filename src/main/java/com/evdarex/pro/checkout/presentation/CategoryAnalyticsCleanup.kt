/*
 * A functional interface for an action that takes no arguments and returns nothing.
 */
package com.evdarex.pro.checkout.presentation

fun interface CategoryAnalyticsCleanup {
    operator fun invoke()
}
