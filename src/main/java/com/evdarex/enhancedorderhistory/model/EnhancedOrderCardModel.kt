/*
 * Holds the display fields for one order card, built from order records by the mapping functions.
 */
package com.evdarex.enhancedorderhistory.model

data class EnhancedOrderCardModel(
	val storeNumber: String,
	val storeNameNum: String,
	val orderType: OrderStatusUiModel?,
	val orderStatus: OrderStatusUiModel?,
	val date: String,
	val orderNumber: String,
	val orderStringId: Int,
	val poNumber: String,
)
