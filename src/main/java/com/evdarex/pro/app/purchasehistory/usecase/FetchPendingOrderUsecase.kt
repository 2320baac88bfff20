/*
 * Defines how a pending order is loaded from an optional order number, transaction or
 * order-history entry, returning a nullable PendingOrder.
 */
package com.evdarex.pro.app.purchasehistory.usecase

import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.pro.model.purchasehistory.PendingOrder
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO

interface FetchPendingOrderUsecase {
    suspend operator fun invoke(
        orderNumber: String?,
        transactionDetail: OrderHistoryTransactionDTO?,
        orderHistory: OrderHistory?
    ):
            PendingOrder?
}
