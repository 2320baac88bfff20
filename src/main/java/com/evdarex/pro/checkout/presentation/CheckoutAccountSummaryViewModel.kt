/*
 * Builds the account summary shown at checkout. When the view model is created, it reads the
 * current account and pickup store once. It turns them into pairs of a string resource id and its
 * format arguments, then publishes them as one State. Until that emission, observers see the
 * default State, which has blank account arguments. navigateToCart starts navigation and then
 * clears the temporary card held by each of the two payment components.
 */
package com.evdarex.pro.checkout.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.AccountProvider
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView
import com.evdarex.storelocator.core.PickupStoreDatasource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CheckoutAccountSummaryViewModel @Inject constructor(
    val pickupStoreDatasource: PickupStoreDatasource,
    val accountProvider: AccountProvider,
    val navigateToCart: NavigateToCartView,
    val providePaymentForAdyen: ProvidePaymentForAdyen,
    private val paymentMethodProvider: PaymentMethodProvider
) : ViewModel() {

    /**
     * Starts as the default State and is replaced when the init coroutine emits. It is public and
     * mutable, so other code can also emit into it.
     */
    val stateFlow = MutableStateFlow(State())

    init {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared before the
        // account is read.
        viewModelScope.launch {
            val account = accountProvider()
            // With no pickup store, both storeDetails and isOfferingDelivery become null. That
            // differs from the default, where isOfferingDelivery is false.
            val store = pickupStoreDatasource.value
            val state = State(
                accountDetails = account.getAccountDetails(),
                jobDetails = account.getJobDetails(),
                storeDetails = store?.getStoreDetails(),
                isOfferingDelivery = store?.getHasStoreDelivery()
            )
            stateFlow.emit(state)
        }
    }

    fun navigateToCart() {
        // Navigation starts before the temporary cards are removed from both payment holders.
        navigateToCart.invoke()
        providePaymentForAdyen.removeTempCard()
        paymentMethodProvider.removeTempCard()
    }

    /**
     * Each details pair holds a string resource id and the arguments to format into it. A null
     * pair means there is nothing to show.
     */
    data class State(
        val accountDetails: Pair<Int, List<String>> =
            R.string.account_number_name_display to listOf("", ""),
        val jobDetails: Pair<Int, List<String>>? = null,
        val storeDetails: Pair<Int, List<String>>? = null,
        val isOfferingDelivery: Boolean? = false
    )
}
