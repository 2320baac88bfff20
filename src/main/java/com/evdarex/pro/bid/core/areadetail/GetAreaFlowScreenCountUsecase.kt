/*
 * Works out how many screens the area flow has from the bid's pricing method, fetching the bid
 * details on the IO dispatcher.
 */
package com.evdarex.pro.bid.core.areadetail

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.getOrNull
import com.evdarex.pro.bid.core.biddetail.PROJECT_PRICING_ID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

const val SCREEN_COUNT_WITHOUT_PRICING = 5

const val SCREEN_COUNT_WITH_PRICING = 6

class GetAreaFlowScreenCountUsecase @Inject constructor(
    val getBidDetailsUsecase: GetBidDetailUsecase
) {
    suspend fun execute(bidId: String): Outcome<Int> {
        return Outcome.from(Dispatchers.IO) {
            val pricingMethodId = getBidDetailsUsecase.execute(bidId).getOrNull()?.pricingMethodId
            // A missing pricing method falls back to the screen count without pricing.
            if (pricingMethodId != null && pricingMethodId != PROJECT_PRICING_ID) {
                SCREEN_COUNT_WITH_PRICING
            } else {
                SCREEN_COUNT_WITHOUT_PRICING
            }
        }
    }
}
