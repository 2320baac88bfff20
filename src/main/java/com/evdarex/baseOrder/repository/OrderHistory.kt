/*
 * Holds one order's account, store, job, transaction and order details as a serializable record
 * that can stand in for both an in-store and an online order. Every field is nullable and defaults
 * to null, except orderType, which defaults to an empty string.
 */
package com.evdarex.baseOrder.repository

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each one as optional when
 * decoding, so a partial record decodes with the absent fields keeping their defaults.
 */
@Serializable
data class OrderHistory(
    val id: String? = null,
    override val accountNumber: String? = null,
    override val storeName: String? = null,
    override val storeNumber: String? = null,
    override val poNumber: String? = null,
    override val itemCount: Long? = null,
    override val jobName: String? = null,
    override val jobNumber: String? = null,
    override val totalCost: Double? = null,
    override val transactionDescription: String? = null,
    override val transactionDate: Long? = null,
    override val transactionNumber: String? = null,
    override val transactionType: String? = null,
    override val accountName: String? = null,
    override val orderDateTime: Long? = null,
    override val orderNumber: String? = null,
    override val orderNumberFormatted: String? = null,
    override val orderStatus: String? = null,
    override val omsOrder: String? = null,
    val orderType: String = ""
) : InStoreOrder, OnlineOrder
