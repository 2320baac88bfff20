/*
 * Declares a suspending, invokable item availability check that is exposed as an entry point on
 * the AppScope component.
 */
package com.evdarex.pro.checkout.domain.payment

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint

@ContributesEntryPoint(clazz = AppScope::class)
interface CheckItemAvailabilityUsecase {
    suspend operator fun invoke(): ItemAvailabilityResult
}
