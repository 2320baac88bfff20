/*
 * Holds one online order's details as an immutable value: account and PO data, store address,
 * money totals, fulfillment type, optional pickup info and its line items.
 */
package com.evdarex.orderhistory.data

/**
 * Money amounts are kept as Strings and poDate as a Long; pickupInfo is the only nullable field.
 */
data class OnlineOrderDetailsDTO(
    val accountName: String,
    val accountNumber: String,
    val orderNumberFormatted: String,
    val orderStatus: String,
    val poNumber: String,
    val specialInstructions: String,
    val poDate: Long,
    val jobNumber: String,
    val jobAccount: String,
    val storeNumber: String,
    val subTotal: String,
    val taxAmount: String,
    val total: String,
    val storeAddress1: String,
    val storeName: String,
    val storeCity: String,
    val storeState: String,
    val storeZipCode: String,
    val totalCouponDiscountAmt: String,
    val storePhone: String,
    val fulfillmentType: String,
    val pickupInfo: PickupInfo?,
    val lineItems: List<LineItem>
)
