/*
 * Runs one address search for the query text fixed at construction, returning the repository's
 * matches or any thrown exception as a Result.
 */
package com.evdarex.pro.data.address.usecase

import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.data.address.repository.AddressBodyRepository

class SearchAddressUsecase(
    private val addressBodyRepository: AddressBodyRepository,
    private val queryText: String,
) {

    suspend fun execute(): Result<List<AddressBody>> {
        return try {
            // An empty match list still counts as success here.
            Result.success(addressBodyRepository.getByQuery(queryText))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
