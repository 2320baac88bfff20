/*
 * Stores and reads a per-bid image consent flag in the user storage Shelf under the key "consent"
 * followed by the bid id.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.image.ImageConsentStatusUsecase
import com.toddway.shelf.Shelf

import javax.inject.Inject
import javax.inject.Named

class ImageConsentStatusDatasource @Inject constructor(
    @Named("userStorage") val shelf: Shelf
) : ImageConsentStatusUsecase {

    override fun get(bidId: String): Boolean {
        val consentId = "consent$bidId"
        // Returns false when nothing is stored yet.
        return (shelf.item(consentId).get(clazz = ConsentStatus::class) as ConsentStatus?)?.consentGranted ?: false
    }

    override fun put(bidId: String) {
        val consentId = "consent$bidId"
        // Only ever writes true; no method here clears consent.
        shelf.item(consentId).put(value = ConsentStatus(id = consentId, consentGranted = true))
    }
}
