/*
 * Shared tag strings for locating the purchase order header and value elements in the UI.
 */
package com.evdarex.pro.checkout.presentation

interface PurchaseOrderTestTag {
    companion object {
        const val PURCHASE_ORDER_HEADER_TAG = "com.evdarex.probuyplus.release:id/purchaseOrderHeader"
        const val PURCHASE_ORDER_VALUE_TAG = "com.evdarex.probuyplus.release:id/purchaseOrderValue"
    }

}
