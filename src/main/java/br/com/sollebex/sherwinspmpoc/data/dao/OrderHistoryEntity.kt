/*
 * Holds one order history record: type, account, store and PO details are given on creation, while
 * every later field, such as status, job, transaction and total cost, defaults to null.
 */
package br.com.sollebex.sherwinspmpoc.data.dao

/**
 * Being a data class, equality and copy cover all fields, so two records with the same id but
 * different status are unequal.
 */
data class OrderHistoryEntity(
    val id: String,
    val orderType: String?,
    val accountNumber: String,
    val storeName: String,
    val storeNumber: String,
    val poNumber: String,
    val omsOrder: String? = null,
    val orderDateTime: Long? = null,
    val orderNumber: String? = null,
    val orderNumberFormatted: String? = null,
    val orderStatus: String? = null,
    val itemCount: Long? = null,
    val jobName: String? = null,
    val jobNumber: String? = null,
    val transactionDate: Long? = null,
    val transactionDescription: String? = null,
    val transactionNumber: String? = null,
    val transactionType: String? = null,
    val totalCost: Double? = null
)
