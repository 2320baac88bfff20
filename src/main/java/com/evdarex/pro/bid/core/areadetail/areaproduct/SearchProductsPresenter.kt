/*
 * Waits for product search input to settle and shows results only for the latest text. Each
 * inputChanged call records its text in searchInput and waits for the delay. It then does nothing
 * if newer text has arrived, clears the list if the text is too short, or hands off to search. The
 * search callback again ignores results for text that has been replaced.
 */
package com.evdarex.pro.bid.core.areadetail.areaproduct

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.ViewScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Presenter mediating the fetching and binding of products to results.
 */
class SearchProductsPresenter @Inject constructor(
    val searchProductsUsecase: SearchProductsUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val getStringUsecase: GetStringUsecase
) : SearchProductsContract.Presenter, ViewScope<SearchProductsContract.View>() {

    // Track the most recent search input in order to delay input and abort search results of outdated input.
    var searchInput: String = ""

    /**
     * With a 300 ms delay, typing ab and then abc within that time wakes the ab coroutine to find
     * searchInput is abc, so only abc is searched.
     */
    override fun inputChanged(input: String, delayInMillis: Long, minLength: Int) {
        ifView { view ->
            launch {
                searchInput = input
                delay(delayInMillis)

                when {
                    input != searchInput -> Unit // Abort search by doing nothing.
                    input.length < minLength -> {
                        view.showResults(listOf())
                        view.hideProgress()
                        view.hideNoResultsMessage()
                    } // Clear results and return to start state.
                    else -> search(input) // Begin search.
                }
            }
        }
    }

    internal fun search(input: String) {
        ifView { view ->
            view.showProgress()
            searchProductsUsecase.execute(input, object : SearchProductsUsecase.ResultsCallback {
                override fun onResults(results: List<SearchResult>) {
                    // Results for text that is no longer the latest input are dropped.
                    if (input != searchInput) return
                    view.showResults(results)
                    view.hideProgress()
                    // Empty results show the no-results message. Analytics then log the term and
                    // the result count.
                    if (results.isEmpty()) {
                        view.showNoResultsMessage()
                    } else {
                        view.hideNoResultsMessage()
                    }
                    analyticsUsecase.logEvent(
                        R.string.analytics_search,
                        mapOf(
                            R.string.analytics_search_type to getStringUsecase.execute(R.string.analytics_area_product),
                            R.string.analytics_search_term to input,
                            R.string.analytics_search_result_count to results.size.toString()
                        )
                    )
                }

                // Unlike onResults, this runs whatever the current input is.
                override fun onFailure(error: Throwable) {
                    view.hideProgress()
                    messageDialogUsecase.showError()
                }
            })
        }
    }
}
