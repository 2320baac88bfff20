/*
 * Applies a caller-supplied change to a bid's current detail and writes the result through
 * BidsService, all inside Outcome.from on Dispatchers.IO. The steps run in a fixed order: read the
 * detail, transform it, write it, read it again with the second argument true, and then clear the
 * bids list cache.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase
import com.evdarex.pro.bid.core.getOrNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateBidDetailDatasource @Inject constructor(
    val service: BidsService,
    val getBidDetailUsecase: GetBidDetailUsecase,
    val bidsUsecase: GetBidsUsecase
) : UpdateBidDetailUsecase {
    override suspend fun execute(
        bidId: String,
        applyUpdates: (BidDetail) -> BidDetail
    ): Outcome<Unit> =
        Outcome.from(Dispatchers.IO) {
            // If the current detail cannot be read or comes back null, the call fails before
            // applyUpdates, the write, the re-read and the cache clear.
            (getBidDetailUsecase.execute(bidId).getOrNull()
                ?: throw IllegalStateException("Bid detail unavailable for $bidId"))
                .let(applyUpdates)
                .let { updatedBidDetail ->
                    service.updateBidDetail(bidId, updatedBidDetail)
                }
            // This read runs only after the write returns, and its result is not checked.
            getBidDetailUsecase.execute(bidId, true)
            // This runs last, so the list is cleared after both the write and the re-read.
            bidsUsecase.clearCache()
        }
}
