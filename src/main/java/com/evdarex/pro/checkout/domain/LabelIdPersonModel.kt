/*
 * Folds a list of label-tagged text fields into one PersonModel, starting from an empty
 * PersonModel() and copying each entry's text into the property chosen by its string resource id.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.base.ui.LabelId
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.R

fun <T : LabelId> List<T>.toPersonModel(): PersonModel {
    // If two entries map to the same property, the later entry in the list wins; entries with
    // unmatched ids leave the person unchanged.
    return fold(PersonModel()) { person, labelId ->

        when (labelId.labelId) {
            R.string.first_name, R.string.first_name_required -> person.copy(firstName = labelId.text)
            R.string.last_name, R.string.last_name_required -> person.copy(lastName = labelId.text)
            R.string.email_hint, R.string.email_required -> person.copy(email = labelId.text)
            R.string.contact_phone_number, R.string.contact_phone_number_required -> person.copy(
                phoneNumber = labelId.text
            )

            else -> person
        }
    }
}
