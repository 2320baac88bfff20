/*
 * Bundles a list of SKU ids with the store, account, job and product numbers as one parameter
 * object.
 */
package com.evdarex.baseOrder.repository

data class GetSkuDetailParam(
    val skuIds: List<String>,
    val storeNumber: String,
    val accountNumber: String,
    val jobNumber: String,
    val productNumber: String
)
