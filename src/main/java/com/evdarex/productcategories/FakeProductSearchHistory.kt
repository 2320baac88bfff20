/*
 * Search history that stores nothing: add and clear do nothing, and all always returns an empty
 * list.
 */
package com.evdarex.productcategories

import com.evdarex.productcategories.presentation.search.ProductSearchHistoryUsecase
import javax.inject.Inject

class FakeProductSearchHistory @Inject constructor()
    : ProductSearchHistoryUsecase {

    override fun all(): List<String> = emptyList()

    override fun add(query: String) {}

    override fun clear() {}
    
}
