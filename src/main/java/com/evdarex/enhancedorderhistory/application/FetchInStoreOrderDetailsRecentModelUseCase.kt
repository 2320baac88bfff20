/*
 * Declares the contract for turning one order history entry into a recent-order model.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.repository.OrderHistory

interface FetchInStoreOrderDetailsRecentModelUseCase {
    suspend fun execute(orderHistory: OrderHistory): OldRecentOrdersModel
}
