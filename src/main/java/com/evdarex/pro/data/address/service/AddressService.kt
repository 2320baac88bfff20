/*
 * Offers address search, lookup by id and location resolution as suspending calls that return a
 * Result. Each call builds a fresh use case over the two injected repositories and runs it at
 * once. The service keeps no state beyond those repositories.
 */
package com.evdarex.pro.data.address.service

import com.google.android.gms.maps.model.LatLng
import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.data.address.repository.AddressBodyRepository
import com.evdarex.pro.data.address.repository.AddressRepository
import com.evdarex.pro.data.address.usecase.GetAddressByIdUsecase
import com.evdarex.pro.data.address.usecase.GetLocationFromAddressUseCase
import com.evdarex.pro.data.address.usecase.SearchAddressUsecase

import javax.inject.Inject

class AddressService @Inject constructor(
    private val addressBodyRepository: AddressBodyRepository,
    private val addressRepository: AddressRepository
) {

    suspend fun search(query: String): Result<List<AddressBody>> {
        // Each search gets its own use case, so the query is bound to that one instance.
        val usecase = SearchAddressUsecase(addressBodyRepository, query)
        return usecase.execute()
    }

    suspend fun getAddress(id: Address.Id): Result<Address> {
        val usecase = GetAddressByIdUsecase(addressRepository, id)
        return usecase.execute()
    }

    /**
     * A null address is passed to the use case unchanged, and the use case decides how to handle
     * it.
     */
    suspend fun getLocation(address: Address?): Result<LatLng> {
        val usecase = GetLocationFromAddressUseCase(
            address,
            addressBodyRepository,
            addressRepository
        )
        return usecase.execute()
    }
}
