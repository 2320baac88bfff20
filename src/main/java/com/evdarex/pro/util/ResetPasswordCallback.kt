/*
 * Callback pair reporting whether a password reset succeeded or failed.
 */
package com.evdarex.pro.util

interface ResetPasswordCallback {
    fun onSuccess()
    fun onError()
}
