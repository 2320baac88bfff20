/*
 * An immutable order-history record whose properties match the OrderHistory table columns,
 * nullable where the column lacks NOT NULL.
 */
package br.com.sollebex.sherwinspoc.cache

/**
 * Generated equals and hashCode compare all nineteen properties, not only id.
 */
data class OrderHistory(
    val id: String,
    val orderType: String?,
    val accountNumber: String,
    val storeName: String,
    val storeNumber: String,
    val poNumber: String,
    val omsOrder: String?,
    val orderDateTime: Long?,
    val orderNumber: String?,
    val orderNumberFormatted: String?,
    val orderStatus: String?,
    val itemCount: Long?,
    val jobName: String?,
    val jobNumber: String?,
    val totalCost: Double?,
    val transactionDate: Long?,
    val transactionDescription: String?,
    val transactionNumber: String?,
    val transactionType: String?
)
