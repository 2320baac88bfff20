/*
 * Contract for a suspending fetch of a single Address by its Id.
 */
package com.evdarex.pro.data.address.repository

import com.evdarex.pro.data.address.entity.Address

interface AddressRepository {

    suspend fun getById(id: Address.Id): Address

}
