/*
 * Binds each image use-case interface to its datasource class, so injecting, for example,
 * UploadImageUsecase yields an UploadImageDatasource. @Binds adds no scope, so whether instances
 * are shared depends on each implementation class. The implementations come from the
 * network.images package, except the consent-status one, which comes from network.bids.
 */
package com.evdarex.pro.bid.di

import com.evdarex.pro.bid.core.image.DeleteImageUsecase
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase
import com.evdarex.pro.bid.core.image.ImageConsentStatusUsecase
import com.evdarex.pro.bid.core.image.LogoReferenceUsecase
import com.evdarex.pro.bid.core.image.UploadImageUsecase
import com.evdarex.pro.bid.network.bids.ImageConsentStatusDatasource
import com.evdarex.pro.bid.network.images.DeleteImageDatasource
import com.evdarex.pro.bid.network.images.GetImageUrlDatasource
import com.evdarex.pro.bid.network.images.LogoReferenceDatasource
import com.evdarex.pro.bid.network.images.UpdateImageReferenceDatasource
import com.evdarex.pro.bid.network.images.UpdateImageReferenceUsecase
import com.evdarex.pro.bid.network.images.UploadImageDatasource
import dagger.Binds
import dagger.Module

@Module
interface ImageUsecaseModule {

    @Binds
    fun UploadImageUsecase(uploadImageDatasource: UploadImageDatasource): UploadImageUsecase

    @Binds
    fun DeleteImageUsecase(deleteImageDatasource: DeleteImageDatasource): DeleteImageUsecase

    @Binds
    fun GetImageUrlUsecase(getImageUrlDatasource: GetImageUrlDatasource): GetImageUrlUsecase

    /**
     * The UpdateImageReferenceUsecase interface is imported from network.images, the same package
     * as its datasource, not from core.image like the other use cases.
     */
    @Binds
    fun UpdateImageReferenceUsecase(updateImageReferenceDatasource: UpdateImageReferenceDatasource): UpdateImageReferenceUsecase

    @Binds
    fun LogoReferenceUsecase(logoReferenceDatasource: LogoReferenceDatasource): LogoReferenceUsecase

    /**
     * The parameter name begins with "get", although the class it receives is
     * ImageConsentStatusDatasource.
     */
    @Binds
    fun ImageConsentStatusUsecase(getImageConsentStatusDatasource: ImageConsentStatusDatasource): ImageConsentStatusUsecase
}
