/*
 * Stores and reads one logo ImageReference per account in the user shelf storage. The key comes
 * from the current profile's account key, so put and get for the same profile use the same entry.
 */
package com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.getProfile
import com.evdarex.pro.bid.core.image.ImageReference
import com.evdarex.pro.bid.core.image.LogoReferenceUsecase
import com.toddway.shelf.Shelf

import javax.inject.Inject
import javax.inject.Named

class LogoReferenceDatasource @Inject constructor(
    @Named("userStorage") val shelf: Shelf,
    val profile: ProfileProvider
) : LogoReferenceUsecase {
    /**
     * The profile is fetched on every call, so the key follows whichever account is current at
     * that moment.
     */
    private suspend fun cachePrefix() = "${profile.getProfile().accountKey()}.logo.ref"

    override suspend fun put(imageReference: ImageReference) {
        shelf.item(cachePrefix()).put(imageReference)
    }

    override suspend fun get(): ImageReference? {
        return shelf.item(cachePrefix()).get()
    }
}
