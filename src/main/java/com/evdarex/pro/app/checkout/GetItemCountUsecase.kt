/*
 * Contract for reading the cart item count as a suspending call.
 */
package com.evdarex.pro.app.checkout

interface GetItemCountUsecase {
    suspend operator fun invoke(): Int
}
