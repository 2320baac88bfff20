/*
 * Suspending call that returns the RangeCheckResult for the delivery range check.
 */
package com.evdarex.pro.checkout.domain

interface CheckDeliveryRangeUseCase {
    suspend operator fun invoke(): RangeCheckResult
}
