/*
 * Declares copying a bid under a new name, yielding an Outcome.
 */
package com.evdarex.pro.bid.core.bidlist

import com.evdarex.pro.bid.core.Outcome

interface DuplicateBidUsecase {
    suspend fun execute(bidId: String, nameForDuplicate: String): Outcome<Unit>
}
