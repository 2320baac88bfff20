/*
 * Carries the nine string fields of a create-profile request; none has a default, so every caller
 * must supply each one.
 */
package com.evdarex.pro.registration.data.network.profile

data class CreateProfileRequestBody(
    val email: String,
    val country: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val professionalType: String,
    val personaType: String,
    val profileId: String,
    val zipCode: String,
)
