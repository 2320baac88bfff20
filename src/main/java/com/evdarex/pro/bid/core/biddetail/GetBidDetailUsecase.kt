/*
 * Contract for loading a bid's BidDetail as an Outcome, with cache bypass, clearing and presence
 * checks.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.core.Outcome

interface GetBidDetailUsecase {
    suspend fun execute(bidId: String, ignoreCache: Boolean = false, forceEnglish: Boolean = false): Outcome<BidDetail>
    suspend fun clearCache(bidId: String? = null)
    suspend fun hasCache(bidId: String? = null): Boolean
}
