package com.evdarex.productcategories.presentation.search

import com.evdarex.base.ui.Fetch
import com.evdarex.productcategories.domain.model.Product
import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch the list of products matching the given search text.
 */
interface FetchProductsByTextUsecase {

    operator fun invoke(searchText: String): Flow<Fetch<List<Product>>>

    /**
     * This is the data source the use case calls. It may throw, and an empty list is reported as
     * NoResults.
     */
    interface Getter {

        suspend fun getProductsByText(searchText: String): List<Product>
    }
}
