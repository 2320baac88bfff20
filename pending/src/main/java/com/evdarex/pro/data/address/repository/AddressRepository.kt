package com.evdarex.pro.data.address.repository

import com.evdarex.pro.data.address.entity.Address

interface AddressRepository {

    /**
     * May return null instead of an Address, so callers must handle that case.
     */
    suspend fun getById(id: Address.Id): Address?

}
