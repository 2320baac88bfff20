/*
 * Supplies JWTs and a user id to the network layer. fetchToken calls the Gigya accounts JWT
 * endpoint through GigyaProvider, and userId reads the account's profile email.
 */
package com.evdarex.gigya

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.authentication.JWTService
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GigyaJWTService
@Inject
constructor(private val gigyaSdk: GigyaProvider) : JWTService {

  override suspend fun fetchToken(): String {
    val params = mapOf(EXPIRATION_KEY to TWENTY_FIVE_MINUTES_IN_SECONDS)
    return gigyaSdk.send(GIGYA_ACCOUNTS_API, params).asMap()[ID_TOKEN_KEY].toString()
  }

  // Throws NullPointerException if the account has no profile or the profile has no email.
  override suspend fun userId(): String = gigyaSdk.account().profile!!.email!!
}
