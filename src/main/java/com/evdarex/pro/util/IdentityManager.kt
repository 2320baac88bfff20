/*
 * Declares account logout and password reset, with reset results delivered to a
 * ResetPasswordCallback.
 */
package com.evdarex.pro.util

interface IdentityManager {
  fun logout()
  fun resetPassword(email: String, resetPasswordCallback: ResetPasswordCallback)
}
