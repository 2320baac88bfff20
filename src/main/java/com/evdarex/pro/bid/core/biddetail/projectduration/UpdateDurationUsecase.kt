/*
 * Suspending write of a bid's duration amount and unit id.
 */
package com.evdarex.pro.bid.core.biddetail.projectduration

interface UpdateDurationUsecase {
    suspend fun execute(bidId: String, amount: String, unitId: String)
}
