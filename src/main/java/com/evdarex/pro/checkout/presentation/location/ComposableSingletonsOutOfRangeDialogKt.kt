/*
 * Holds one shared composable lambda that shows OutOfRangeDialog with its default arguments.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOutOfRangeDialogKt {
  @JvmField
  val lambda1: @Composable () -> Unit =
      @Composable {
        OutOfRangeDialog()
      }
}
