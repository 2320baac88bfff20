/*
 * Exposes checkout view models and a review-dialog helper from the application-wide dependency
 * graph, so code that Dagger does not inject itself can still get them. The interface declares
 * only getters. Anvil merges it into the component built for AppScope, and Dagger supplies each
 * return type from its own bindings. Callers, such as the navigation builders registered in
 * createCheckoutHostController, ask the component for the object they need. Whether a call returns
 * a fresh or a shared instance depends on how each type is scoped where it is bound.
 */
package com.evdarex.pro.checkout

import com.evdarex.pro.checkout.domain.ShowRequestReviewDialog
import com.evdarex.pro.checkout.presentation.CheckoutAccountSummaryViewModel
import com.evdarex.pro.checkout.presentation.EditContactInfoViewModel
import com.evdarex.pro.checkout.presentation.EditDeliveryRecipientViewModel
import com.evdarex.pro.checkout.presentation.FulfillmentOptionsViewModel
import com.evdarex.pro.checkout.presentation.OrderContactViewModel
import com.evdarex.pro.checkout.presentation.PurchaseOrderViewModel
import com.evdarex.pro.checkout.presentation.SubmitOrderViewModel
import com.evdarex.pro.checkout.presentation.SurchargeMessageViewModel
import com.evdarex.pro.checkout.presentation.address.AddDeliveryAddressViewModel
import com.evdarex.pro.checkout.presentation.address.AddressSearchViewModel
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressViewModel
import com.evdarex.pro.checkout.presentation.address.SaveAddressViewModel
import com.evdarex.pro.checkout.presentation.address.SavedAddressesViewModel
import com.evdarex.pro.checkout.presentation.orderconfirmation.OrderConfirmationViewModel
import com.evdarex.pro.checkout.presentation.payment.AddPaymentMethodViewModel
import com.evdarex.pro.checkout.presentation.payment.BillingAddressViewModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodSectionViewModel
import com.evdarex.pro.checkout.presentation.payment.SelectPaymentMethodViewModel
import com.evdarex.pro.checkout.presentation.pickupdate.EditPickupDateViewModel
import com.evdarex.pro.checkout.presentation.pickupperson.AddPickupPersonViewModel
import com.evdarex.pro.checkout.presentation.pickupperson.PickupPersonsViewModel
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil adds this interface to the AppScope component at build time. Every return type below must
 * therefore be constructible in that scope, or the Dagger build fails.
 */
@ContributesTo(AppScope::class)
interface CheckoutComponent {
    /**
     * Each function is a Dagger provision method. Renaming one changes only the caller-facing
     * name, while the returned type decides which binding is used.
     */
    fun editPickUpDateViewModel(): EditPickupDateViewModel
    fun fulfillmentOptionsViewModel(): FulfillmentOptionsViewModel
    fun editDeliveryRecipientViewModel(): EditDeliveryRecipientViewModel
    fun purchaseOrderViewModel(): PurchaseOrderViewModel
    fun orderContactViewModel(): OrderContactViewModel
    fun addAddressViewModel(): AddDeliveryAddressViewModel
    fun editDeliveryAddressViewModel(): EditDeliveryAddressViewModel
    fun savedAddressesViewModel(): SavedAddressesViewModel
    fun saveAddressViewModel(): SaveAddressViewModel
    fun searchAddressViewModel(): AddressSearchViewModel
    fun checkoutAccountSummaryViewModel(): CheckoutAccountSummaryViewModel
    fun orderConfirmationViewModel(): OrderConfirmationViewModel
    fun surchargeMessageViewModel(): SurchargeMessageViewModel
    fun contactInformationViewModel(): EditContactInfoViewModel
    fun submitOrderViewModel(): SubmitOrderViewModel
    fun paymentMethodSectionViewModel(): PaymentMethodSectionViewModel
    fun selectPaymentMethodViewModel(): SelectPaymentMethodViewModel
    fun addPaymentMethodViewModel(): AddPaymentMethodViewModel
    fun billingAddressViewModel(): BillingAddressViewModel
    fun pickupPersonsViewModel(): PickupPersonsViewModel
    fun addPickupPersonViewModel(): AddPickupPersonViewModel
    /**
     * Unlike the other getters, this one returns a domain object rather than a view model. It
     * still comes from the same graph.
     */
    fun showRequestReviewDialog(): ShowRequestReviewDialog
}
