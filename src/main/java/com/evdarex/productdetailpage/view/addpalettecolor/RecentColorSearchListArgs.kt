/*
 * Bundles the recent color search list's history source and click callbacks into one value, with a
 * default holding one entry and no-op callbacks.
 */
package com.evdarex.productdetailpage.view.addpalettecolor

data class RecentColorSearchListArgs(
    val getColorHistoryList: () -> List<String>,
    val onClearHistoryClick: () -> Unit,
    val onHistoryItemSelected: (String) -> Unit,
) {
    companion object {
        /**
         * Being a data class, this can be copied with only some lambdas replaced, such as an empty
         * history.
         */
        val Empty =
            RecentColorSearchListArgs(
                getColorHistoryList = { listOf("Red") },
                onClearHistoryClick = {},
                onHistoryItemSelected = {},
            )
    }
}
