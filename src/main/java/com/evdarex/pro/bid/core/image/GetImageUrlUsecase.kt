package com.evdarex.pro.bid.core.image

import com.evdarex.pro.bid.core.Outcome

interface GetImageUrlUsecase {
    // Drops the cached image URL for the given bid and area
    fun clearCache(bidId: String, areaId: String?)
    /**
     * Suspends, while clearCache does not and can run outside a coroutine.
     */
    suspend fun execute(bidId: String, areaId: String?): Outcome<String>
}
