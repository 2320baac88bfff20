package com.evdarex.pro.data.address.repository

import com.evdarex.pro.data.address.entity.AddressBody

interface AddressBodyRepository {

    /**
     * The result is nullable, so callers must handle null separately from an empty list.
     */
    suspend fun getByQuery(queryText: String): List<AddressBody>?

}
