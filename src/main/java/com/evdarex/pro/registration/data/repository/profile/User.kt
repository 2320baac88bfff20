/*
 * Carries a registering user's contact, location and profile fields as plain strings.
 */
package com.evdarex.pro.registration.data.repository.profile

data class User(
    val country: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val professionalType: String,
    val personaType: String,
    val zipCode: String,
    val email: String,
)
