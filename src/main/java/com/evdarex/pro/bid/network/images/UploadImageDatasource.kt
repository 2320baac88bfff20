/*
 * Uploads an image file as multipart form data, then records the returned reference against the
 * bid. A null or empty area id selects the logo endpoint, which takes the account id. Any other
 * area id selects the area endpoint, which takes the bid id. The remote-config flag chooses the
 * path segment, and the reference is returned only after the update use case succeeds.
 */
package com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.getProfile
import com.evdarex.pro.bid.core.image.ImageReference
import com.evdarex.pro.bid.core.image.UploadImageUsecase

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadImageDatasource @Inject constructor(
    val service: ImageService,
    val bidDetailUsecase: GetBidDetailUsecase,
    val profileProvider: ProfileProvider,
    val gigyaProfileIdProvider: GetProfileId,
    private val serviceFlag: ImageServicePathNameFlag,
    val updateImageReferenceUsecase: UpdateImageReferenceUsecase
) : UploadImageUsecase {

    override suspend fun execute(file: File, bidId: String, areaId: String?): Outcome<ImageReference> {
        return Outcome.from(Dispatchers.IO) {
            // The file is always labelled image/png, whatever its real format.
            val fileBody = RequestBody.create("image/png".toMediaType(), file)
            val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
            val customerId = RequestBody.create(MultipartBody.FORM, profileProvider.getProfile().accountId)
            // A null profile id is sent as an empty form value, so it does not stop the upload.
            val profileId = RequestBody.create(MultipartBody.FORM, gigyaProfileIdProvider.invoke().orEmpty())
            val bidIdParam = RequestBody.create(MultipartBody.FORM, bidId)

            // Without an area the upload is the account logo
            val reference = if (areaId.isNullOrEmpty())
                // Both flag branches send the same parts, and only the path segment differs:
                // "tag-shared-image-service" when the flag is on, "images" when it is off.
                if (serviceFlag.isEnabled())
                    service.saveLogoImage(
                        "tag-shared-image-service",
                        filePart,
                        customerId,
                        profileId
                    ) else
                    service.saveLogoImage("images", filePart, customerId, profileId)
            else
                if (serviceFlag.isEnabled()) service.saveAreaImage(
                    "tag-shared-image-service",
                    filePart,
                    bidIdParam,
                    profileId
                ) else
                    service.saveAreaImage("images", filePart, bidIdParam, profileId)
            // bidId and the possibly null area are passed on even for a logo upload. A failure is
            // rethrown inside the block so the upload does not hand back a reference that was
            // never recorded.
            val result = updateImageReferenceUsecase.execute(bidId, areaId, reference)
            if (result is Outcome.Failure) {
                throw result.exception
            }
            reference
        }
    }
}
