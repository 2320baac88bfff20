/*
 * Contract for changing the bid with the given id through a caller-supplied transformation,
 * returning an Outcome without a value.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.core.Outcome

interface UpdateBidDetailUsecase {
    suspend fun execute(
        bidId: String,
        applyUpdates: (BidDetail) -> BidDetail
    ) : Outcome<Unit>
}
