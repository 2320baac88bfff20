package com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.areadetail.UpdateAreaDetailUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase
import com.evdarex.pro.bid.core.image.ImageReference
import com.evdarex.pro.bid.core.image.LogoReferenceUsecase
import javax.inject.Inject

/**
 * Stores an uploaded (or cleared) image reference: on the area when areaId is given, else as the
 * bid's logo, which is also kept as the account's logo for new bids.
 */
class UpdateImageReferenceDatasource @Inject constructor(
    val getBidDetailUsecase: GetBidDetailUsecase,
    val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val updateAreaDetailUsecase: UpdateAreaDetailUsecase,
    val getImageUrlUsecase: GetImageUrlUsecase,
    val logoReferenceUsecase: LogoReferenceUsecase
) : UpdateImageReferenceUsecase {
    override suspend fun execute(bidId: String, areaId: String?, imageReference: ImageReference): Outcome<Unit> {
        val outcome = if (areaId.isNullOrEmpty()) {
            logoReferenceUsecase.put(imageReference)
            updateBidDetailUsecase.execute(bidId) { it.copy(logoImageReference = imageReference) }
        } else {
            updateAreaDetailUsecase.execute(bidId, areaId) { it.copy(imageReferences = listOf(imageReference)) }
        }
        // The cached url belongs to the previous image
        getImageUrlUsecase.clearCache(bidId, areaId)
        return outcome
    }
}
