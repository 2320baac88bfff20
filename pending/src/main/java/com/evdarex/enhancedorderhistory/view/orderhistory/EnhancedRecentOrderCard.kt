package com.evdarex.enhancedorderhistory.view.orderhistory

import androidx.compose.runtime.Composable
import com.evdarex.baseOrder.repository.OrderHistory

/**
 * Preview with a null orderHistory, so the card renders without order data. The trailing empty
 * lambda fills its last parameter.
 */
@Composable
private fun EnhancedRecentOrderCardPreview() {
    EnhancedRecentOrderCard(
        isOnline = true,
        onViewDetailTapped = {},
        orderHistory = null,
    ) {
    }
}

@Composable
private fun OrderHistoryCarouselPreview() {
    OrderHistoryCarousel(listOf(OrderHistory(
        storeName = "Store Name",
        storeNumber = "123456",
        jobName = "Job Name - 12345",
        orderTitle = "Job Name",
        orderDisplay = "Job Name - 12345",
        orderTag = "Account Name",
        orderDate = 20231005L,
        orderNumber = "123456789",
        orderStatus = "order received by store",
        orderType = "Online",
    ),
    ), {})
}

/**
 * Empty list with selected = false. The next preview repeats this with selected = true so both
 * states can be compared.
 */
@Composable
private fun EnhancedRecentOrderCardRowPreview() {
    EnhancedRecentOrderCardRow(
        orderHistoryList = listOf(),
        isOnline = true,
        onViewDetailTapped = {},
        selected = false,
    )
}

@Composable
private fun EnhancedRecentOrderCardRowSelectedPreview() {
    EnhancedRecentOrderCardRow(
        orderHistoryList = listOf(),
        isOnline = true,
        onViewDetailTapped = {},
        selected = true,
    )
}
