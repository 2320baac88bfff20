/*
 * Holds one shared composable lambda that shows AddressNotFoundDialog with its default arguments.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAddressNotFoundDialogKt {
  @JvmField
  val lambda1: @Composable () -> Unit =
      @Composable {
        AddressNotFoundDialog()
      }
}
