/*
 * Wraps the cart repository's item count callback in a suspending invoke that returns whatever
 * count the repository reports.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.cart.CartRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(scope = AppScope::class)
class GetItemCount @Inject constructor(
    val cartRepository: CartRepository,
) : GetItemCountUsecase {
    override suspend fun invoke(): Int {
        // The callback has no error method, so if the repository never responds, this coroutine
        // stays suspended with no result.
        return suspendCoroutine { continuation ->
            cartRepository.getCartItemCount(
                object : CartRepository.CartItemCountCallback {
                    override fun onCartItemCountResponse(itemCount: Int) {
                        continuation.resume(itemCount)
                    }
                },
            )
        }
    }
}
