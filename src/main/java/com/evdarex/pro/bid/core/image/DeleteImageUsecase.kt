/*
 * Deletes the image stored for a bid logo or, given an areaId, for an area.
 */
package com.evdarex.pro.bid.core.image

import com.evdarex.pro.bid.core.Outcome

interface DeleteImageUsecase {
    suspend fun execute(bidId: String, areaId: String?): Outcome<Unit>
}
