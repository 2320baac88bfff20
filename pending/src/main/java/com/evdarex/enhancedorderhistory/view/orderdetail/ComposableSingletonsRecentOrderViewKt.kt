/*
 * Holds composable lambdas as values of one object, so each is built once and every reader gets
 * the same instance. One value reuses an existing lambda. The other shows pickup order content in
 * its loading state, with fixed sample arguments and handlers that do nothing.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import androidx.compose.runtime.Composable
import com.evdarex.baseOrder.model.PendingOrdersInteractionArgs
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

/**
 * The underscore names below break the usual naming style, so these lint checks are turned off
 * here.
 */
@Suppress("FunctionName", "ClassName")
object ComposableSingletonsRecentOrderViewKt {
  /**
   * Refers to the same lambda instance as recentOrderViewLambda1 rather than building a new one.
   */
  internal val lambda_1: @Composable () -> Unit = recentOrderViewLambda1

  // Pickup order content in its loading state, with no-op event handlers.
  internal val lambda_2: @Composable () -> Unit = {
    Content(
      session = "orderNumber",
      model = getRecentPickupOnlineOrdersModel(true),
      govFeeInfo =
        RecentOrdersViewModel.GovFeeInfo(
          action = {},
          shouldDisplayGovFee = true,
          callback = { _ -> },
        ),
      isLoading = true,
      events =
        RecentOrderContentEvents(
          storeSelected = {},
          onLaunchMapEvent = { _ -> },
          onLaunchPhoneCallEvent = { _ -> },
          onCheckStatusClick = {},
          onQrClick = {},
          onGovFeeClicked = {},
        ),
      timeSlotEvents = PendingOrdersInteractionArgs.EMPTY,
    )
  }
}
