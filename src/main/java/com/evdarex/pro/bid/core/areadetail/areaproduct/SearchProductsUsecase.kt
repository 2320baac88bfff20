package com.evdarex.pro.bid.core.areadetail.areaproduct

import java.util.Locale

/**
 * Usecase searching for products.
 */
interface SearchProductsUsecase {

    /**
     * The provided input will be used to search for results based on the language code.
     * If language code is not provided, the user's default locale language will be used.
     */
    fun execute(input: String, resultsCallback: ResultsCallback, languageCode: String = Locale.getDefault().language)

    /**
     * SearchProductsPresenter hides its progress only in these methods, so it stays visible until
     * one is called.
     */
    interface ResultsCallback {
        /**
         * For each call to [SearchProductsUsecase.execute], the results provided to the results callback will provide the search results.
         */
        fun onResults(results: List<SearchResult>)

        /**
         * For each call to [SearchProductsUsecase.execute], the error callback may be called if search fails.
         */
        fun onFailure(error: Throwable)
    }
}
