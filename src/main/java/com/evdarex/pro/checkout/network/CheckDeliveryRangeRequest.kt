/*
 * Implements CheckDeliveryRangeUseCase. It builds a range-check request body from the factory,
 * sends it with CheckoutService.checkDeliveryRange and maps the response to a RangeCheckResult.
 * The AppScope binding makes this the injected implementation of the use case.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.domain.CheckDeliveryRangeUseCase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.RangeCheckResult
import com.evdarex.pro.checkout.network.model.factory.RangeCheckRequestBodyFactory
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class CheckDeliveryRangeRequest @Inject constructor(
    private val rangeCheckRequestFactory: RangeCheckRequestBodyFactory,
    val checkoutService: CheckoutService,
    val checkoutModelUpdates: CheckoutModelUpdates
) : CheckDeliveryRangeUseCase {
    override suspend fun invoke(): RangeCheckResult {
        val request = rangeCheckRequestFactory.invoke()
        // Network errors are not caught here and surface to whoever calls invoke.
        return checkoutService.checkDeliveryRange(request).toRangeCheckResult()
    }
}
