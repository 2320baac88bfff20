/*
 * Converts between a delivery recipient and a PersonModel, carrying only the first and last names.
 * The reverse mapping always passes an empty string as the leading argument.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.model.cart.DeliveryRecipient

internal fun DeliveryRecipient.toPersonModel(): PersonModel = PersonModel(
    firstName = firstName,
    lastName = lastName,
)
internal fun PersonModel.toDeliveryRecipient(): DeliveryRecipient = DeliveryRecipient(
    "",
    firstName,
    lastName,
)
