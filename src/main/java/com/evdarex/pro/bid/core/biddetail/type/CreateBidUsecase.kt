/*
 * Declares bid creation by name, yielding an Outcome carrying a String.
 */
package com.evdarex.pro.bid.core.biddetail.type

import com.evdarex.pro.bid.core.Outcome

interface CreateBidUsecase {
    suspend fun execute(bidName: String, pricingMethodId: Int = 2): Outcome<String>
}
