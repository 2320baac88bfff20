/*
 * Adds to the AppScope component a getter for CheckItemAvailabilityUsecase, so code that is not
 * injected can fetch that binding.
 */
package com.evdarex.pro.checkout.domain.payment

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
interface CheckItemAvailabilityUsecase_EntryPointComponent {
  fun entryPointCheckItemAvailabilityUsecase(): CheckItemAvailabilityUsecase
}
