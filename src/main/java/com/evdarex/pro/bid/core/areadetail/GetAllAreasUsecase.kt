/*
 * Returns all areas for the given name, without an Outcome wrapper.
 */
package com.evdarex.pro.bid.core.areadetail

interface GetAllAreasUsecase {
    suspend fun execute(name: String): List<Area>
}
