/*
 * Declares updating one bid area through a caller-supplied transformation.
 */
package com.evdarex.pro.bid.core.areadetail

import com.evdarex.pro.bid.core.Outcome

interface UpdateAreaDetailUsecase
{
    suspend fun execute(bidId: String, areaId: String, applyUpdates: (Area) -> Area): Outcome<Unit>
}
