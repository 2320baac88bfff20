/*
 * Turns one text search into a stream of fetch states: Loading first, then NoResults for an empty
 * list, Results for a non-empty one, or Error when the getter throws. After Results it logs a
 * search analytics event with the search term and the result count.
 */
package com.evdarex.productcategories.presentation.search

import com.evdarex.base.ui.Fetch
import com.evdarex.pro.di.AppScope
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.model.Product
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesBinding(AppScope::class)
class FetchProductsByText @Inject constructor(
    private val getter: FetchProductsByTextUsecase.Getter,
    private val analyticsUsecase: CategoriesAnalyticsUsecase
): FetchProductsByTextUsecase {

    override fun invoke(searchText: String): Flow<Fetch<List<Product>>> = flow {
        emit(Fetch.Loading)
        val products = try {
            // The also block emits from inside the try, so an empty list ends the flow early and
            // no analytics event is logged.
            getter.getProductsByText(searchText).also {
                if (it.isEmpty()) {
                    emit(Fetch.NoResults)
                    return@flow
                } else {
                    emit(Fetch.Results(it))
                }
            }
        } catch (e: Exception) {
            emit(Fetch.Error(e))
            return@flow
        }

        // Post Analytics Search Event
        try {
            analyticsUsecase.logEvent(
                "view_search_results",
                mapOf(
                    "search_term" to searchText,
                    "search_result_count" to products.size
                )
            )
        } catch (e: Exception) {
            // A logging failure still emits Error, after the Results already emitted.
            emit(Fetch.Error(e))
        }
    }
}
