/*
 * Backs the checkout order summary view with four read-only state flows, filled by one load
 * started when the view model is created. Init exposes each private mutable flow read-only, then
 * calls loadOrderSummary. That method tracks delivery selection from checkout data updates. In a
 * single coroutine it also fetches the summary, writes its totals back into checkout data, and
 * publishes a formatted model. An exception in that step sets cartError instead, and the item
 * count is fetched after either outcome.
 */
package com.evdarex.pro.app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.alsoCollect
import com.evdarex.baseOrder.domain.CartError
import com.evdarex.baseOrder.model.OrderSummaryDataModel
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler
import com.evdarex.pro.R
import com.evdarex.pro.util.Utility
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderSummaryViewViewModel @Inject constructor(
    val fetchOrderSummaryUsecase: FetchOrderSummaryUsecase,
    val getItemCountUsecase: GetItemCountUsecase,
    private val checkoutDataUpdates: CheckoutDataUpdates,
    val navigateToBrowser: NavigateToBrowser,
    private val govtImposedFeeFlag: GovtImposedFeeFlagEnabler,
    private val getString: GetString
) : ViewModel() {

    val orderSummaryDataModel: StateFlow<OrderSummaryDataModel>
    val cartItemCount: StateFlow<Int>
    val isDeliverySelected: StateFlow<Boolean>
    val cartError: StateFlow<CartError?>

    /**
     * Starts as the zero-amount model and is replaced only when the fetch succeeds, so a failed
     * load leaves this placeholder in place.
     */
    private val _orderSummaryDataModel = MutableStateFlow(defaultOrderSummaryDataModel())
    private val _cartItemCount = MutableStateFlow(0)
    private val _isDeliverySelected = MutableStateFlow(false)
    private val _cartError = MutableStateFlow<CartError?>(null)

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the private flows;
     * moved above them, asStateFlow would read unassigned fields.
     */
    init {
        orderSummaryDataModel = _orderSummaryDataModel.asStateFlow()
        cartItemCount = _cartItemCount.asStateFlow()
        isDeliverySelected = _isDeliverySelected.asStateFlow()
        cartError = _cartError.asStateFlow()
        loadOrderSummary()
    }

    private fun loadOrderSummary() {
        // Turns every checkout data update into a single flag: whether delivery is requested
        // despite errors.
        val checkoutDataWrapperFlow = this.checkoutDataUpdates.flow
            .map { it.wrapper.isDeliveryRequestedInspiteOfErrors() }

        checkoutDataWrapperFlow.alsoCollect(viewModelScope) {
            _isDeliverySelected.emit(it)
        }
        viewModelScope.launch {
            try {
                // The totals go into checkout data before the display model is emitted. A null
                // summary still writes null amounts, a false coupon flag and an empty coupon code.
                val orderSummary = this@OrderSummaryViewViewModel
                    .fetchOrderSummaryUsecase().also { orderSummary ->
                        this@OrderSummaryViewViewModel.checkoutDataUpdates.update {
                            this.setOrderTotals(
                                orderSummary?.estimatedTotal,
                                orderSummary?.estimatedTax,
                                orderSummary?.estimatedFees,
                                orderSummary?.isCouponPresent ?: false,
                                orderSummary?.couponCode ?: ""
                            )
                        }
                    }

                // The government fee flag is read here on each load, so it decides whether the eco
                // fee is folded into the subtotal or shown separately.
                _orderSummaryDataModel.emit(
                    orderSummary?.toDataModel(this@OrderSummaryViewViewModel.govtImposedFeeFlag.isEnabled())
                        ?: defaultOrderSummaryDataModel()
                )
            } catch (e: Exception) {
               // Catches failures from the fetch, the checkout data update and the mapping alike;
               // none of them stop the item count below.
               _cartError.update { CartError.CalculateError(getString) }
            }

            // Sits outside the try, so the item count is loaded whether or not the summary
            // succeeded.
            _cartItemCount.emit(this@OrderSummaryViewViewModel.getItemCountUsecase())

        }
    }

    fun navigateToTermsAndConditions() {
        // Passes the string resource id, not a resolved URL.
        this.navigateToBrowser(R.string.terms_and_conditions_url)
    }

    /**
     * One formatted zero is shared by subtotal, tax and total, while the optional fee and savings
     * lines stay null.
     */
    private fun defaultOrderSummaryDataModel() = Utility.formatCurrency(0.0).let {
        OrderSummaryDataModel(
            subTotal = it,
            ecoFee = null,
            itemFee = null,
            tax = it,
            estimatedTotal = it,
            totalSavings = null,
        )
    }
}
