/*
 * Declares a suspending lookup that returns PersonModel entries for a String id.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.PersonModel

interface PickupPeopleProvider {
    suspend operator fun invoke(id: String): List<PersonModel>
}
