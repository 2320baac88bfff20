/*
 * Turns search text into address suggestions by asking the Places client for autocomplete
 * predictions and mapping each one to an AddressBody. @ContributesBinding registers this class as
 * the AddressBodyRepository in AppScope.
 */
package com.evdarex.pro.data.address.google.repository

import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.data.address.google.GooglePlacesClient
import com.evdarex.pro.data.address.repository.AddressBodyRepository
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GoogleAddressBodyRepository @Inject constructor(
    private val googlePlacesClient: GooglePlacesClient,
) : AddressBodyRepository {
    override suspend fun getByQuery(queryText: String): List<AddressBody> {
        return googlePlacesClient.findAutocompletePredictions(queryText).map {
            // Passing null to getFullText applies no style to matched spans, so the body is the
            // plain prediction text; the place id stored here is what
            // GoogleAddressRepository.getById later resolves.
            AddressBody(id = Address.Id(it.placeId), body = it.getFullText(null).toString())
        }
    }
}
