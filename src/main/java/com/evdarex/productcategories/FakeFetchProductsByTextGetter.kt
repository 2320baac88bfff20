/*
 * Fake text search: it waits DELAY_FAKE_DATA milliseconds, then echoes the query back as products.
 */
package com.evdarex.productcategories

import com.evdarex.productcategories.domain.model.Product
import com.evdarex.productcategories.presentation.search.FetchProductsByTextUsecase
import javax.inject.Inject
import kotlinx.coroutines.delay

class FakeFetchProductsByTextGetter @Inject constructor()
    : FetchProductsByTextUsecase.Getter {
        
    override suspend fun getProductsByText(searchText: String): List<Product> {
        // Cancellable, so a cancelled search ends here with CancellationException.
        delay(DELAY_FAKE_DATA)
        // Searching "milk" gives one Product built from 0 and "milk" three times, and that same
        // instance is listed three times.
        return searchText.run { Product(0, this, this, this, null) }.run {
            listOf(this, this, this)
        }
    }

}
