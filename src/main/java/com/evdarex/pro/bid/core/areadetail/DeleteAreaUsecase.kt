/*
 * Deletes one area from a bid, reporting success or failure as an Outcome.
 */
package com.evdarex.pro.bid.core.areadetail

import com.evdarex.pro.bid.core.Outcome

interface DeleteAreaUsecase {
    suspend fun execute(bidId: String, areaId: String): Outcome<Unit>
}
