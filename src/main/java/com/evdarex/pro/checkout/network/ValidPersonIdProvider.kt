/*
 * Resolves a person to a saved-contact id. A model that already has an id needs no network call.
 * Otherwise CheckoutService is searched for a matching pickup person, and addContact is called
 * only when no usable match exists.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.network.model.Contact
import javax.inject.Inject

class ValidPersonIdProvider @Inject constructor(
    val checkoutService: CheckoutService,
) {

    // Reuses a saved contact with the same phone number, otherwise creates a new one.
    suspend operator fun invoke(model: PersonModel): String {
        if (model.id.isNotBlank()) return model.id

        // Takes the first pickup person whose mobilePhone equals the model's phoneNumber exactly,
        // so differently formatted numbers do not match.
        var existingContact = checkoutService
            .getContacts()
            .pickupPersons
            .firstOrNull { contact ->
                contact.mobilePhone == model.phoneNumber
            }

        // True both when nothing matched and when the match has a blank savedContactId; null email
        // or phone are sent as empty strings.
        if (existingContact?.savedContactId.isNullOrBlank()) {
            existingContact = checkoutService.addContact(
                Contact(
                    firstName = model.firstName,
                    lastName = model.lastName,
                    email = model.email ?: "",
                    mobilePhone = model.phoneNumber ?: "",
                ),
            )
        }
        // Returns the savedContactId of the matched contact or of the one just added.
        return existingContact!!.savedContactId!!
    }
}
