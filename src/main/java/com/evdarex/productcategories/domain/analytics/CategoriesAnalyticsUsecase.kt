/*
 * Declares internal string constants and an interface for logging an event, identified by an Int
 * or a String tag, with parameters given as a map or a Bundle.
 */
package com.evdarex.productcategories.domain.analytics

import android.os.Bundle

internal const val SELECT_SEARCH_RESULT = "select_search_result"
internal const val LINK_TEXT = "link_text"
internal const val VIEW_SEARCH_RESULT = "view_search_results"
internal const val SEARCH_TERM = "search_term"
internal const val SEARCH_RESULT_COUNT = "search_result_count"

interface CategoriesAnalyticsUsecase {
    fun logEvent(eventResId: Int, params: Map<Int, String>)
    fun logEvent(eventTag: String, params: Map<String, Any>)
    fun logEvent(eventResId: Int, bundle: Bundle)
}
