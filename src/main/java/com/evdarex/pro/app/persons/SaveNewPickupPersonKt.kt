/*
 * Maps a PersonModel to the DTO that the repository sends, turning a null email or phone into an
 * empty string.
 */
@file:JvmName("SaveNewPickupPersonKt")

package com.evdarex.pro.app.persons

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.cart.model.PickupPersonDTO

fun PersonModel.toPickupDto(): PickupPersonDTO {
    return PickupPersonDTO(
        firstName,
        lastName,
        email.orEmpty(),
        phoneNumber.orEmpty()
    )
}
