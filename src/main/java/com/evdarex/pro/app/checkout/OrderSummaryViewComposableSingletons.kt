/*
 * Holds four composable lambdas that render OrderSummarySection with the same data model and
 * arguments, differing only in the third, boolean argument, so lambda_1 matches lambda_3 and
 * lambda_2 matches lambda_4.
 */
package com.evdarex.pro.app.checkout

import androidx.compose.runtime.Composable

object OrderSummaryViewComposableSingletons {
  internal val lambda_1: @Composable () -> Unit =
      { OrderSummarySection(getOrderSummaryDataModel(), 2, false, {}, null) }

  internal val lambda_2: @Composable () -> Unit =
      { OrderSummarySection(getOrderSummaryDataModel(), 2, true, {}, null) }

  internal val lambda_3: @Composable () -> Unit =
      { OrderSummarySection(getOrderSummaryDataModel(), 2, false, {}, null) }

  internal val lambda_4: @Composable () -> Unit =
      { OrderSummarySection(getOrderSummaryDataModel(), 2, true, {}, null) }
}
