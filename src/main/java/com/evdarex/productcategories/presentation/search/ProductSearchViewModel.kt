/*
 * Holds product search screen state. Debounced input starts a text search whose fetch states are
 * collected into fetchProductsFlow. History changes are mirrored into searchHistoryFlow by
 * rereading the full list after each change, so the flow matches what storage returns.
 */
package com.evdarex.productcategories.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.Fetch
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class ProductSearchViewModel @Inject constructor(
    private val fetchProductsByText: FetchProductsByTextUsecase,
    private val productSearchHistory: ProductSearchHistoryUsecase,
    private val analyticsUsecase: CategoriesAnalyticsUsecase,
): ViewModel() {

    val minSearchLength = PRODUCT_SEARCH_MIN_QUERY_LENGTH
    val minSearchInterval = PRODUCT_SEARCH_MIN_DEBOUNCE_INTERVAL

    val fetchProductsFlow = MutableStateFlow<Fetch<List<Product>>>(Fetch.Idle)
    val searchHistoryFlow = MutableStateFlow(productSearchHistory.all())
    val searchFlow = MutableStateFlow("")

    var inputBuffer = ""

    private var searchJob: Job? = null

    fun searchInputChanged(input: String) {
        viewModelScope.launch {
            if (input.isEmpty()) {
                searchJob?.cancel()
                fetchProductsFlow.value = Fetch.Idle
                return@launch
            }
            // Non-empty input below the minimum, such as "ab" when the minimum is 3, returns
            // without cancelling a pending search.
            if (input.length < minSearchLength) return@launch

            searchJob?.cancel()
            // Stores this coroutine's own job, so the next input that passes the length check
            // cancels it.
            searchJob = coroutineContext[Job]
            inputBuffer = input
            // Debounce
            delay(minSearchInterval)
            // After the wait, only the latest input searches: typing "sho" and then "shoe" within
            // 1000 ms cancels the first job, so only "shoe" is fetched.
            if (inputBuffer == input) {
                searchFlow.emit(input)
                // Collection into the state flow continues until the use case flow completes or
                // this job is cancelled.
                fetchProductsFlow.emitAll(fetchProductsByText.invoke(input))
            }
        }
    }

    /**
     * The logged search term is inputBuffer, the last input that passed the length check.
     */
    fun logSelectedProduct(productName: String) {
        analyticsUsecase.logEvent(
            "select_search_result",
            mapOf(
                "search_term" to inputBuffer,
                "link_text" to productName
            )
        )
    }

    fun clearHistory() {
        productSearchHistory.clear()
        searchHistoryFlow.value = productSearchHistory.all()
    }

    fun addToHistory(searchInput: String) {
        productSearchHistory.add(searchInput)
        searchHistoryFlow.value = productSearchHistory.all()
    }
}
