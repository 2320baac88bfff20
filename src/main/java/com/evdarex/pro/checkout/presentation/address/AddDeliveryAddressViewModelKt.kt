/*
 * Builds the default inputs for the add-address form, in display order. Each entry sets its label
 * and any limits on length, a hint, dropdown options or the keyboard type.
 */
@file:JvmName("AddDeliveryAddressViewModelKt")

package com.evdarex.pro.checkout.presentation.address

import androidx.compose.ui.text.input.KeyboardType
import com.evdarex.pro.checkout.R

/**
 * Each call returns a new list, so every UiModel gets its own set of inputs.
 */
internal fun addDeliveryAddressModels() = listOf(
  InputModel(
    labelId = R.string.address_name_required,
    maxLength = 20
  ),
  InputModel(labelId = R.string.address_line_1_required),
  // optional field, may stay empty
  InputModel(labelId = R.string.address_line_2_optional, minLength = 0),
  InputModel(labelId = R.string.city_required),
  InputModel(
    labelId = R.string.state_required,
    hintId = R.string.select_state_territory,
    dropDownOptions = STATE_CODES
  ),
  InputModel(
    labelId = R.string.zip_code_required,
    minLength = 5,
    maxLength = 9,
    keyboardType = KeyboardType.Number
  )
)
