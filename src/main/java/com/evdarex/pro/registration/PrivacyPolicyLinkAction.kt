/*
 * Opens the privacy policy URL resource through NavigateToBrowser; the given Context must be an
 * Application or the cast throws.
 */
package com.evdarex.pro.registration

import android.app.Application
import android.content.Context

import com.evdarex.base.navigate.NavigateToBrowser

internal class PrivacyPolicyLinkAction(
  private val application: Context,
) : () -> Unit {
  override operator fun invoke() {
    NavigateToBrowser(application as Application)(R.string.sw_privacy_policy_url)
  }
}
