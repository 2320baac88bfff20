/*
 * Extension functions that put the checkout screen's Compose content into CheckoutActivity and
 * open the pickup-person and payment-method screens for a result. CheckoutContentView's add,
 * change and pickup-person callbacks lead to openAddPaymentMethod, openPaymentMethods and
 * openEditPickupPerson. Results return to the activity under ActivityRequestCodes values.
 */
package com.evdarex.pro.app.checkout

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.BaseActivity
import com.evdarex.pro.CheckoutActivity
import com.evdarex.pro.PaymentMethodsActivity_
import com.evdarex.pro.PickupPersonsActivity_
import com.evdarex.pro.R
import com.evdarex.pro.checkout.presentation.CheckoutContentView
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.openAddPaymentMethod
import com.evdarex.pro.di.ApplicationComponent
import com.evdarex.pro.di.Components
import com.evdarex.pro.model.cart.PaymentMethod
import com.evdarex.pro.util.Constants.ActivityRequestCodes

/**
 * Call this only after the activity's layout containing R.id.checkoutContentView is set; otherwise
 * findViewById returns null and setContent throws. vinylSafe is passed through unchanged as
 * isVinylSafeOptionEnabled.
 */
fun CheckoutActivity.bindComposeViews(vinylSafe: Boolean) {
    findViewById<ComposeView>(R.id.checkoutContentView).setContent {
        // The factory asks the application component for the view model. The order summary slot
        // and the cartError collection below use this one instance.
        val orderSummaryViewViewModel = viewModel {
            Components.get(ApplicationComponent::class.java).orderSummaryViewViewModel()
        }

        // Each cartError change recomposes the content, and the same value goes to both
        // CheckoutContentView and OrderSummaryView.
        val cartError by orderSummaryViewViewModel.cartError.collectAsState()

        CheckoutContentView(
            addPaymentMethod = { openAddPaymentMethod() },
            changePaymentMethod = { paymentMethodModel -> openPaymentMethods(paymentMethodModel) },
            onPickupPersonClick = { openEditPickupPerson() },
            orderSummaryView = {
                OrderSummaryView(
                    viewModel = orderSummaryViewViewModel,
                    cartError = cartError
                )
            },
            isVinylSafeOptionEnabled = vinylSafe,
            cartError = cartError
        )
    }
}

/**
 * Only works when called on a BaseActivity; any other Context throws ClassCastException.
 * CHANGE_PICKUP_PERSON_REQUEST_CODE is the request code the result returns under.
 */
fun Context.openEditPickupPerson() {
    (this as BaseActivity).startActivityForResult(
        PickupPersonsActivity_::class.java,
        hashMapOf<String, String>(),
        ActivityRequestCodes.CHANGE_PICKUP_PERSON_REQUEST_CODE
    )
}

fun BaseActivity.openPaymentMethods(selectedPaymentMethod: PaymentMethodModel) {
    // The selected model is wrapped in a PaymentMethod and sent as an extra under the
    // SELECTED_PAYMENT_METHOD key.
    Intent(this, PaymentMethodsActivity_::class.java).let { intent ->
        intent.putExtra("com.evdarex.pro.SELECTED_PAYMENT_METHOD", PaymentMethod(selectedPaymentMethod))
        // CHANGE_PAYMENT_METHOD_REQUEST_CODE identifies this request when the result returns.
        startActivityForResult(intent, ActivityRequestCodes.CHANGE_PAYMENT_METHOD_REQUEST_CODE)
    }
}
