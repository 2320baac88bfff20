/*
 * Navigation contract called like a function; the annotation lets lint check that callers pass a
 * string resource id.
 */
package com.evdarex.base.navigate

import androidx.annotation.StringRes

interface NavigateToWebView {
  operator fun invoke(@StringRes urlResId: Int)
}
