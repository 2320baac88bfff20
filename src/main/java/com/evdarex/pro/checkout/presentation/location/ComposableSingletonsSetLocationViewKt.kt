/*
 * Keeps two shared composable lambdas as static fields: a back button, and a RowScope content slot
 * that draws the outlined MyLocation icon.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MyLocation
import androidx.compose.runtime.Composable
import com.evdarex.base.compose.ActivityBackButton

internal object ComposableSingletonsSetLocationViewKt {
  @JvmField
  val lambda1: @Composable () -> Unit =
      @Composable {
        ActivityBackButton()
      }
  @JvmField
  val lambda2: @Composable RowScope.() -> Unit =
      @Composable {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(imageVector = Icons.Outlined.MyLocation, contentDescription = null)
      }
}
