/*
 * Builds the scrollable checkout screen. The public entry composable obtains two view models,
 * applies the theme and a vertically scrolling column, and places a top bar above the checkout
 * sections. The cart error travels with the cart-navigation callback in one argument object, so
 * the error banner, fulfillment options and submit section all read the same value. The payment
 * and pickup callbacks pass through unchanged.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.viewModel
import com.evdarex.baseOrder.domain.CartError
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodView
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.getEntryPoint

@Composable
fun CheckoutContentView(
    addPaymentMethod: () -> Unit = {},
    changePaymentMethod: (PaymentMethodModel) -> Unit = {},
    onPickupPersonClick: () -> Unit = {},
    orderSummaryView: @Composable () -> Unit = {},
    isVinylSafeOptionEnabled: Boolean = false,
    cartError: CartError? = null
) {
    // This view model's navigateToCart backs both the top bar button and the error message, so
    // both lead to the same navigation.
    val checkoutAccountSummaryViewModel: CheckoutAccountSummaryViewModel = viewModel {
        Components.get(CheckoutComponent::class.java).checkoutAccountSummaryViewModel()
    }
    // The submit view model is resolved here and handed down to SubmitOrderView as a parameter.
    val submitOrderViewModel: SubmitOrderViewModel = viewModel {
        getEntryPoint<SubmitOrderViewModel>()
    }

    // The scroll position is remembered, so it survives recomposition of this screen.
    val scrollState = rememberScrollState()

    PlusTheme {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .semantics {
                    // Test tags in this whole subtree are exposed as resource ids to UI
                    // automation.
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(onClick = checkoutAccountSummaryViewModel::navigateToCart)

            CheckoutContentViewContinued(
                addPaymentMethod,
                changePaymentMethod,
                onPickupPersonClick,
                orderSummaryView,
                submitOrderViewModel,
                isVinylSafeOptionEnabled,
                CheckoutErrorMessageInteractionArgs(
                    cartError = cartError,
                    navigateToCart = checkoutAccountSummaryViewModel::navigateToCart
                )
            )
        }
    }
}

/**
 * Emits the checkout sections top to bottom in this fixed order, inside the caller's scrolling
 * column.
 */
@Composable
private fun CheckoutContentViewContinued(
    addPaymentMethod: () -> Unit,
    changePaymentMethod: (PaymentMethodModel) -> Unit,
    onPickupPersonClick: () -> Unit,
    orderSummaryView: @Composable () -> Unit,
    submitOrderViewModel: SubmitOrderViewModel,
    isVinylSafeOptionEnabled: Boolean,
    checkoutErrorMessageInteractionArgs: CheckoutErrorMessageInteractionArgs,
) {
    // A null cart error means no banner is shown, and the sections below still render.
    if (checkoutErrorMessageInteractionArgs.cartError != null) {
        CheckoutErrorMessageView(checkoutErrorMessageInteractionArgs)
    }
    CheckoutAccountSummaryView()
    PurchaseOrderView()
    Divider(color = PlusTheme.plusColors.border)
    PaymentMethodView(
        addPaymentMethod = addPaymentMethod,
        changePaymentMethod = changePaymentMethod
    )
    OrderContactView()
    // The third argument is true exactly when a cart error is present.
    FulfillmentOptionsView(
        onPickupPersonClick,
        isVinylSafeOptionEnabled,
        checkoutErrorMessageInteractionArgs.cartError != null
    )
    orderSummaryView()
    DisclaimersView()
    SurchargeMessageComposeView()
    // The submit section receives the raw cart error, which may be null.
    SubmitOrderView(
        submitOrderViewModel, checkoutErrorMessageInteractionArgs.cartError
    )
}

@Composable
private fun TopBar(
    onClick: () -> Unit,
) {
    // The title is empty, and the navigation button runs the caller's click handler.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onClick) {
            }
        })
}
