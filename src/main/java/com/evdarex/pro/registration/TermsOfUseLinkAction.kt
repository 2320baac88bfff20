/*
 * Opens the terms of use URL resource through NavigateToBrowser; the Context must be an
 * Application or the cast throws.
 */
package com.evdarex.pro.registration

import android.app.Application
import android.content.Context

import com.evdarex.base.navigate.NavigateToBrowser

internal class TermsOfUseLinkAction(
  private val application: Context,
) : () -> Unit {
  override operator fun invoke() {
    NavigateToBrowser(application as Application)(R.string.terms_of_use_url)
  }
}
