/*
 * Declares paged bid fetching filtered by status id, plus checking and clearing its cache.
 */
package com.evdarex.pro.bid.core.bidlist

import com.evdarex.pro.bid.core.Outcome

interface GetBidsUsecase {
    suspend fun hasCache(): Boolean
    suspend fun clearCache()
    suspend fun execute(pageSize: Int, pageIndex: Int, statusId: String): Outcome<List<BidOverview>>
}
