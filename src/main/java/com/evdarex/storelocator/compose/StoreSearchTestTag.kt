/*
 * Holds the test tag strings for the store search bar and filter bar.
 */
package com.evdarex.storelocator.compose

interface StoreSearchTestTag {
    companion object {
        const val STORE_SEARCH_BAR_TAG = "com.evdarex.probuyplus.release:id/storeSearch"
        const val STORE_SEARCH_FILTER_BAR_TAG = "com.evdarex.probuyplus.release:id/storeFilter"
    }
}
