package com.evdarex.pro.registration.data.repository.profile

/**
 * Built by ProfileFactory.create from the form values, keyed by label id.
 */
data class Profile(
  val user: User,
  val business: Business,
  val subscription: Subscription,
)
