package com.evdarex.pro.app.purchasehistory.usecase

import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO

/**
 * Builds a recent-order model from the pending order, or returns null when there is none.
 */
interface FetchRecentOrderDetailsUsecase {
    suspend operator fun invoke(
        orderNumber: String?,
        transactionDetail: OrderHistoryTransactionDTO?,
        orderHistory: OrderHistory?
    ): OldRecentOrdersModel?
}
