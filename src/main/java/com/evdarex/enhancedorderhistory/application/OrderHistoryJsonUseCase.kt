/*
 * Use case that parses a JSON string into order-history records, reporting failure through Result.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.repository.OrderHistory

interface OrderHistoryJsonUseCase {
    operator fun invoke(jsonString: String): Result<List<OrderHistory>>
}
