/*
 * Resolves a place id into a full Address. getById fetches the Place from the Places client using
 * the id's raw value, then hands it to GooglePlacesMapper, so missing fields come back as empty
 * strings or 0.0 coordinates. Bound as AddressRepository in AppScope.
 */
package com.evdarex.pro.data.address.google.repository

import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.google.GooglePlacesClient
import com.evdarex.pro.data.address.google.mapper.GooglePlacesMapper
import com.evdarex.pro.data.address.repository.AddressRepository
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GoogleAddressRepository @Inject constructor(
    private val googlePlacesClient: GooglePlacesClient,
    private val googlePlacesMapper: GooglePlacesMapper,
) : AddressRepository {
    override suspend fun getById(id: Address.Id): Address {
        return googlePlacesMapper.toAddress(googlePlacesClient.getPlace(id.value))
    }
}
