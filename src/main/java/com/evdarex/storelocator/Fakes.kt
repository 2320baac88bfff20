/*
 * Provides fixed-result store locator use cases and an analytics sink that drops events; each
 * lookup suspends for FAKE_DELAY_MILLIS, then returns a Store wrapping a StoreResponse built from
 * its input.
 */
package com.evdarex.storelocator

import com.evdarex.storelocator.core.AnalyticsUsecase
import com.evdarex.storelocator.core.FetchStoresByLatLngUsecase
import com.evdarex.storelocator.core.FetchStoresByTextUsecase
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreResponse
import kotlinx.coroutines.delay

/**
 * Whatever the text, the result is one store carrying that text and the same constant coordinates.
 */
val fakeFetchStoresByTextGetter = object : FetchStoresByTextUsecase.Getter {
    override suspend fun getStoresByText(text: String): List<Store> {
        delay(FAKE_DELAY_MILLIS)
        val fakeStore = Store(
            StoreResponse(text, "adsf", latitude = 39.033869, longitude = -94.607483)
        )
        return listOf(fakeStore)
    }
}

/**
 * The inputs appear only in the text, e.g. 1.5 and 2.0 give "1.5 2.0"; the store's own coordinates
 * stay constant.
 */
val fakeFetchStoresByLatLngGetter = object : FetchStoresByLatLngUsecase.Getter {
    override suspend fun getStoresByLatLng(latitude: Double, longitude: Double): List<Store> {
        delay(FAKE_DELAY_MILLIS)
        val fakeStore = Store(
            StoreResponse("$latitude $longitude", "adsf", latitude = 39.033869, longitude = -94.607483)
        )
        return listOf(fakeStore)
    }
}

val fakeGetStoreByNumber = object : GetStoreByNumberUsecase {
    override suspend fun getStoreByNumber(storeNumber: String): Store {
        delay(FAKE_DELAY_MILLIS)
        // The store number is passed through unchanged, and coordinates fall back to
        // StoreResponse's defaults.
        return Store(StoreResponse("fake store", storeNumber))
    }
}

val fakeStoreLocatorAnalytics = object : AnalyticsUsecase {
    // Ignores both eventId and params.
    override fun logEvent(eventId: String, params: Map<String, String>) = Unit
}

private const val FAKE_DELAY_MILLIS = 500L
