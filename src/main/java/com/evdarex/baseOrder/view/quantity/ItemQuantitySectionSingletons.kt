/*
 * Holds a composable lambda that renders ItemQuantitySection with a fixed RecentOrder model and a
 * callback that ignores both its arguments.
 */
package com.evdarex.baseOrder.view.quantity

import androidx.compose.runtime.Composable
import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel

object ItemQuantitySectionSingletons {
  /**
   * customPrice is built first and passed after the inline PriceModel, so the two fixed prices can
   * differ.
   */
  internal val lambda1: @Composable () -> Unit = {
      val customPrice: PriceModel = PriceModel(
          "38.90",
          38.0,
          10.0,
          false,
      )
      ItemQuantitySection(
          QuantityUiModel.RecentOrder(
              1,
              "123456",
              "Gallon",
              PriceModel(
                  "38.99",
                  38.99,
                  10.0,
                  false,
              ),
              customPrice,
          ),
      ) { _, _ -> }
  }
}
