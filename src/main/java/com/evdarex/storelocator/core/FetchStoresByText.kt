/*
 * Searches stores by free text as a cold flow of fetch states. Each collection emits Loading and
 * then asks the getter. It emits Results, or NoResults with an error event for an empty list, and
 * emits Error when the call throws.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesBinding(AppScope::class)
class FetchStoresByText @Inject constructor(
    val getter: FetchStoresByTextUsecase.Getter,
    val analyticsUsecase: UiAnalytics,
): FetchStoresByTextUsecase {
    override fun invoke(searchText: String): Flow<Fetch<List<Store>>> {
        return flow {
            emit(Fetch.Loading)
            try {
                val results = getter.getStoresByText(searchText)
                if (results.isNotEmpty()) {
                    emit(Fetch.Results(results))
                } else {
                    emit(Fetch.NoResults)
                    analyticsUsecase.logEvent("store_search_results_error")
                }
                // Logged with the search term after either result, but skipped when the getter
                // throws, because control jumps to the catch.
                analyticsUsecase.logEvent("store_search", mapOf("search_term" to searchText))
            } catch (e: Exception) {
                emit(Fetch.Error(e))
            }
        }
    }
}
