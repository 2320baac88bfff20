/*
 * Looks up one address by the id fixed at construction, returning the repository's address or any
 * thrown exception wrapped in a Result.
 */
package com.evdarex.pro.data.address.usecase

import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.repository.AddressRepository

class GetAddressByIdUsecase(
    private val addressRepository: AddressRepository,
    private val id: Address.Id,
) {

    suspend fun execute(): Result<Address> {
        return try {
            Result.success(addressRepository.getById(id))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
