/*
 * Turns the cart repository's callback-based order summary request into a suspending call. The
 * anonymous callback resumes the coroutine once: with the summary on success, which may be null,
 * or by recording the service error and throwing its exception.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.analytics.domain.CrashAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.cart.OrderSummary
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.CartRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(scope = AppScope::class)
class FetchOrderSummary @Inject constructor(
    private val cartRepository: CartRepository,
    private val crashAnalytics: CrashAnalytics,
) : FetchOrderSummaryUsecase {
    override suspend fun invoke(): OrderSummary? {
        // suspendCoroutine does not react to cancellation, so the caller waits until the
        // repository calls one of the two callbacks, and a second resume would throw.
        return suspendCoroutine { continuation ->
            cartRepository.getOrderSummary(
                object : CartRepository.OrderSummaryCallback {
                    override fun onOrderSummaryCallSuccess(orderSummary: OrderSummary?) {
                        continuation.resume(orderSummary)
                    }

                    override fun onOrderSummaryServiceError(serviceError: ServiceError) {
                        crashAnalytics.recordError(
                            serviceError,
                            FetchOrderSummary::class.java.simpleName,
                        )
                        // Recorded first under this class's simple name, so the error is logged
                        // even though the caller receives only serviceError.exception.
                        continuation.resumeWithException(serviceError.exception)
                    }
                }
            )
        }
    }
}
