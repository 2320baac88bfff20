/*
 * Converts a Gigya SDK error into AuthenticationFailed carrying the error code as text.
 */
@file:JvmName("AuthenticateUserKt")

package com.evdarex.pro.app.login

import com.gigya.android.sdk.network.GigyaError
import com.evdarex.pro.network.authentication.AuthenticationFailed

fun GigyaError.toAuthenticationFailed(): AuthenticationFailed =
    AuthenticationFailed(errorCode.toString())
