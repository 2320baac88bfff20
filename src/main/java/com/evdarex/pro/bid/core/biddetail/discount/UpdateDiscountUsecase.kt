/*
 * Declares a suspending write of a bid's discount, taking a nullable amount and a unit id.
 */
package com.evdarex.pro.bid.core.biddetail.discount

interface UpdateDiscountUsecase {
        suspend fun execute(
            bidId: String,
            amount: Float?,
            unitId: String
        )
}
