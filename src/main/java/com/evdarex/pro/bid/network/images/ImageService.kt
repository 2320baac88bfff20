/*
 * Retrofit API for bid images; every endpoint takes its first path segment as a parameter, filled
 * by callers with IMAGES or TAG_SHARED_IMAGE_SERVICE.
 */
package com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.core.image.ImageReference
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ImageService {

  /**
   * Returns the links for the image with the given reference id; callers use links.get as the URL.
   */
  @GET("{images}/logo/image")
  suspend fun getLogoImage(
    @Path("images") imagePath: String,
    @Query("imageId") imageReferenceId: String,
  ): GetImageResponseBody

  @Multipart
  @POST("{images}/logo/image")
  suspend fun saveLogoImage(
    @Path("images") imagePath: String,
    @Part file: MultipartBody.Part,
    @Part("accountId") accountId: RequestBody,
    @Part("profileId") profileId: RequestBody,
  ): ImageReference

  /**
   * The body passed as accountId is sent under the part name bidId.
   */
  @Multipart
  @POST("{images}/areas/image")
  suspend fun saveAreaImage(
    @Path("images") imagePath: String,
    @Part file: MultipartBody.Part,
    @Part("bidId") accountId: RequestBody,
    @Part("profileId") profileId: RequestBody,
  ): ImageReference

  /**
   * Deletes by image id under the logo path; DeleteImageDatasource uses it for area images too.
   */
  @DELETE("{images}/logo/image")
  suspend fun deleteLogoImage(
    @Path("images") imagePath: String,
    @Query("imageId") imageId: String,
  )
}
