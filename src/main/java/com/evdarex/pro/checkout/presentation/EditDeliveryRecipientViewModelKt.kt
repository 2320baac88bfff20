/*
 * Maps a person to two recipient inputs, first name then last name, each limited to 25 characters
 * and given its own required-field message; the recipient view model builds its default and seeded
 * states from this list.
 */
@file:JvmName("EditDeliveryRecipientViewModelKt")

package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.address.InputModel

fun PersonModel.toInputModels(): List<InputModel> =
        listOf(
                InputModel(
                        firstName,
                        R.string.first_name_required,
                        maxLength = 25,
                ),
                InputModel(
                        lastName,
                        R.string.last_name_required,
                        maxLength = 25,
                ),
        )
