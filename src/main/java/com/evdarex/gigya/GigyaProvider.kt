/*
 * Wraps a single lazily built Gigya client typed to GigyaDataAccount, and offers suspend calls for
 * account lookup, registration and raw API requests. Every call except get goes through the
 * extension functions in GigyaProviderKt.
 */
package com.evdarex.gigya

import android.app.Application
import com.gigya.android.sdk.Gigya
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GigyaProvider
@Inject
constructor(
  private val application: Application,
  private val gigyaConfig: GigyaConfiguration
) {

  // The application is set before getInstance, and init with the configured API key runs only on
  // first access.
  private val instance: Gigya<GigyaDataAccount> by lazy {
    Gigya.setApplication(application)
    Gigya.getInstance(GigyaDataAccount::class.java).apply { init(gigyaConfig.apiKey) }
  }

  fun get(): Gigya<GigyaDataAccount> = instance

  suspend fun account() = instance.account()

  suspend fun register(
    email: String,
    password: String,
    personaType: String,
  ) = instance.register(email, password, personaType)

  suspend fun send(api: String, params: Map<String, Any>) = instance.send(api, params)
}
