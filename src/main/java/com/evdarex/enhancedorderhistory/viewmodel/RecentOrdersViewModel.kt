/*
 * ViewModel for a single order's details screen in the order history. `getOrderDetails` picks an
 * in-store or online fetch use case and publishes the result into `_recentOrdersModel`. Every
 * later interaction replaces that one immutable model through `update { copy(...) }`: reorder
 * buttons, add-to-cart loading, quantity edits and the added-to-cart dialog. Loading, error and
 * PDF-dialog flags live in separate state flows that the UI collects. The invoice opener gets
 * callbacks into those flows, and `cleanUpOrderData` resets them between orders.
 */
package com.evdarex.enhancedorderhistory.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.analytics.domain.ScreenAnalytics
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.navigate.NavigateToDialer
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.ProductDetailPageEvents
import com.evdarex.baseOrder.application.analytics.ProductDetailPageAnalytics
import com.evdarex.baseOrder.domain.CartService
import com.evdarex.baseOrder.domain.QuantityNumberOption
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.toCartColorDetailParams
import com.evdarex.baseOrder.model.toPriceModel
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderDetailsRecentModelUseCase
import com.evdarex.enhancedorderhistory.application.FetchOnlineOrderDetailsRecentModelUseCase
import com.evdarex.enhancedorderhistory.application.InvoicePdfOpenerUsecase
import com.evdarex.enhancedorderhistory.application.OrderHistoryService
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag
import com.evdarex.govtImposedFee.GovtFeeOrderSumFlagEnabler
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.StoreDirectionsUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Registered as an entry point in `AppScope` and built by injection. `orderHistoryService` and
 * `application` are not stored; they are only handed to the invoice opener.
 */
