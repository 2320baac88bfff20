/*
 * Identifier of an uploaded image, as returned by UploadImageUsecase.
 */
package com.evdarex.pro.bid.core.image

data class ImageReference(
    val imageReferenceId: String? = null
)
