/*
 * Builds the card model for one order from either of two source records, OrderHistory or
 * OldRecentOrdersModel, with the same rules in each. A non-empty transaction number becomes the
 * displayed number with the invoice label. Otherwise the caller's orderNumber is shown with the
 * order-number label. Online orders show the order date and all others the formatted transaction
 * date. Type and status strings go through toOrderStatusUiModel, so unrecognised values leave
 * those fields null.
 */
@file:JvmName("EnhancedOrderCardModelKt")

package com.evdarex.enhancedorderhistory.model

import com.evdarex.base.ui.formatDate
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.baseOrder.utils.toDateFormat
import com.evdarex.baseOrder.utils.toTitleCase

fun OrderHistory.toEnhancedOrderCardModel(orderNumber: String): EnhancedOrderCardModel {
	val isOnlineOrder = this.orderType.uppercase() == "ONLINE"
	val date = transactionDate?.let { formatDate(it) } ?: ""
	val orderDate = orderDateTime?.let { it.toDateFormat() } ?: ""
	val storeNumber = storeNumber ?: ""
	// With a transaction number the store name stands alone; without one, the store number is
	// appended after a '#'.
	val storeNameNum = if (!transactionNumber.isNullOrEmpty()) {
		storeName.toTitleCase().toString()
	} else {
		"${storeName?.toTitleCase()} #${this.storeNumber}"
	}
	val orderTypeUiModel = this.orderType.toOrderStatusUiModel()
	val orderStatus = this.orderStatus?.toOrderStatusUiModel()
	val orderDateString = if (isOnlineOrder) orderDate else date
	val orderStringId = if (!transactionNumber.isNullOrEmpty()) {
		R.string.invoice_number
	} else {
		R.string.order_number_value
	}
	// An empty transaction number counts as absent, so "" falls back to orderNumber, in step with
	// the label chosen above.
	val orderNumberString = transactionNumber?.takeIf { it.isNotEmpty() } ?: orderNumber
	val poNumber = poNumber ?: ""
	return EnhancedOrderCardModel(
		storeNumber = storeNumber,
		storeNameNum = storeNameNum,
		orderType = orderTypeUiModel,
		orderStatus = orderStatus,
		date = orderDateString,
		orderNumber = orderNumberString,
		orderStringId = orderStringId,
		poNumber = poNumber,
	)
}

fun OldRecentOrdersModel.toEnhancedOrderCardModel(orderNumber: String): EnhancedOrderCardModel {
	val store = order.store?.storenum ?: ""
	val storeNameNum = "${order.store?.name} #${order.store?.storenum}"
	val orderType = orderType.toOrderStatusUiModel()
	val orderStatus = orderStatusKMM.orEmpty().toOrderStatusUiModel()
	// Only an "ONLINE" type, in any case, uses orderDate as given; other types format
	// transactionDate or fall back to "".
	val date = if (this.orderType.uppercase() == "ONLINE") this.orderDate else transactionDate?.let { formatDate(it) } ?: ""
	val orderStringId = if (!transactionNumber.isNullOrEmpty()) R.string.invoice_number else R.string.order_number_value
	val orderNumberValue = transactionNumber?.takeIf { it.isNotEmpty() } ?: orderNumber
	return EnhancedOrderCardModel(store, storeNameNum, orderType, orderStatus, date, orderNumberValue, orderStringId, poNumber)
}
