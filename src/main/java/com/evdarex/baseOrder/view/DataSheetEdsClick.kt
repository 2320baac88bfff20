/*
 * Wraps a pending order item and a three-argument data-sheet callback into a handler that takes no
 * arguments.
 */
package com.evdarex.baseOrder.view

import com.evdarex.baseOrder.domain.DataSheetType
import com.evdarex.baseOrder.model.PendingOrderItem

/** Invoked when user taps EDS - onClick(productId, edsLink, EDS type). */
private class DataSheetEdsClick(
    private val onClick: (productId: String, url: String, type: String) -> Unit,
    private val item: PendingOrderItem,
) : () -> Unit {
    /**
     * The item's fields are read on each tap.
     */
    override fun invoke() = onClick(
            item.productId,
            item.edsLink,
            DataSheetType.EDS.type,
    )
}
