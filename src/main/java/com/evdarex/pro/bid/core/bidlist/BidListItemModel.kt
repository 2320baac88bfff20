/*
 * Holds the display strings of one bid row.
 */
package com.evdarex.pro.bid.core.bidlist

import android.view.View

data class BidListItemModel(
    val bidId: String,
    val name: String,
    val status: String,
    val bidNumber: String,
    val createdDate: String,
    val lastModifiedDate: String
) {
    /**
     * A blank status hides the label but keeps its space.
     */
    val statusVisibility: Int
        get() = if (status.isBlank()) View.INVISIBLE else View.VISIBLE
}
