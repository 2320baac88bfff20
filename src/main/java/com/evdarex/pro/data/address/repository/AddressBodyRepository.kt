/*
 * Contract for a suspending lookup of AddressBody results matching free-text query text.
 */
package com.evdarex.pro.data.address.repository

import com.evdarex.pro.data.address.entity.AddressBody

interface AddressBodyRepository {

    suspend fun getByQuery(queryText: String): List<AddressBody>

}
