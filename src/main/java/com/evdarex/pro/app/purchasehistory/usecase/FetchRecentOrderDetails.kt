/*
 * Builds the recent-order model for a pending order. It fetches the order through the injected use
 * case and looks up its store by number. It then maps the order, account and summary sections with
 * the extension functions from the use-case file. Header fields such as transaction number, type
 * and date come only from orderHistory, so they are empty or null when only a transaction is
 * given. The result is null when the fetch yields null.
 */
package com.evdarex.pro.app.purchasehistory.usecase

import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.formatDate
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.pro.R
import com.evdarex.pro.di.AppScope
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FetchRecentOrderDetails @Inject constructor(
    private val fetchPendingOrder: FetchPendingOrderUsecase,
    private val storeProvider: GetStoreByNumberUsecase,
    private val getString: GetString
) : FetchRecentOrderDetailsUsecase {
    override suspend operator fun invoke(
        orderNumber: String?,
        transactionDetail: OrderHistoryTransactionDTO?,
        orderHistory: OrderHistory?
    ): OldRecentOrdersModel? {
        val pendingOrderDetail = fetchPendingOrder(orderNumber, transactionDetail, orderHistory)
        if (pendingOrderDetail != null) {
            // When orderHistory is present its date is always used, even if null, giving an empty
            // string instead of falling back to the transaction's date.
            val formattedDate =
                if (orderHistory != null) orderHistory.orderDateTime?.let { formatDate(it) }
                    ?: "" else transactionDetail?.orderDateAndTime?.let { formatDate(it) } ?: ""

            val store = storeProvider.getStoreByNumber(pendingOrderDetail.storeNumber)

            // An empty PO number is replaced by a localized placeholder string.
            return OldRecentOrdersModel(
                transactionDate = orderHistory?.transactionDate,
                transactionNumber = orderHistory?.transactionNumber ?: "",
                orderType = orderHistory?.orderType ?: "",
                order = pendingOrderDetail.toOrderDetailsModel(store),
                account = pendingOrderDetail.toAccountDetailsModel(),
                orderSummaryDataModel = pendingOrderDetail.toOrderSummaryModel(),
                orderDate = formattedDate,
                orderStatus = pendingOrderDetail.orderStatus,
                orderStatusKMM = orderHistory?.orderStatus,
                poNumber = pendingOrderDetail.poNumber.ifEmpty { getString(R.string.no_job_name_or_po_number) }
            )
        }
        return null
    }
}
