/*
 * Implements IdentityManager with the Gigya SDK, taking the SDK instance from GigyaProvider on
 * each call rather than holding it.
 */
package com.evdarex.pro.util

import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.evdarex.gigya.GigyaProvider
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(AppScope::class)
@Singleton
class GigyaIdentityManager @Inject constructor(
  private val gigya: GigyaProvider
) : IdentityManager {

  override fun logout() {
    gigya.get().logout()
  }

  override fun resetPassword(email: String, resetPasswordCallback: ResetPasswordCallback) {
    gigya.get().apply {
      // The SDK's success and error results are reduced to argument-free callbacks, so the
      // response body and GigyaError details are dropped here.
      forgotPassword(email, object : GigyaLoginCallback<GigyaApiResponse>() {
        override fun onSuccess(response: GigyaApiResponse) {
          resetPasswordCallback.onSuccess()
        }

        override fun onError(gigyaError: GigyaError) {
          resetPasswordCallback.onError()
        }
      })
    }
  }
}
