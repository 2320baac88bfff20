/*
 * Turns a search text or a coordinate pair into Store objects. Text is geocoded by MapService
 * first, then it goes down the coordinate path. Each StoreResponse is completed with a timezone
 * lookup before it is wrapped into a Store. A single store number is fetched directly and gets the
 * same timezone step.
 */
package com.evdarex.storelocator.network

import com.evdarex.storelocator.core.FetchStoresByLatLngUsecase
import com.evdarex.storelocator.core.FetchStoresByTextUsecase
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreResponse
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class StoresDatasource @Inject constructor(
  val mapService: MapService,
  val storeService: StoreService,
) : FetchStoresByTextUsecase.Getter, FetchStoresByLatLngUsecase.Getter, GetStoreByNumberUsecase {
  override suspend fun getStoresByText(searchText: String): List<Store> {
    // When geocoding yields no location, the result is an empty list and the store service is
    // never called.
    val location = mapService.findByAddress(searchText).location ?: return emptyList()
    return getStoresByLatLng(location.lat, location.lng)
  }

  /**
   * Timezone lookups run concurrently, one async per response, and awaitAll keeps the input order.
   * If any lookup throws, the scope cancels the rest and the error propagates. An empty response
   * list gives an empty result.
   */
  override suspend fun getStoresByLatLng(lat: Double, lng: Double): List<Store> = coroutineScope {
    storeService.getByCoordinates(lat, lng, StoreService.STORE_TYPES, true)
      .map {
        async { it.getStore() }
      }
      .awaitAll()
  }

  private suspend fun StoreResponse.getStore(): Store {
    // Timezone lookup takes the current time in seconds
    val response = mapService.timezone(
      "$latitude,$longitude",
      Date().time / ONE_THOUSAND
    )
    return Store(this, response.timeZoneId())
  }

  override suspend fun getStoreByNumber(storeNumber: String): Store? {
    val response = storeService.getByStoreNumber(storeNumber)
    // A response with latitude exactly 0.0 returns null, and no timezone request is made.
    if (response.latitude == 0.0) {
      return null
    }
    return response.getStore()
  }
}

/**
 * Divisor used to turn milliseconds into seconds.
 */
const val ONE_THOUSAND = 1000
