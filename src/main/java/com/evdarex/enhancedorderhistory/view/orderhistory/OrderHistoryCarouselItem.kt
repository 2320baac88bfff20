/*
 * Looks up one order by list index and hands it, with the open-summary callback, to a card whose
 * content is built from that order's card model.
 */
package com.evdarex.enhancedorderhistory.view.orderhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.model.toEnhancedOrderCardModel

// Renders one order of the carousel as a card showing its summary info.
internal class OrderHistoryCarouselItem(
    private val orderHistory: List<OrderHistory>,
    private val openOrderSummaryView: (OrderHistory) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within the list's bounds, or this lookup throws
        // IndexOutOfBoundsException.
        val history = orderHistory[index]
        EnhancedRecentOrderCard(
            isOrderHistoryEmpty = false,
            openOrderSummaryView = openOrderSummaryView,
            orderInfo = history,
        ) {
            val orderNumber = history.orderNumber
            // An order without a number is converted with an empty string instead.
            EnhancedRecentOrderCardInfo(history.toEnhancedOrderCardModel(orderNumber ?: ""))
        }
    }
}
