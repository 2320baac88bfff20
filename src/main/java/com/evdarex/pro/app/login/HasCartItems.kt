/*
 * Caches whether the cart has items: reload stores count > 0 in preferences, and invoke reads it
 * back.
 */
package com.evdarex.pro.app.login

import com.evdarex.pro.di.Preferences
import com.evdarex.pro.repository.cart.CartRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HasCartItems @Inject constructor(
    val repository: CartRepository,
    val preferences: Preferences
) {
    suspend fun reload() = suspendCoroutine<Unit> { continuation ->
        repository.getCartItemCount { count ->
            preferences.app.cartHasItems().put(count > 0)
            // Resumes only after the put, so reload returns once the new flag has been stored.
            continuation.resume(Unit)
        }
    }

    /**
     * False when nothing has been stored yet.
     */
    operator fun invoke(): Boolean = preferences.app.cartHasItems().getOr(false)
}
