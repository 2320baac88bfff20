/*
 * Shared address line limit and a helper that runs only for non-blank strings.
 */
package com.evdarex.pro.bid.ui.biddetail.preview

const val ADDRESS_MAX_LINES = 3

inline fun <R> String.onNotBlank(block: (String) -> R): R? {
    return this.run { if (this.isNotBlank()) block(this) else null }
}
