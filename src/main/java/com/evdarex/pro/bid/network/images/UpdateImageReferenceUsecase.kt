/*
 * Contract for saving an image reference against a bid, and optionally an area, as an Outcome.
 */
package com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.image.ImageReference

interface UpdateImageReferenceUsecase {
    suspend fun execute(bidId: String, areaId: String?, imageReference: ImageReference): Outcome<Unit>
}
