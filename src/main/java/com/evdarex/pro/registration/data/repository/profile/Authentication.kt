/*
 * Immutable holder for two token strings and the profile id.
 */
package com.evdarex.pro.registration.data.repository.profile

data class Authentication(
  val wcToken: String,
  val wcTrustedToken: String,
  val profileId: String,
)
