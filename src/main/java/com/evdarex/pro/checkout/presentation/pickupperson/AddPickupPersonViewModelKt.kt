/*
 * Builds the form fields for a person in a fixed order: first name, last name, email and phone,
 * with a null email or phone shown as empty text.
 */
@file:JvmName("AddPickupPersonViewModelKt")

package com.evdarex.pro.checkout.presentation.pickupperson

import com.evdarex.base.ui.TextFieldInputType
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.R

/**
 * Only email and phone set an input type, which feeds the UI model's isAllowed check; the name
 * fields keep InputFieldModel's default type.
 */
@Suppress("ReturnCount")
fun PersonModel.toInputFieldModels() = listOf(
    InputFieldModel(
        text = firstName,
        labelId = R.string.first_name_required,
        errorMessageId = R.string.this_field_required
    ),
    InputFieldModel(
        text = lastName,
        labelId = R.string.last_name_required,
        errorMessageId = R.string.this_field_required
    ),
    InputFieldModel(
        text = email.orEmpty(),
        labelId = R.string.email_required,
        footerInfoId = R.string.contact_when_order_ready,
        errorMessageId = R.string.invalid_email_address,
        inputType = TextFieldInputType.EMAIL,
    ),
    InputFieldModel(
        text = phoneNumber.orEmpty(),
        labelId = R.string.contact_phone_number_required,
        errorMessageId = R.string.this_field_required,
        inputType = TextFieldInputType.PHONE,
    )
)
