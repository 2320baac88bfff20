/*
 * Holds one shared composable lambda that shows OutOfRangeServiceErrorDialog with a pickup-button
 * callback that does nothing.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOutOfRangeServiceErrorDialogKt {
  @JvmField
  val lambda1: @Composable () -> Unit =
      @Composable {
        OutOfRangeServiceErrorDialog(onPickupButtonClicked = {  })
      }
}
