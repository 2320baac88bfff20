/*
 * Fetches stores near a coordinate as a cold flow of fetch states. Each collection emits Loading,
 * then calls the injected getter. It emits Results for a non-empty list, NoResults plus an
 * analytics event for an empty one, or Error when the call throws.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Anvil contributes this class as the app-scope binding for FetchStoresByLatLngUsecase.
 */
@ContributesBinding(AppScope::class)
class FetchStoresByLatLng @Inject constructor(
    val getter: FetchStoresByLatLngUsecase.Getter,
    val analyticsUsecase: UiAnalytics,
): FetchStoresByLatLngUsecase {
    override fun invoke(lat: Double, lng: Double): Flow<Fetch<List<Store>>> {
        return flow {
            emit(Fetch.Loading)
            try {
                val results = getter.getStoresByLatLng(lat, lng)
                if (results.isNotEmpty()) {
                    emit(Fetch.Results(results))
                } else {
                    emit(Fetch.NoResults)
                    analyticsUsecase.logEvent("store_search_results_error")
                }
            } catch (e: Exception) {
                emit(Fetch.Error(e))
            }
        }
    }
}
