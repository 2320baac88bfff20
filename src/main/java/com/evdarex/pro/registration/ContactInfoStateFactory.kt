/*
 * Builds the InfoState for the contact-information registration step, made of a title resource,
 * the CONTACT context and five input models in display order. Each input pairs a label id from
 * ContactInfoInputId with an autofill type. The country input is a dropdown over a name list
 * computed once, and the phone input uses a phone keyboard with a display transform.
 */
package com.evdarex.pro.registration

import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.input.KeyboardType
import com.evdarex.base.compose.InputModelType
import com.evdarex.base.compose.PhoneTransform
import java.util.Locale

object ContactInfoStateFactory {
    /**
     * Holds the country display names, in the default locale's language, for every ISO country
     * code, with US first; the list is built once, when the object is first used.
     */
    private val countryOptions = Locale.getISOCountries()
        .toMutableList().apply {
            // Inserting US at index 0 duplicates its later entry, and distinct keeps only the
            // first occurrence, so US appears once, at the top.
            add(0, "US")
        }.asSequence().distinct().map { countryCode ->
            Locale(Locale.getDefault().language, countryCode).displayCountry
        }.toList()

    /**
     * Create input models and return a [InfoState].
     */
    fun createForContactInfo(): InfoState {
        return InfoState(
            titleResId = R.string.contact_information,
            inputs = createInputModelsForInfoContact(),
            infoContext = InfoContext.CONTACT
        )
    }

    private fun createInputModelsForInfoContact(): List<InputModel> {
        return listOf(
            // 1. First name
            createFirstName(),
            // 2. Last name
            createLastName(),
            // 3. Country
            createCountry(),
            // 4. Zip code
            createZipCode(),
            // 5. Phone
            createMobilePhoneNumber()
        )
    }

    private fun createFirstName(): InputModel {
        return InputModel(
            labelId = ContactInfoInputId.firstNameId,
            autofillType = AutofillType.PersonFirstName
        )
    }

    private fun createLastName(): InputModel {
        return InputModel(
            labelId = ContactInfoInputId.lastNameNameId,
            autofillType = AutofillType.PersonLastName
        )
    }

    private fun createCountry(): InputModel {
        return InputModel(
            labelId = ContactInfoInputId.countryId,
            hintId = R.string.select_country,
            inputModelType = InputModelType.Dropdown(
                dropdownOptions = countryOptions
            ),
            autofillType = AutofillType.AddressCountry
        )
    }

    private fun createZipCode(): InputModel {
        return InputModel(
            labelId = ContactInfoInputId.zipCodeId,
            autofillType = AutofillType.PostalCode
        )
    }

    private fun createMobilePhoneNumber(): InputModel {
        return InputModel(
            labelId = ContactInfoInputId.mobileNumberId,
            keyboardType = KeyboardType.Phone,
            visualTransformation = {
                PhoneTransform.toTransformedText(it.text)
            },
            autofillType = AutofillType.PhoneNumber
        )
    }
}
