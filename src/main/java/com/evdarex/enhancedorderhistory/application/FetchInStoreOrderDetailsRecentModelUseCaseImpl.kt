/*
 * Builds a recent-order model for an in-store order from its history entry. It fetches the
 * transaction rows and takes the store from the first row's store number. It turns the rows into
 * pending items through the SKU repository and rolls those items up into the order summary. The
 * remaining fields are copied from the history entry.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.baseOrder.utils.toDateFormat
import com.evdarex.enhancedorderhistory.R
import com.evdarex.pro.di.AppScope
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FetchInStoreOrderDetailsRecentModelUseCaseImpl @Inject constructor(
    private val fetchInStoreOrder: FetchInStoreOrderUseCase,
    private val storeProvider: GetStoreByNumberUsecase,
    private val getString: GetString,
    private val skuDetailRepository: SkuDetailRepository
) : FetchInStoreOrderDetailsRecentModelUseCase {

    override suspend fun execute(orderHistory: OrderHistory): OldRecentOrdersModel {
        // Missing account or transaction numbers are sent as empty strings, and a missing date is
        // sent as 0.
        val orders = fetchInStoreOrder(
            accountNumber = orderHistory.accountNumber.orEmpty(),
            transactionNumber = orderHistory.transactionNumber.orEmpty(),
            transactionDate = orderHistory.transactionDate ?: 0
        )
        // Only the first row's store is used, and a row or store without a number gives an empty
        // store number.
        val storeNumber = orders.first()?.store?.number.orEmpty()
        val poNumber = orderHistory.poNumber.orEmpty()
        val pendingOrderItems = orders.toPendingItemList(skuDetailRepository, orderHistory)


        return OldRecentOrdersModel(
            transactionDate = orderHistory.transactionDate,
            transactionNumber = orderHistory.transactionNumber.orEmpty(),
            orderType = orderHistory.orderType,
            order = OrderDetailsModel(
                store = storeProvider.getStoreByNumber(storeNumber)
            ),
            account = orderHistory.toAccountDetailsModel(),
            orderSummaryDataModel = pendingOrderItems.toOrderSummaryModel(),
            orderDate = orderHistory.orderDateTime?.toDateFormat().orEmpty(),
            orderStatusKMM = orderHistory.orderStatus,
            poNumber = poNumber.ifEmpty { getString(R.string.no_job_name_or_po_number) },
        )
    }

}
