/*
 * Contributes an AppScope component accessor that returns OutOfRangeUsecase from the dependency
 * graph.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface OutOfRangeUsecase_EntryPointComponent {
    fun entryPointOutOfRangeUsecase(): OutOfRangeUsecase
}