@ContributesEntryPoint(AppScope::class)
class RecentOrdersViewModel @Inject constructor(
    val callStore: CallStoreUsecase,
    val storeDirections: StoreDirectionsUsecase,
    private val productDetailPageAnalytics: ProductDetailPageAnalytics,
    val govtFeeOrderSumFlagEnabler: GovtFeeOrderSumFlagEnabler,
    val enhancedOrderHistoryFeature: EnhancedOrderHistoryFeatureFlag,
    private val cartService: CartService,
    private val recentOrdersAnalytics: RecentOrdersAnalyticsUsecase,
    private val navigateToDialer: NavigateToDialer,
    private val navigateToBrowser: NavigateToBrowser,
    private val getString: GetString,
    orderHistoryService: OrderHistoryService,
    private val fetchInStoreOrderDetailsRecentModelUseCase: FetchInStoreOrderDetailsRecentModelUseCase,
    private val fetchOnlineOrderDetailsRecentModelUseCase: FetchOnlineOrderDetailsRecentModelUseCase,
    application: Application,
    private val screenAnalytics: ScreenAnalytics
) : ViewModel() {
    /**
     * Only read by `sendAnalyticsPageEvent`, and while it is null no screen name is logged. Call
     * `updateActivityName` before `getOrderDetails` if the screen event is wanted.
     */
    var activityName: String? = null
    /**
     * Set from fetch failures and from the invoice opener's error callback; null means no error is
     * shown.
     */
    private val _showServiceError = MutableStateFlow<ServiceError?>(null)
    val showServiceError = _showServiceError.asStateFlow()
    /**
     * Starts as `Loading`, so the screen shows a loading state before any fetch has run.
     */
    private val _loadingState = MutableStateFlow<Fetch<Boolean>>(Fetch.Loading)
    val loadingState = _loadingState.asStateFlow()
    /**
     * The single model the screen renders. Each mutation goes through `update`, which applies the
     * copy atomically, so concurrent coroutine updates do not overwrite one another.
     */
    private val _recentOrdersModel = MutableStateFlow(OldRecentOrdersModel())
    val recentOrdersModel = _recentOrdersModel.asStateFlow()
    private val _showNoPDFViewerDialog = MutableStateFlow(false)
    val showNoPDFViewerDialog = _showNoPDFViewerDialog.asStateFlow()
    private val _showNoPDFAvailableDialog = MutableStateFlow(false)
    val showNoPDFAvailableDialog = _showNoPDFAvailableDialog.asStateFlow()
    /**
     * Written by `updateOrderItem` and cleared by `cleanUpOrderData`; nothing else in this class
     * reads it.
     */
    private val _orderItem = MutableStateFlow<OrderHistory?>(null)
    val orderItem = _orderItem.asStateFlow()

    /**
     * The use case receives method references, so it can raise the no-PDF dialogs and service
     * errors in this ViewModel's flows without holding the flows themselves.
     */
    val invoicePdfOpener = InvoicePdfOpenerUsecase(
        orderHistoryService,
        ::showNoPDFAvailableDialogFun,
        ::showNoPDFViewerDialogFun,
        ::showServiceError,
        application
    )

    fun updateActivityName(name: String?) {
        activityName = name
    }

    fun updateOrderItem(orderHistory: OrderHistory) {
        _orderItem.update { orderHistory }
    }

    /**
     * Resets order-specific state so the next order does not briefly show the previous one. The
     * loading state and `activityName` are left as they are.
     */
    fun cleanUpOrderData() {
        _orderItem.update { null }
        _showNoPDFAvailableDialog.update { false }
        _showNoPDFViewerDialog.update { false }
        _recentOrdersModel.update { OldRecentOrdersModel() }
        _showServiceError.update { null }
    }

    fun openBrowserTermsAndConditions() = navigateToBrowser.invoke(getString.invoke(R.string.terms_and_conditions_url))
    /**
     * Takes a string resource id rather than a URL; the id is resolved through `getString` before
     * the browser is opened.
     */
    fun openWebView(url: Int) = navigateToBrowser.invoke(getString.invoke(url))
    fun setShowNoPDFViewerDialog(isOpen: Boolean) = _showNoPDFViewerDialog.update { isOpen }
    fun setShowNoPDFAvailableDialog(isOpen: Boolean) = _showNoPDFAvailableDialog.update { isOpen }
    fun openDialer(phone: String) = navigateToDialer.invoke(phone)

    /**
     * Sets `Loading` before the call. If the use case returns null, the method returns without
     * touching the model or loading state, so `Loading` stays. Any exception is turned into a
     * service error instead of propagating out of the launched coroutine.
     */
    private suspend fun getInStoreOrderDetails(orderHistory: OrderHistory) {
        _loadingState.value = Fetch.Loading
        try {
            val model = fetchInStoreOrderDetailsRecentModelUseCase.execute(orderHistory) ?: return
            _recentOrdersModel.emit(model)
            _loadingState.emit(Fetch.Results(true))

            logOrderAnalytics()
        } catch (ex: Exception) {
            onCatchFetcherException(ex)
        }
    }

    /**
     * Both identifiers must be non-null and non-empty. Otherwise the method returns before setting
     * `Loading`, and every flow keeps its current value. The account number is passed through
     * unchecked.
     */
    private suspend fun getOnlineOrderDetails(orderHistory: OrderHistory) {
        val orderNumber = orderHistory.orderNumber
        if (orderNumber.isNullOrEmpty()) return

        val omsOrder = orderHistory.omsOrder
        if (omsOrder.isNullOrEmpty()) return

        _loadingState.value = Fetch.Loading
        try {
            val model =  fetchOnlineOrderDetailsRecentModelUseCase.execute(
                orderNumber,
                omsOrder,
                orderHistory.accountNumber
            )
            _recentOrdersModel.emit(model)
            _loadingState.emit(Fetch.Results(true))

            logOrderAnalytics()
        } catch (ex: Exception) {
            onCatchFetcherException(ex)
        }
    }

    /**
     * The error is emitted before `NoResults`, so the error is already set when the UI sees the
     * fetch end.
     */
    private suspend fun onCatchFetcherException(ex: Exception) {
        _showServiceError.emit(ServiceError.fromException(ex))
        _loadingState.emit(Fetch.NoResults)
    }

    /**
     * A null order is ignored. Order type is matched after uppercasing, so `"InStore"` and
     * `"in-store"` both count as in-store, while `"In Store"` with a space does not. The in-store
     * use case runs only when the feature flag is on. With the flag off, in-store orders also take
     * the online path, though the page event is still sent as in-store.
     */
    fun getOrderDetails(orderHistory: OrderHistory?) =
        viewModelScope.launch {
            val nonNullOrder = orderHistory ?: return@launch
            val isInStoreOrder =
                nonNullOrder.orderType.uppercase() == "INSTORE" || nonNullOrder.orderType.uppercase() == "IN-STORE"
            sendAnalyticsPageEvent(isInStoreOrder)

            if (enhancedOrderHistoryFeature.isEnabled() && isInStoreOrder) {
                getInStoreOrderDetails(nonNullOrder)
            } else {
                getOnlineOrderDetails(nonNullOrder)
            }
        }

    /**
     * Runs only after a successful fetch, and only when the enhanced order history flag is
     * enabled.
     */
    private fun logOrderAnalytics() {
        if (enhancedOrderHistoryFeature.isEnabled()) {
            recentOrdersAnalytics.logEvent(
                "screen_view",
                hashMapOf("screen_name" to "Order Summary")

            )
        }
    }

    /**
     * Items are matched by `salesNumber`. The loading flag is set first and cleared on every exit:
     * missing quantity model, missing add-to-cart param, and after `addToCart` whether it
     * succeeded or failed. Only a result without an exception records the item, opens the dialog
     * and logs analytics.
     */
    fun processAddToCart(item: PendingOrderItem) {
        viewModelScope.launch {
            updateAddToCartLoading(item.salesNumber, true)
            val quantityModel = item.quantityModel
            if (quantityModel == null) {
                updateAddToCartLoading(item.salesNumber, false)
                return@launch
            }

            val addToCartParam = quantityModel.addToCartParam
            if(addToCartParam == null) {
                updateAddToCartLoading(item.salesNumber, false)
                return@launch
            }

            val result = cartService.addToCart(
                addToCartParam,
                cartColorDetailParams = item.toCartColorDetailParams(),
                base = item.skuBaseName
            )
            if (result.exceptionOrNull() == null) {
                updateLastItemAddedToCart(item.salesNumber)
                showAddedToCartDialog()
                logAddToCartRecentOrdersAnalytics(item)
            }
            updateAddToCartLoading(item.salesNumber, false)
        }
    }

    /**
     * `value` is the price text, or an empty string when the quantity or price model is absent.
     * `item_category` is chosen from `isTintable`. `item_variant` is taken from
     * `ProductAttributeType` rather than from the item.
     */
    private fun logAddToCartRecentOrdersAnalytics(
        item: PendingOrderItem
    ) {
        val parameters = with(item) {
            val price = quantityModel?.priceModel?.textValue
            val isTintableString = if (isTintable) "tintable" else "non-tintable"
            hashMapOf(
                "currency" to "USD",
                "value" to price.orEmpty(),
                "interaction_type" to "button",
                "sku_id" to salesNumber,
                "item_id" to productId,
                "item_name" to name,
                "item_category" to isTintableString,
                "item_variant" to ProductAttributeType.ContainerType.isSelectableType,
                "quantity" to quantity
            )
        }
        recentOrdersAnalytics.logEvent(
            ProductDetailPageEvents.ADD_TO_CART.value,
            parameters
        )
    }

    /**
     * Launched in `viewModelScope` so the invoice use case can call it as a plain, non-suspending
     * callback.
     */
    private fun showNoPDFViewerDialogFun() {
        viewModelScope.launch {
            _showNoPDFViewerDialog.emit(true)
        }
    }

    /**
     * Same callback pattern as above, for the case where no invoice PDF exists.
     */
    private fun showNoPDFAvailableDialogFun() {
        viewModelScope.launch {
            _showNoPDFAvailableDialog.emit(true)
        }
    }

    // UI Interaction
    private fun updateLastItemAddedToCart(id: String) {
        // Stores the sales number, which `onKeepShoppingClicked` later uses to turn that item's
        // reorder buttons back off.
        _recentOrdersModel.update { it.copy(lastProductIdAddedToCart = id) }
    }

    fun toggleExpandedItems() {
        _recentOrdersModel.update {
            if (it.isItemsExpanded) it.copy(isItemsExpanded = false) else it.copy(isItemsExpanded = true)
        }
    }

    /**
     * Logs a "reorder" CTA click, then sets `isAddToCartEnabled` on each item whose sales number
     * equals `productId`.
     */
    fun showAddToCartButton(productId: String) {
        recentOrdersAnalytics.logEvent(
            ProductDetailPageEvents.CTA_CLICK.value,
            mapOf(
                "interaction_type" to "button",
                "link_text" to "reorder"
            )
        )
        updateItemReorderButtonsState(productId, true)
    }

    /**
     * Logs a "cancel" CTA click and disables add-to-cart for the matching item.
     */
    fun hideAddToCartButton(productId: String) {
        logCancelRecentOrdersAnalytics()
        updateItemReorderButtonsState(productId, false)
    }

    private fun logCancelRecentOrdersAnalytics() {
        val parameters = hashMapOf(
            "interaction_type" to "button",
            "link_text" to "cancel"
        )
        recentOrdersAnalytics.logEvent(
            ProductDetailPageEvents.CTA_CLICK.value,
            parameters
        )
    }

    /**
     * If nothing has been added yet, `lastProductIdAddedToCart` is null, no item matches, and only
     * the dialog flag changes.
     */
    fun onKeepShoppingClicked() {
        updateItemReorderButtonsState(_recentOrdersModel.value.lastProductIdAddedToCart, false)
        _recentOrdersModel.update { it.copy(isAddedToCartDialogEnable = false) }
    }

    private fun showAddedToCartDialog() {
        _recentOrdersModel.update { it.copy(isAddedToCartDialogEnable = true) }
    }

    fun hideAddedToCartDialog() {
        _recentOrdersModel.update { it.copy(isAddedToCartDialogEnable = false) }
    }

    /**
     * Every item whose `salesNumber` equals `productId` is changed, and the rest are kept as is.
     * Because `salesNumber` is a non-null `String`, a null id matches no item.
     */
    private fun updateItemReorderButtonsState(productId: String?, enableAddToCart: Boolean) {
        _recentOrdersModel.update { oldRecentOrdersModel ->
            oldRecentOrdersModel.copy(
                orderSummaryDataModel = oldRecentOrdersModel.orderSummaryDataModel.copy(
                    pendingPurchasedItems = oldRecentOrdersModel.orderSummaryDataModel.pendingPurchasedItems.map {
                        if (it.salesNumber == productId) it.copy(
                            isAddToCartEnabled = enableAddToCart
                        ) else it
                    }
                )
            )
        }
    }

    /**
     * Same matching rule as `updateItemReorderButtonsState`, applied to the per-item loading flag
     * that `processAddToCart` toggles.
     */
    private fun updateAddToCartLoading(productId: String, isLoading: Boolean) {
        _recentOrdersModel.update { oldRecentOrdersModel ->
            oldRecentOrdersModel.copy(
                orderSummaryDataModel = oldRecentOrdersModel.orderSummaryDataModel.copy(
                    pendingPurchasedItems = oldRecentOrdersModel.orderSummaryDataModel.pendingPurchasedItems.map {
                        if (it.salesNumber == productId) it.copy(
                            isAddToCartLoading = isLoading
                        ) else it
                    }
                )
            )
        }
    }

    /**
     * Disables add-to-cart on every item in the order, with no matching by id.
     */
    fun defaultItemReorderButtonsState() {
        _recentOrdersModel.update { recentOrdersModel ->
            recentOrdersModel.copy(
                orderSummaryDataModel = recentOrdersModel.orderSummaryDataModel.copy(
                    pendingPurchasedItems = recentOrdersModel.orderSummaryDataModel.pendingPurchasedItems.map {
                        it.copy(isAddToCartEnabled = false)
                    }
                )
            )
        }
    }

    /**
     * The string is parsed with `toInt` and not caught, so a non-numeric quantity throws
     * `NumberFormatException` here, unlike `onTextQuantityClicked`.
     */
    fun onPlusClicked(quantity: String, productId: String) =
        updateItemQuantity(
            quantity.toInt() + QuantityNumberOption.PLUS_ONE.numberChange,
            productId
        )

    /**
     * Same parsing as `onPlusClicked`; the result is ignored if it comes out at zero or below.
     */
    fun onMinusClicked(quantity: String, productId: String) =
        updateItemQuantity(
            quantity.toInt() + QuantityNumberOption.MINUS_ONE.numberChange,
            productId
        )

    // If the input is not a number, the plus-one change is used as the new quantity
    fun onTextQuantityClicked(quantity: String, productId: String) {
        try {
            updateItemQuantity(
                quantity.toInt() + QuantityNumberOption.SET.numberChange,
                productId
            )
        } catch (e: NumberFormatException) {
            updateItemQuantity(QuantityNumberOption.PLUS_ONE.numberChange, productId)
        }
    }

    /**
     * A new quantity of zero or less leaves the model untouched. Otherwise the price is recomputed
     * as per-size price times quantity, using 0.0 when `pricePerSize` is missing. For example,
     * 12.5 × 3 = 37.5 is passed to `toPriceModel`. An item whose `quantityModel` is null keeps a
     * null `quantityModel`.
     */
    private fun updateItemQuantity(newQuantity: Int, productId: String) {
        if (newQuantity <= 0)
            return

        return _recentOrdersModel.update { recentOrdersModel ->
            recentOrdersModel.copy(
                orderSummaryDataModel = recentOrdersModel.orderSummaryDataModel.copy(
                    pendingPurchasedItems = recentOrdersModel.orderSummaryDataModel.pendingPurchasedItems.map { orderItem ->
                        if (orderItem.salesNumber == productId) orderItem.copy(quantityModel = orderItem.quantityModel?.copy(
                            quantity = newQuantity,
                            price = ((orderItem.quantityModel?.pricePerSize?.value ?: 0.0) * newQuantity).toPriceModel()
                        )) else orderItem
                    }
                )
            )
        }
    }

    fun navigateToGovFeeSite(url: String) =
        navigateToBrowser.invoke(url)

    /**
     * The screen name resource is chosen by order kind, but nothing is logged while `activityName`
     * is null.
     */
    private suspend fun sendAnalyticsPageEvent(isInStore: Boolean) {
        val screenName = getString.invoke(
            if (isInStore) R.string.analytics_screen_name_in_store_order_details
            else R.string.analytics_screen_name_online_order_details
        )
        if (activityName != null) {
            screenAnalytics.logScreenName(activityName.orEmpty(), screenName)
        }
    }

    fun onHelperClicked() = productDetailPageAnalytics.logHelpIconClicked()

    /**
     * Reads the currently loaded model, so it only has real values after `getOrderDetails` has
     * succeeded. A null transaction number is sent as an empty string.
     */
    fun onViewInvoiceClicked() {
        viewModelScope.launch {
            val accountNumber = recentOrdersModel.value.account.accountNumber
            val orderNumber = recentOrdersModel.value.transactionNumber.orEmpty()
            val orderDate = recentOrdersModel.value.transactionDate
            invoicePdfOpener.invoke(
                accountNumber,
                orderNumber,
                orderDate
            )
        }
    }

    /**
     * Public, and also used as the invoice opener's error callback. Passing null clears the shown
     * error.
     */
    fun showServiceError(error: ServiceError?) {
        viewModelScope.launch {
            _showServiceError.update { error }
        }
    }

    /**
     * Callbacks default to no-ops, and `showGovFeeWithItem` is mutable. This class never creates
     * or reads `GovFeeInfo` itself.
     */
    data class GovFeeInfo(
        val onHelperIconClicked: () -> Unit = {},
        var showGovFeeWithItem: Boolean = false,
        val navigateToGovFeeBrowser: (String) -> Unit = {},
    )
}
