/*
 * Declares deleting a bid by id, yielding an Outcome with no value.
 */
package com.evdarex.pro.bid.core.bidlist

import com.evdarex.pro.bid.core.Outcome

interface DeleteBidUsecase {
    suspend fun execute(bidId: String): Outcome<Unit>
}
