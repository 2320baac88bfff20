/*
 * Loads one area of a bid; ignoreCache defaults to false.
 */
package com.evdarex.pro.bid.core.areadetail

import com.evdarex.pro.bid.core.Outcome

interface GetAreaDetailUsecase {
    suspend fun execute(bidId: String, areaId: String, ignoreCache: Boolean = false): Outcome<Area>
}
