/*
 * Bundles one past order's transaction data, nested order, account and summary models, status and
 * PO number with UI flags.
 */
package com.evdarex.baseOrder.model

/**
 * Every property has a default, so the no-argument constructor yields an empty order with UNKNOWN
 * status.
 */
data class OldRecentOrdersModel(
    val transactionDate: Long? = null,
    val transactionNumber: String? = null,
    val orderType: String = "",
    val order: OrderDetailsModel = OrderDetailsModel(),
    val account: AccountDetailsModel = AccountDetailsModel(),
    val orderSummaryDataModel: OrderSummaryDataModel = OrderSummaryDataModel(),
    val orderDate: String = "",
    val orderStatus: OrderStatusType = OrderStatusType.UNKNOWN,
    val orderStatusKMM: String? = "",
    val poNumber: String = "",
    val isAddedToCartDialogEnable: Boolean = false,
    val isItemsExpanded: Boolean = false,
    val lastProductIdAddedToCart: String = ""
)
