/*
 * Declares a suspending call with no arguments that returns one PersonModel.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.PersonModel

interface PickupPersonProvider {
    suspend operator fun invoke(): PersonModel
}
