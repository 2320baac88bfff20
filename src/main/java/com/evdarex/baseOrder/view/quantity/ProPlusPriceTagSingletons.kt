/*
 * Holds a composable lambda that renders ProPlusPriceTag with no arguments.
 */
package com.evdarex.baseOrder.view.quantity

import androidx.compose.runtime.Composable

object ProPlusPriceTagSingletons {
  internal val lambda1: @Composable () -> Unit = {
      ProPlusPriceTag()
  }
}
