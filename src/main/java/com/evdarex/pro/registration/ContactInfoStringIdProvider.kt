package com.evdarex.pro.registration

/**
 * Returns string ids based on the id that represents a label for the text found in an InputModel.
 * That id is used to return the right text based on context like returning the error message.
 *
 * @param labelId returned from an InputModel
 * @param text returned from an InputModel
 * @return the string id
 */
object ContactInfoStringIdProvider {
    private const val MAX_PHONE_LENGTH = 10

    /**
     * Order matters: the empty check runs first, so a blank required field gets the required
     * message rather than a format error. Only addressLine2 may be empty. A null result means no
     * error.
     */
    fun getErrorStringId(labelId: Int, text: String): Int? =
        when {
            // if the field is required; checking the length of the string ensures there is data
            labelId != BusinessInfoInputId.addressLine2Id && text.isEmpty() -> R.string.required_error_message
            labelId == ContactInfoInputId.firstNameId && !text.isLettersAndAcceptedChars() -> R.string.first_name_error_message
            labelId == ContactInfoInputId.lastNameNameId && !text.isLettersAndAcceptedChars() -> R.string.last_name_error_message
            // Text shorter than 10 characters fails; longer text passes this check.
            labelId == ContactInfoInputId.mobileNumberId && text.length < MAX_PHONE_LENGTH -> R.string.mobile_number_error_message
            labelId == BusinessInfoInputId.cityId && !text.isLettersAndAcceptedChars() -> R.string.city_error_message
            else -> null
        }
}
