/*
 * Adapts a pending order item into a no-argument handler that reports its product id, pdsLink and
 * the PDS type.
 */
package com.evdarex.baseOrder.view

import com.evdarex.baseOrder.domain.DataSheetType
import com.evdarex.baseOrder.model.PendingOrderItem

private class DataSheetPdsClick(
    private val onClick: (productId: String, url: String, type: String) -> Unit,
    private val item: PendingOrderItem,
) : () -> Unit {
override fun invoke() = onClick(item.productId, item.pdsLink, DataSheetType.PDS.type)
}
