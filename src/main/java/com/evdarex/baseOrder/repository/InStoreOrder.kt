/*
 * Declares read-only properties for an in-store transaction, covering store, account, job, cost,
 * item count and transaction details, each nullable.
 */
package com.evdarex.baseOrder.repository

interface InStoreOrder {

    val storeName: String?
    val accountNumber: String?
    val jobName: String?
    val poNumber: String?
    val totalCost: Double?
    val itemCount: Long?
    val transactionNumber: String?
    val transactionType: String?
    val transactionDescription: String?
    val jobNumber: String?
    val storeNumber: String?
    val transactionDate: Long?
}
