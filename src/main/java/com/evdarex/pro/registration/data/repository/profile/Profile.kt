/*
 * Profile groups user, business and subscription; withEmail returns a copy with only the user's
 * email replaced.
 */
package com.evdarex.pro.registration.data.repository.profile


data class Profile(
  val user: User,
  val business: Business,
  val subscription: Subscription,
)


fun Profile.withEmail(email: String): Profile {
    val newUser = user.copy(email = email)
    return copy(user = newUser)
}
