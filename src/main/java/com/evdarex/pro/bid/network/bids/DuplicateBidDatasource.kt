/*
 * Duplicates a bid on the server by sending a detail that holds only the new name and status "1"
 * for the source bid id, then clears the GetBidsUsecase cache, all inside Outcome.from on the IO
 * dispatcher.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.bidlist.DuplicateBidUsecase
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase
import com.evdarex.pro.bid.core.biddetail.BidDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DuplicateBidDatasource @Inject constructor(
    val service: BidsService,
    val bidsUsecase: GetBidsUsecase

) : DuplicateBidUsecase {

    override suspend fun execute(bidId: String, nameForDuplicate: String) = Outcome.from(Dispatchers.IO) {
        val bidDetail = BidDetail(
            name = nameForDuplicate,
            statusId = "1"
        )

        service.duplicateBid(bidId, bidDetail)

        // Runs only after duplicateBid returns, so a failed duplicate leaves the list cache as it
        // was.
        bidsUsecase.clearCache()
    }
}
