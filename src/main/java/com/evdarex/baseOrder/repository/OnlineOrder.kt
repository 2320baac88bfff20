package com.evdarex.baseOrder.repository

interface OnlineOrder {

    val omsOrder: String
    val storeName: String
    val accountNumber: String
    val orderStatus: String
    val poNumber: String
    val orderNumber: String
    val orderNumberFormatted: String
    val accountName: String
    val storeNumber: String
    /**
     * Only orderDateTime is nullable. All other members are non-null strings.
     */
    val orderDateTime: Long?
}
