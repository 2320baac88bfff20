/*
 * Declares read-only, all-nullable properties of an online order, including raw and formatted
 * order numbers, status and store.
 */
package com.evdarex.baseOrder.repository

interface OnlineOrder {

    val omsOrder: String?
    val storeName: String?
    val accountNumber: String?
    val orderStatus: String?
    val poNumber: String?
    val orderNumber: String?
    val orderNumberFormatted: String?
    val accountName: String?
    val storeNumber: String?
    val orderDateTime: Long?
}
