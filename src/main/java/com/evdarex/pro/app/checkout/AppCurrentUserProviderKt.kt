/*
 * Maps a user profile's name, email and phone into the checkout PersonModel.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.model.account.UserProfile

fun UserProfile.toPersonModel(): PersonModel =
    PersonModel(
        firstName = firstName,
        lastName = lastName,
        email = emailAddress,
        phoneNumber = phoneNumber
    )
