/*
 * Reads and records, per bid, whether image upload consent was given.
 */
package com.evdarex.pro.bid.core.image

interface ImageConsentStatusUsecase {
    fun get(bidId: String) : Boolean
    fun put(bidId: String)
}
