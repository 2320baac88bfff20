/*
 * Declares a suspend operation that sets a bid's optional tax percentage.
 */
package com.evdarex.pro.bid.core.biddetail.tax

interface UpdateTaxUsecase {
    suspend fun execute(bidId: String, taxPercentage: Float?)
}
