/*
 * Deletes a bid's image. It loads the bid detail, blanks the stored image reference, then asks the
 * image service to delete the old image by its reference id. A failed detail lookup is rethrown
 * only after these steps, so Outcome.from turns it into a failure.
 */
package com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.Outcome.Failure
import com.evdarex.pro.bid.core.Outcome.Success
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.image.DeleteImageUsecase
import com.evdarex.pro.bid.core.image.ImageReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DeleteImageDatasource @Inject constructor(
  val service: ImageService,
  private val serviceFlag: ImageServicePathNameFlag,
  val bidDetailUsecase: GetBidDetailUsecase,
  private val updateImageReferenceUsecase: UpdateImageReferenceUsecase,
) : DeleteImageUsecase {
  override suspend fun execute(bidId: String, areaId: String?): Outcome<Unit> {
    return Outcome.from(Dispatchers.IO) {
      val bidDetailResult = bidDetailUsecase.execute(bidId)
      val bidDetail = if (bidDetailResult is Success) {
        // Clear the stored reference before deleting the image on the service
        updateImageReferenceUsecase.execute(
          bidId = bidId,
          areaId = areaId,
          imageReference = ImageReference(""),
        )
        // This detail was read before the reference was cleared, so it still carries the old image
        // id needed for the delete call.
        bidDetailResult.value
      } else {
        null
      }
      // A null areaId leaves image null, so no delete call is made on the service.
      val image = areaId?.let { bidDetail?.getImage(areaId) }
      image?.imageReferenceId?.let {
        // The flag only chooses the path segment; the image id sent is the same.
        if (serviceFlag.isEnabled()) {
          service.deleteLogoImage(TAG_SHARED_IMAGE_SERVICE, it)
        } else {
          service.deleteLogoImage(IMAGES, it)
        }
      }
      // Rethrown last, so a lookup failure still reaches the caller as a failure.
      if (bidDetailResult is Failure) {
        throw bidDetailResult.exception
      }
    }
  }
}
