/*
 * Suspending contract that takes an id and returns a String result.
 */
package com.evdarex.pro.checkout.domain

interface DeletePickupPersonUsecase {
    suspend operator fun invoke(id: String): String
}
