package com.evdarex.baseOrder.view

import com.evdarex.baseOrder.domain.DataSheetType
import com.evdarex.baseOrder.model.PendingOrderItem

/** Invoked when user taps GHS - onClick(productId, sdsLink, GHS type). */
private class DataSheetGhsClick(
    private val onClick: (productId: String, url: String, type: String) -> Unit,
    private val item: PendingOrderItem,
) : () -> Unit {
    /**
     * The GHS type is sent with item.sdsLink as its url, not a GHS-named link.
     */
    override fun invoke() =
        onClick(item.productId, item.sdsLink, DataSheetType.GHS.type)
}
