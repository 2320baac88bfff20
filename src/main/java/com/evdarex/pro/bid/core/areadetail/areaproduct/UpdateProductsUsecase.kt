/*
 * Saves an area's selected products for a bid and returns an Outcome.
 */
package com.evdarex.pro.bid.core.areadetail.areaproduct

import com.evdarex.pro.bid.core.Outcome

interface UpdateProductsUsecase {
    suspend fun execute(bidId: String, areaId: String, selectedProducts: Set<SearchResult>): Outcome<Unit>
}
