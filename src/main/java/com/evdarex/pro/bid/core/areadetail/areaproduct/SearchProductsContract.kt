package com.evdarex.pro.bid.core.areadetail.areaproduct

/**
 * Contract for searching products.
 */
interface SearchProductsContract {
    interface View {
        fun showResults(results: List<SearchResult>)
        fun showProgress()
        fun hideProgress()
        /**
         * The presenter calls this only when a search returns an empty list, not for input that is
         * too short.
         */
        fun showNoResultsMessage()
        fun hideNoResultsMessage()
    }

    /**
     * Each input change supersedes earlier pending ones.
     */
    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        /**
         * Called with the input text of the search as well as the milliseconds to delay input and the minimum number of
         * characters needed to begin the search of products.
         */
        fun inputChanged(input: String, delayInMillis: Long, minLength: Int)
    }
}
