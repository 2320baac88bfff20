/*
 * Declares a member Context extension, callable only within an implementation's scope, that takes
 * an offer id.
 */
package com.evdarex.base.navigate

import android.content.Context

interface NavigateToSpecialOffer {
  fun Context.startProOfferDetailsActivity(offerId: String)
}
