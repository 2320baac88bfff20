/*
 * Holds order summary amounts as strings, plus the pending items whose quantities give the item
 * count.
 */
package com.evdarex.baseOrder.model

data class OrderSummaryDataModel(
    val subTotal: String = "",
    val ecoFee: String? = null,
    val itemFee: String? = null,
    val tax: String = "",
    val estimatedTotal: String = "",
    val totalSavings: String? = null,
    val pendingPurchasedItems: List<PendingOrderItem> = emptyList()
) {
    /**
     * Sums quantities rather than entries, and an empty list gives 0.
     */
    fun getTotalItemCount(): Int {
        var count = 0
        for (item in pendingPurchasedItems) {
            count += item.quantity
        }
        return count
    }
}
