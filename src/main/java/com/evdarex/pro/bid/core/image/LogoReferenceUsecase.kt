/*
 * Reads and stores the logo's image reference; get may return null.
 */
package com.evdarex.pro.bid.core.image

interface LogoReferenceUsecase {
    suspend fun get(): ImageReference?
    suspend fun put(imageReference: ImageReference)
}
