package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.model.OldRecentOrdersModel

interface FetchOnlineOrderDetailsRecentModelUseCase {
    /**
     * The account and OMS order may be null, but the returned model is never null.
     */
    suspend fun execute(
        orderNumber: String,
        omsOrder: String?,
        orderAccountNumber: String?
    ): OldRecentOrdersModel
}
