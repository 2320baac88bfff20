/*
 * Saves, lists and clears product search terms through SearchHistoryManager. Every call uses the
 * PRODUCT_SEARCH key, so these terms stay apart from any other history the manager keeps.
 */
package com.evdarex.pro.provider.productcategories

import com.evdarex.pro.util.SearchHistoryManager
import com.evdarex.productcategories.presentation.search.ProductSearchHistoryUsecase

import javax.inject.Inject
import javax.inject.Singleton

private const val PRODUCT_SEARCH = "product_search"

@Singleton
class AppProductSearchProvider @Inject constructor(
    val searchHistoryManager: SearchHistoryManager
) :
    ProductSearchHistoryUsecase {
    override fun add(query: String) {
        searchHistoryManager.saveSearchTerm(query, PRODUCT_SEARCH)
    }

    /**
     * Returns the manager's list as it comes back.
     */
    override fun all(): MutableList<String> {
        return searchHistoryManager.getSearchHistory(PRODUCT_SEARCH)
    }

    override fun clear() {
        searchHistoryManager.clearSearchHistory(PRODUCT_SEARCH)
    }

}
