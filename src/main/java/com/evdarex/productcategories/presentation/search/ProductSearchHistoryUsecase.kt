package com.evdarex.productcategories.presentation.search

/**
 * Stores past search query strings, which can be read in full, added to one at a time, or cleared.
 */
interface ProductSearchHistoryUsecase {

    fun all(): List<String>

    fun add(query: String)

    fun clear()
}
