/*
 * Contract for showing a review-request dialog on the given Activity.
 */
package com.evdarex.pro.checkout.domain

import android.app.Activity

interface ShowRequestReviewDialog {
  operator fun invoke(activity: Activity)
}
