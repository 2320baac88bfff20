/*
 * Builds the recent-order detail model for one online order. execute resolves which account to use
 * and loads the order's details from the order history repository. It converts those details into
 * an order history record and passes both to resolveResponse. resolveResponse resolves the line
 * items against SKU details and looks up the store, one suspend call after another.
 * createOldRecentOrdersModel then assembles the final model from these already-fetched values.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory
import com.evdarex.baseOrder.model.AccountDetailsModel
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.defaultDatePair
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.baseOrder.utils.toDateFormat
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository
import com.evdarex.enhancedorderhistory.repository.toOnlineOrder
import com.evdarex.orderhistory.data.OnlineOrderDetailsDTO
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.di.AppScope
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import com.evdarex.storelocator.core.Store
import com.evdarex.user.domain.SelectedAccountProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class FetchOnlineOrderDetailsRecentModelUseCaseImpl @Inject constructor(
    private val storeProvider: GetStoreByNumberUsecase,
    private val getString: GetString,
    private val selectedAccountData: SelectedAccountProvider,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val skuDetailRepository: SkuDetailRepository,
    private val getSkuDetailParamFactory: GetSkuDetailParamFactory,
) : FetchOnlineOrderDetailsRecentModelUseCase {
    override suspend fun execute(
        orderNumber: String,
        omsOrder: String?,
        orderAccountNumber: String?,
    ): OldRecentOrdersModel {
        // A caller-supplied account number takes priority, and the selected account is read only
        // when it is null. The parameter is shadowed so every later line sees the resolved value.
        val orderAccountNumber = orderAccountNumber ?: selectedAccountData.get().accountNumber
        val onlineOrderDetailsDTO =
            orderHistoryRepository.getOnlineOrderDetails(orderNumber, orderAccountNumber, omsOrder)
        val orderHistory = onlineOrderDetailsDTO.toOnlineOrder(orderNumber)
        return resolveResponse(onlineOrderDetailsDTO, orderHistory)
    }

    private suspend fun resolveResponse(
        response: OnlineOrderDetailsDTO,
        orderHistory: OrderHistory,
    ): OldRecentOrdersModel {
        val storeNumber = response.storeNumber
        // A null PO number becomes empty here, and createOldRecentOrdersModel later swaps an empty
        // value for a localized placeholder.
        val jobName = orderHistory.poNumber.orEmpty()
        // SKU details are fetched before the store lookup, and each of these steps suspends.
        val itemsList = response.toPendingItemList()
        val accountDetails = orderHistory.toAccountDetailsModel()
        // The model takes a nullable Store, so the order is still built when no store is found.
        val store = storeProvider.getStoreByNumber(storeNumber)
        return createOldRecentOrdersModel(
            orderHistory = orderHistory,
            store = store,
            detailsDTO = response,
            accountDetails = accountDetails,
            itemsList = itemsList,
            poNumber = jobName,
        )
    }

    /**
     * Every input is already fetched, so no suspend call is made here. Missing strings fall back
     * to empty text, a missing pickup date falls back to defaultDatePair, and an empty PO number
     * falls back to the localized no-job-name text.
     */
    private fun createOldRecentOrdersModel(
        orderHistory: OrderHistory,
        store: Store?,
        detailsDTO: OnlineOrderDetailsDTO,
        accountDetails: AccountDetailsModel,
        itemsList: List<PendingOrderItem>,
        poNumber: String,
    ) = OldRecentOrdersModel(
        transactionDate = orderHistory.transactionDate,
        transactionNumber = orderHistory.transactionNumber.orEmpty(),
        orderType = orderHistory.orderType.orEmpty(),
        account = accountDetails,
        order = OrderDetailsModel(
            store = store,
            pickupPerson = detailsDTO.pickupInfo?.toPickupPerson(),
            pickUpDateInfo = detailsDTO.pickupInfo?.let { it.toPickupDate() } ?: defaultDatePair(),
            email = detailsDTO.pickupInfo?.email ?: "",
            // Delivery requests and fulfillment types starting with "SD" count as delivery
            isDelivery = detailsDTO.fulfillmentType == "DeliveryRequest" || detailsDTO.fulfillmentType.startsWith(
                "SD",
            ),
        ),
        orderSummaryDataModel = itemsList.toOrderSummaryModel(detailsDTO),
        poNumber = poNumber.ifEmpty { getString(R.string.no_job_name_or_po_number) },
        orderDate = orderHistory.orderDateTime?.let { it.toDateFormat() }.orEmpty(),
        orderStatusKMM = orderHistory.orderStatus,
    )

    /**
     * The result follows the order of the SKU results, not the order of the line items. A line
     * item ends up in the list only when an available SKU matches its sales number. Items whose
     * SKU is unavailable or not returned are dropped.
     */
    private suspend fun OnlineOrderDetailsDTO.toPendingItemList(): List<PendingOrderItem> {
        val lineItemList = mutableListOf<PendingOrderItem>()
        // A null sales number is sent to the SKU lookup as an empty string.
        val salesNumbers = lineItems.map { it.salesNumber ?: "" }
        val getSkuParams = getSkuDetailParamFactory.provide(salesNumbers)
        val skuSearchResult = skuDetailRepository.getSkuDetails(getSkuParams)
        // Only the Available variant carries the catalog data needed for an item, so every other
        // result is discarded.
        val availableSkus = skuSearchResult.filterIsInstance<SkuDetail.Available>()
        availableSkus.forEach { skuDetail ->
            val item = lineItems.find { it.salesNumber == skuDetail.skuNumber.value }
            item?.let {
                lineItemList.add(skuDetail.toOnlinePendingItem(it))
            }
        }
        return lineItemList
    }
}
