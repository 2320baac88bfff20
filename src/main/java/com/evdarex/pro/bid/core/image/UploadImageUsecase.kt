/*
 * Uploads a file as a bid's logo image, or as an area's image when areaId is given.
 */
package com.evdarex.pro.bid.core.image

import com.evdarex.pro.bid.core.Outcome

import java.io.File

interface UploadImageUsecase {
    suspend fun execute(file: File, bidId: String, areaId: String?): Outcome<ImageReference>
}
