/*
 * Test tag constants for the notice composables; Notices writes the same values out as literals,
 * so a change to one must be made in both places.
 */
package com.evdarex.pro.registration.status

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal interface NoticesTestTag {

  companion object {
    internal const val TITLE_TAG = "com.evdarex.probuyplus.release:id/title"
    internal const val DESCRIPTION_TAG = "com.evdarex.probuyplus.release:id/description"
    internal const val CTA_TAG = "com.evdarex.probuyplus.release:id/cta"
  }
}
