/*
 * Turns Gigya's callback-based SDK calls into suspend functions and maps Gigya error payloads onto
 * RegisterUser exceptions. account and send suspend cancellably, while login and register use
 * plain suspendCoroutine. Login and register errors are parsed by getResponseData and then
 * converted by toException.
 */
@file:JvmName("GigyaProviderKt")

package com.evdarex.gigya

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.google.gson.Gson
import com.evdarex.pro.registration.data.RegisterUser
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resumes with the fetched account. A null account becomes NullPointerException, and an SDK error
 * becomes an Exception carrying its localized message.
 */
suspend fun <T : GigyaAccount> Gigya<T>.account() = suspendCancellableCoroutine { cont ->
  getAccount(
    object : GigyaLoginCallback<T>() {
      override fun onSuccess(account: T?) {
        // Ignores a callback that arrives after the continuation has finished, since a
        // continuation can be resumed only once.
        if (cont.isCompleted) return
        if (account != null) {
          cont.resume(account)
        } else {
          cont.resumeWithException(NullPointerException())
        }
      }

      override fun onError(error: GigyaError) {
        if (cont.isCompleted) return
        cont.resumeWithException(Exception(error.localizedMessage))
      }
    }
  )
}

/**
 * Resumes with the raw response. On error, the Exception carries no message or Gigya detail.
 */
suspend fun <T : GigyaAccount> Gigya<T>.send(api: String, params: Map<String, Any>) =
  suspendCancellableCoroutine<GigyaApiResponse> { cont ->
    send(
      api,
      params,
      object : GigyaCallback<GigyaApiResponse>() {
        override fun onSuccess(response: GigyaApiResponse) {
          if (!cont.isActive) return
          cont.resume(response)
        }

        override fun onError(error: GigyaError?) {
          if (!cont.isActive) return
          cont.resumeWithException(Exception())
        }
      }
    )
  }

/**
 * A null account, or one with no social providers, passes an empty string to getMethodFrom.
 */
fun GigyaAccount?.signInMethod(): SignInMethod =
  SignInMethod.getMethodFrom(this?.socialProviders ?: "")

/**
 * Not cancellable: the caller stays suspended until the SDK calls back.
 */
suspend fun <T : GigyaAccount> Gigya<T>.login(email: String, password: String) =
  suspendCoroutine { callback ->
    this.login(
      email,
      password,
      object : GigyaLoginCallback<T>() {
        override fun onSuccess(account: T) = callback.resume(account)

        override fun onError(error: GigyaError) =
          callback.resumeWithException(error.getResponseData().toException())
      }
    )
  }

suspend fun <T : GigyaAccount> Gigya<T>.register(
  email: String,
  password: String,
  personaType: String
) = suspendCoroutine { callback ->
  val params = mapOf(
    "preferences" to Gson().toJson(mapOf("terms" to mapOf("TermsOfUse" to mapOf("isConsentGranted" to true)), "privacy" to mapOf("PrivacyPolicy" to mapOf("isConsentGranted" to true)))),
    "data" to Gson().toJson(mapOf("personaType" to personaType))
  )
  this.register(
    email,
    password,
    params,
    object : GigyaLoginCallback<T>() {
      override fun onSuccess(account: T) = callback.resume(account)

      override fun onError(error: GigyaError) =
        callback.resumeWithException(error.getResponseData().toException())
    }
  )
}

/**
 * Returns null when the error data cannot be parsed, so toException falls back to
 * UnknownException.
 */
fun GigyaError.getResponseData(): GigyaResponseData? {
  return try {
    Gson().fromJson(this.data, GigyaResponseData::class.java)
  } catch (e: Exception) {
    null
  }
}

fun GigyaResponseData?.toException(): Exception {
  if (this == null) {
    return RegisterUser.UnknownException()
  }
  // "400003": the identifier is already in use
  val emailExistsError =
    validationErrors?.find { it.errorCode == "400003" }
  // A validation error 400003 wins over a top-level 400006, so a payload with both yields
  // IdentifierExistsException.
  return when {
    emailExistsError != null -> RegisterUser.IdentifierExistsException()
    errorCode == "400006" -> RegisterUser.UnallowedValueException()
    else -> RegisterUser.UnknownException()
  }
}
