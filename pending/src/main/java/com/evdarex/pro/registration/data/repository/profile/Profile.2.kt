package com.evdarex.pro.registration.data.repository.profile

/**
 * Returns a copy with only the user's email replaced and leaves the receiver untouched.
 */
fun Profile.withEmail(email: String): Profile {
    val newUser = user.copy(email = email)
    return copy(user = newUser)
}
