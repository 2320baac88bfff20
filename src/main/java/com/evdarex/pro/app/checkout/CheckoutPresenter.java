/*
 * Defines what the checkout screen's presenter accepts and handles. As a LifecycleObserver it can
 * be registered on a lifecycle owner. Its view, repositories, database helper and service details
 * are supplied through setters. Text fields reach it as CharSequence streams, and the view reports
 * clicks, fulfillment choices, retries, activity results and pauses through the on-methods. The
 * checkout data wrapper has both a getter and a setter, so a caller can read that state out and
 * install it again.
 */
package com.evdarex.pro.app.checkout;

import androidx.lifecycle.LifecycleObserver;
import io.reactivex.Observable;

import android.content.Intent;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.checkout.CheckoutDataWrapper;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.repository.cart.PickupPersonRepository;
import com.evdarex.pro.repository.user.UserRepository;


public interface CheckoutPresenter extends LifecycleObserver {

    void setView(CheckoutView view);
    void setCartRepository(CartRepository cartRepository);
    void setUserRepository(UserRepository userRepository);
    void setPaymentMethodRepository(PaymentMethodRepository paymentMethodRepository);

    /**
     * Plain boolean flag set by the caller instead of being looked up through a repository.
     */
    void setCreditCardAccountAvailable(boolean isAvailable);

    /**
     * Each text field reports its changes as an Observable stream of CharSequence, not as single
     * callbacks.
     */
    void setInputChangeObservablesForPurchaseOrderNumberField(Observable<CharSequence> observable);
    /**
     * A separate stream for each of the two special-instructions fields, matching the purchase
     * order number field above.
     */
    void setInputChangeObservablesForSpecialInstructionsField(Observable<CharSequence> observable);
    void setInputChangeObservablesForOrderSpecialInstructionsField(Observable<CharSequence> observable);

    void setSelectedPaymentMethod(PaymentMethod selectedPaymentMethod);

    void setDatabaseHelper(SecureDatabaseHelper databaseHelper);

    /**
     * Paired with the setter below, so a wrapper read from one presenter can be passed to another.
     */
    CheckoutDataWrapper getCheckoutDataWrapper();

    void setCheckoutDataWrapper(CheckoutDataWrapper checkoutDataWrapper);

    /**
     * Takes the same three arguments as an Activity's onActivityResult, so the hosting screen can
     * pass its results straight through.
     */
    void onActivityResult(int requestCode, int responseCode, Intent data);

    void onSubmitOrderButtonClicked();
    /**
     * Separate from onSubmitOrderButtonClicked, so the view can report a delivery request that
     * goes ahead despite errors.
     */
    void onDeliveryRequestedInspiteOfErrors();
    void retryOrderSubmission();

    /**
     * Receives a title and two flags at view setup, so they reach the presenter before any user
     * action.
     */
    void onInitViews(String customTitle, boolean hidePickupPerson, boolean showRecipientListQuickly);

    void setServiceDetails(EvdarexServiceType serviceDetails);
    void setPickupPersonRepository(PickupPersonRepository pickupPersonRepository);
    void onPickupOrDeliveryRecipientClicked();

    void onSelectedPaymentViewClicked(PaymentMethod paymentMethod);

    void onDeliveryTimeClicked();

    void onDeliveryAddressClicked();

    void onReturnPolicyLinkClicked();
    void onOnlineTermsLinkClicked();
    void onElectronicAccessLinkClicked();

    void pickupOptionSelectedForFulfillment();
    void deliveryOptionSelectedForFulfillment();

    void onActivityPaused(String activityName, String className);

    void retryFetchingOrderSummary();
    void retryFetchingDefaultPaymentOption();
}
