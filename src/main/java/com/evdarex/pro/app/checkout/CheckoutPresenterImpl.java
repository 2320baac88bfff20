/*
 * Runs the checkout screen. It keeps the order's choices in a CheckoutDataWrapper, loads data
 * through the cart, payment, pickup-person and user repositories, and tells a CheckoutView what to
 * show. onInitViews starts a chain in which each step is started from the previous step's success
 * callback: first the order summary, then the payment methods when payment is required, then the
 * contact and pickup-person details. Results from child screens arrive through onActivityResult,
 * which updates the wrapper, the view and the saved user profile. Submission checks every field,
 * builds an order request with one payment entry, and sends it as a pickup order or a delivery
 * order depending on the selected fulfillment method.
 */
package com.evdarex.pro.app.checkout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import com.melvinor.utils.StringUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;

import com.evdarex.cart.model.CreditCardDTO;
import com.evdarex.cart.model.OrderRequestDTO;
import com.evdarex.cart.model.OrderResponseDTO;
import com.evdarex.cart.model.PaymentDTO;
import com.evdarex.delivery.model.DeliveryOrderDTO;
import com.evdarex.delivery.model.DeliveryWindowConfirmationRequestDTO;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.R;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.OrderSummary;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.cart.PaymentMethodsResponse;
import com.evdarex.pro.model.cart.PickupContactsResponse;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod;
import com.evdarex.pro.model.checkout.CheckoutDataWrapper;
import com.evdarex.pro.model.checkout.DeliverySchedule;
import com.evdarex.pro.model.dictionary.FulfillmentMethod;
import com.evdarex.pro.model.dictionary.PaymentOptionType;
import com.evdarex.pro.model.dictionary.ServiceErrorType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.repository.cart.PickupPersonRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.Logger;


public class CheckoutPresenterImpl implements CheckoutPresenter {

    /**
     * Used as the tag for each Logger.logException call in the service failure callbacks below.
     */
    public static final String LOG_TAG = CheckoutPresenterImpl.class.getName();

    // views
    public CheckoutView checkoutView;

    // repository
    public CartRepository cartRepository;
    /**
     * Used only by fetchAllPaymentMethods. It must be set before an order summary that requires
     * payment comes back.
     */
    public PaymentMethodRepository paymentMethodRepository;
    /**
     * Looks up a pickup contact by id and supplies the default delivery recipient when delivery is
     * selected.
     */
    public PickupPersonRepository pickupPersonRepository;
    /**
     * Source of currentUser. Changes to the user, such as the default payment id, the pickup
     * person id, the phone number and the delivery address, are written back through its
     * updateUser.
     */
    public UserRepository userRepository;

    // shared preferences
    public AppPreferences_ appPreferences;

    // Used for managing database connection
    public SecureDatabaseHelper databaseHelper;

    // Store individual checkout data like payment method, fulfillment option etc.
    public CheckoutDataWrapper checkoutDataWrapper = new CheckoutDataWrapper();

    // Used to track changes to order special instructions field
    public Disposable orderSpecialInstructionsInputDisposable;

    // Used to hold the current user from the user repository
    public UserProfile currentUser;

    // used to track changes to purchase order number field
    public Disposable purchaseOrderNumberInputDisposable;

    // Used to track changes to special instructions field
    public Disposable specialInstructionsInputDisposable;

    @Override
    public CheckoutDataWrapper getCheckoutDataWrapper() {
        // Returns the field itself, so anything a caller changes on it is seen by validation and
        // submission here.
        return this.checkoutDataWrapper;
    }

    @Override
    public void onActivityPaused(String purchaseOrderNumber, String specialInstructions) {
        // When appPreferences is null the typed values are dropped. onResume reads these same two
        // keys back, and a successful order submission removes them.
        if(appPreferences != null) {
            // Save entered purchase order number and special instructions
            appPreferences.lastEnteredPurchaseOrderNumber().put(purchaseOrderNumber);
            appPreferences.lastEnteredSpecialInstructionsForCheckout().put(specialInstructions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. A cancelled child screen leaves the wrapper and the
        // view as they were, and request codes not listed here are ignored.
        switch(requestCode) {
            case ActivityRequestCodes.CHANGE_PAYMENT_METHOD_REQUEST_CODE:
                if(resultCode == Activity.RESULT_OK) {
                    handlePaymentMethodResult(data);
                }
                break;
            case ActivityRequestCodes.CHANGE_PICKUP_CONTACT_PHONE_NUMBER_REQUEST_CODE:
                if(resultCode == Activity.RESULT_OK) {
                    handlePickupContactPhoneNumberResult(data);
                }
                break;
            case ActivityRequestCodes.CHANGE_PICKUP_PERSON_REQUEST_CODE:
                if(resultCode == Activity.RESULT_OK) {
                    handlePickupPersonResult(data);
                }
                break;
            case ActivityRequestCodes.ADD_DELIVERY_ADDRESS_REQUEST_CODE:
                if(resultCode == Activity.RESULT_OK) {
                    handleDeliveryAddressResult(data);
                }
                break;
            case ActivityRequestCodes.ADD_DELIVERY_TIME_REQUEST_CODE:
                if(resultCode == Activity.RESULT_OK) {
                    handleDeliveryTimeResult(data);
                }
                break;
            case ActivityRequestCodes.ADD_DELIVERY_RECIPIENT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    handleDeliveryRecipientResult(data);
                }
                break;
            case ActivityRequestCodes.ADD_DELIVERY_NOTICE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    handleDeliveryNoticeResult(data);
                }

        }
    }

    @Override
    public void onDeliveryAddressClicked() {
        // The order id is the one stored by onInitViews.
        checkoutView.navigateToAddressSearchScreen(checkoutDataWrapper.getOrderId());
    }

    @Override
    public void onDeliveryRequestedInspiteOfErrors() {
        // The flag is set before the view is updated. submitDeliveryOrder sends this flag as
        // requestDelivery, and deliveryOptionSelectedForFulfillment reads it to choose between the
        // required and optional instructions states.
        checkoutDataWrapper.setDeliveryRequestedInspiteOfErrors(true);
        showDeliveryRequestedState();
    }

    @Override
    public void onDeliveryTimeClicked() {
        // Each missing piece falls back to an empty string. For example, before any address is
        // chosen, the time screen gets the order id and an empty address id.
        String orderID = checkoutDataWrapper != null ? checkoutDataWrapper.getOrderId() : "";
        String addressID = (checkoutDataWrapper != null && checkoutDataWrapper.getDeliveryAddress() != null) ?
                StringUtils.nullToEmpty(checkoutDataWrapper.getDeliveryAddress().getId()) : "";

        // Address ids that are null also become empty through nullToEmpty, so the time screen
        // never receives null for either argument.
        checkoutView.navigateToDeliveryTimeScreen(orderID, addressID);
    }

    @Override
    public void onElectronicAccessLinkClicked() {
        checkoutView.navigateToElectronicAccessWebPage();
    }

    @Override
    public void onInitViews(String orderID, boolean purchaseOrderNumberRequired, boolean allItemsAvailableForDelivery) {
        // Get the user's pickup store
        Store selectedStore = currentUser != null ? currentUser.getPickupStore() : null;

        // Get current selected store number
        checkoutDataWrapper.setSelectedStoreNumber(selectedStore != null ? selectedStore.getNumber() : "");

        // There are three cases. A store with delivery enabled defaults to PICKUP with the pickup
        // UI. A store without delivery gets UNKNOWN and the no-delivery state. With no store at
        // all, because there is no user or no pickup store, the fulfillment method is left as the
        // wrapper holds it and no fulfillment UI is changed, while the store number is set to
        // empty.
        if (selectedStore != null && selectedStore.isDeliveryEnabled()) {
            // Remote store's delivery is enabled. Hence default to pickup
            checkoutDataWrapper.setSelectedFulfillmentMethod(FulfillmentMethod.PICKUP);
            checkoutView.showPickupStateForFulfillmentOptions();
        } else if (selectedStore != null) {
            // Remote store's delivery is disabled
            checkoutDataWrapper.setSelectedFulfillmentMethod(FulfillmentMethod.UNKNOWN);
            checkoutView.showStateWhenSelectedStoreDoesNotSupportDelivery();
            checkoutView.setOrderInformationSectionHeader(R.string.order_information);
        }


        // The account summary is shown synchronously from currentUser. fetchOrderSummary is
        // asynchronous and starts the chain that later loads payment and contact data.
        fetchAccountSummaryInformation();
        fetchOrderSummary();

        // These values are read later by submitOrder, the field checks,
        // handleDeliveryAddressResult and deliveryOptionSelectedForFulfillment.
        checkoutDataWrapper.setOrderId(orderID);
        checkoutDataWrapper.setPurchaseOrderNumberRequired(purchaseOrderNumberRequired);
        checkoutDataWrapper.setAllCartItemsAvailableForDelivery(allItemsAvailableForDelivery);

        // This only switches the look of the PO field. Whether the entered value passes is decided
        // by the wrapper's PO checks when the text changes and when the order is submitted.
        if(purchaseOrderNumberRequired) {
            checkoutView.showPurchaseOrderNumberRequiredState();
        } else {
            checkoutView.showPurchaseOrderNumberOptionalState();
        }
    }

    @Override
    public void onOnlineTermsLinkClicked() {
        checkoutView.navigateToOnlineTermsWebPage();
    }

    @Override
    public void onPickupOrDeliveryRecipientClicked() {
        // Determine if user should be allowed to pick up person for different fulfillment scenarios
        switch(checkoutDataWrapper.getSelectedFulfillmentMethod()) {
            // PICKUP and UNKNOWN share a branch, so a store without delivery still lets the user
            // choose a pickup person. DELIVERY opens the recipient screen instead.
            case PICKUP:
            case UNKNOWN:
                // user will be allowed to select pickup person for given store
                checkoutView.navigateToPickupPersonsScreen();
                break;
            case DELIVERY:
                // user will be allowed to get a list of delivery recipients
                checkoutView.navigateToAddDeliveryRecipientScreen();
                break;
        }

    }

    @Override
    public void onReturnPolicyLinkClicked() {
        checkoutView.navigateToReturnPolicyWebPage();
    }

    @Override
    public void onSelectedPaymentViewClicked(PaymentMethod selectedPaymentMethod) {
        // A null payment method gives a null type, which takes the else branch to the add payment
        // method screen.
        PaymentOptionType selectedPaymentOptionType = selectedPaymentMethod != null ?
                selectedPaymentMethod.getPaymentOptionType() : null;

        // Determine navigation screens depending on the type of selected payment method
        if(selectedPaymentOptionType != null) {
            switch(selectedPaymentOptionType) {
                case EVDAREX_ACCOUNT:
                    // For an account that shows the bad-debt message while no credit card account
                    // exists, the user is sent to add a payment method. Any other account opens
                    // the list of payment methods.
                    if(selectedPaymentMethod.showSWAccountBadDebtMessage() && !checkoutDataWrapper.isCreditCardAccountAvailable()) {
                        checkoutView.navigateToAddPaymentMethodScreen();
                    } else {
                        checkoutView.navigateToPaymentMethodsScreen(selectedPaymentMethod);
                    }
                    break;
                case SAVED_CREDIT_CARD:
                case TEMPORARY_CREDIT_CARD:
                    checkoutView.navigateToPaymentMethodsScreen(selectedPaymentMethod);
                    break;
                // Any option type other than the three listed also leads to adding a payment
                // method.
                default:
                    checkoutView.navigateToAddPaymentMethodScreen();
                    break;
            }
        } else {
            // No payment method selected. Go to Add payment method screen
            checkoutView.navigateToAddPaymentMethodScreen();
        }
    }

    @Override
    public void onSubmitOrderButtonClicked() {
        // Ensure that order totals are correct.
        if(!checkoutDataWrapper.areOrderTotalsValid()) {
            // Invalid totals stop the method before any field check runs, so field errors only
            // appear once the totals are valid. setOrderTotals is given nulls when the summary
            // call fails.
            checkoutView.showErrorStateForInvalidOrderTotals();

            // Error due to invalid order totals. Return now.
            return;
        }

        // Every check below runs even after an earlier one fails, so the view can mark all bad
        // fields at once. submitOrder is reached only when none of them set this flag.
        boolean errorWhileVerifyingFields = false;

        // validate contact phone number
        if(!checkoutDataWrapper.isValidContactPhoneNumberAvailable()) {
            errorWhileVerifyingFields = true;
            checkoutView.showErrorStateForInvalidContactPhoneNumber();

            // Log analytics event
            checkoutView.logAnalyticsEventForInvalidContactPhoneNumber();
        }

        //Validate the delivery address

        if (!checkoutDataWrapper.isValidDeliveryAddressAvailable()) {

            errorWhileVerifyingFields = true;
            // This check, like the schedule check below, runs for every fulfillment method.
            // Whether a pickup order passes it is decided inside CheckoutDataWrapper.
            checkoutView.showErrorStateForDeliveryAddress();
        }

        //Validate the delivery schedule
        if (!checkoutDataWrapper.isValidDeliveryScheduleAvailable()) {

            errorWhileVerifyingFields = true;
            checkoutView.showErrorStateForDeliveryTime();

        }
        // Validate special instructions for the order
        if(!checkoutDataWrapper.areValidOrderSpecialInstructionsAvailable()) {
            errorWhileVerifyingFields = true;
            // Passing this check switches the field to its optional display. That also replaces
            // the required display set by showDeliveryRequestedState.
            checkoutView.showErrorStateForOrderSpecialInstructions();
        } else {
            checkoutView.showOrderSpecialInstructionsOptionalState();
        }

        // Validate purchase order number
        if(!checkoutDataWrapper.isValidPurchaseOrderNumberAvailable()) {
            errorWhileVerifyingFields = true;
            // This field error covers a missing PO number. The minimum-length check below only
            // sets the flag and logs.
            checkoutView.showErrorStateForPurchaseOrderNumberField();

            // Log analytics event
            checkoutView.logAnalyticsCallWhenPONumberIsRequired();
        }

        // When this fails, the user sees the shared validation message shown at the end of this
        // method.
        if(!checkoutDataWrapper.doesPurchaseOrderNumberMeetMinLengthRequirement()) {
            errorWhileVerifyingFields = true;

            // Log analytics event
            checkoutView.logAnalyticsCallForInvalidPONumber();
        }

        // Make sure that selected payment method is selected when required
        if(checkoutDataWrapper.isPaymentRequired() && !checkoutDataWrapper.isPaymentMethodSelected()) {
            // no payment method selected
            errorWhileVerifyingFields = true;
            // The missing-method and invalid-method cases are exclusive, and both apply only when
            // payment is required. The unsupported-card check below is separate, so it can fire
            // and log in addition to them.
            checkoutView.showErrorStateForSelectedPayment();

            // Log analytics event
            checkoutView.logAnalyticsCallWhenNoPaymentMethodIsSelected();
        } else if(checkoutDataWrapper.isPaymentRequired() && !checkoutDataWrapper.isValidPaymentMethodSelected()){
            // selected payment is not valid
            errorWhileVerifyingFields = true;
            checkoutView.showErrorStateForSelectedPayment();


            // Log analytics event
            checkoutView.logAnalyticsCallForInvalidPaymentMethod();
        }

        if(checkoutDataWrapper.isUnsupportedCreditCardSelected()) {
            errorWhileVerifyingFields = true;

            // Invalid credit card selected. Display error
            checkoutView.showErrorStateForSelectedPayment();

            // Log analytics event
            checkoutView.logAnalyticsCallForUnsupportedCreditCard();
        }

        // One summary message covers all failed checks. On success it is hidden before the
        // progress dialog opened by submitOrder appears.
        if(errorWhileVerifyingFields) {
            // Show validation error message
            checkoutView.showValidationErrorMessage();
        } else {
            checkoutView.hideValidationErrorMessage();

            // errors not encountered. Submit order
            submitOrder();
        }
    }

    @Override
    public void pickupOptionSelectedForFulfillment() {
        // The method is stored first, so anything that reads the wrapper afterwards, including
        // submitOrder's choice of pickup or delivery, sees PICKUP.
        checkoutDataWrapper.setSelectedFulfillmentMethod(FulfillmentMethod.PICKUP);

        checkoutView.showPickupStateForFulfillmentOptions();
        checkoutView.setOrderInformationSectionHeader(R.string.order_information);
        checkoutView.setHintForOrderSpecialInstructionsView(R.string.order_instructions_hint_for_pickup);
        checkoutView.showOrderSpecialInstructionsOptionalState();


        // Only the delivery views are hidden. The address, schedule and recipient stay in the
        // wrapper, so deliveryOptionSelectedForFulfillment can show them again if the user
        // switches back.
        checkoutView.hideDeliveryAddressView();
        checkoutView.hideDeliveryTimeView();
        checkoutView.hideDeliveryTimeSchedulingError();
        checkoutView.hideDeliveryNoticeView();
        checkoutView.updatePickupAndDeliveryRecipientView(R.string.pickup_person, false);


        // Display pick up person
        PickupPerson selectedPickupPerson = checkoutDataWrapper.getSelectedPickupPerson();

        // With no pickup person chosen yet, the pickup person view keeps whatever it showed
        // before.
        if(selectedPickupPerson != null) {
            checkoutView.showPickupPersonInformation(selectedPickupPerson);
        }
    }

    @Override
    public void retryFetchingDefaultPaymentOption() {
        // This restarts from payment methods. On success it continues to the contact information,
        // as the first load does.
        fetchDefaultPaymentOption();
    }

    @Override
    public void retryFetchingOrderSummary() {
        // This re-runs the whole chain, because a successful summary goes on to fetch payment or
        // contact data.
        fetchOrderSummary();
    }

    @Override
    public void retryOrderSubmission() {
        // Re-submit order
        onSubmitOrderButtonClicked();
    }

    @Override
    public void setCartRepository(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public void setCheckoutDataWrapper(CheckoutDataWrapper checkoutDataWrapper) {
        // The input subscriptions read this field each time they emit, so after a replacement
        // typed text goes into the new wrapper.
        this.checkoutDataWrapper = checkoutDataWrapper;
    }

    @Override
    public void setCreditCardAccountAvailable(boolean creditCardAccountAvailable) {
        // fetchAllPaymentMethods also sets this value from each payment methods response,
        // replacing anything set here.
        checkoutDataWrapper.setCreditCardAccountAvailable(creditCardAccountAvailable);
    }

    @Override
    public void setDatabaseHelper(SecureDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void setInputChangeObservablesForOrderSpecialInstructionsField(Observable<CharSequence> specialInstructionsChangeObservables) {
        // Each emission replaces the stored text with the latest field content. The Disposable is
        // kept so onDestroy can stop the subscription.
        orderSpecialInstructionsInputDisposable = specialInstructionsChangeObservables.subscribe(
                charSequence -> checkoutDataWrapper.setOrderSpecialInstructions(charSequence.toString())
        );
    }

    @Override
    public void setInputChangeObservablesForPurchaseOrderNumberField(Observable<CharSequence> purchaseOrderNumberChangeObservables) {
        // Each change is stored first and then checked, so the error state follows every
        // keystroke. For example, clearing a required PO number stores "", fails the check and
        // shows the field error.
        purchaseOrderNumberInputDisposable = purchaseOrderNumberChangeObservables.subscribe(charSequence -> {
            // Set purchase order number
            checkoutDataWrapper.setPurchaseOrderNumber(charSequence.toString());

            if(checkoutDataWrapper.isValidPurchaseOrderNumberAvailable()) {
                checkoutView.hideErrorStateForPurchaseOrderNumberField();
            } else {
                checkoutView.showErrorStateForPurchaseOrderNumberField();
            }
        });
    }

    @Override
    public void setInputChangeObservablesForSpecialInstructionsField(Observable<CharSequence> specialInstructionsChangeObservables) {
        // This value takes priority over the order special instructions in submitOrder whenever it
        // is not empty.
        specialInstructionsInputDisposable = specialInstructionsChangeObservables.subscribe(charSequence -> {
            checkoutDataWrapper.setSpecialInstructions(charSequence.toString());
        });
    }

    @Override
    public void setPaymentMethodRepository(PaymentMethodRepository paymentMethodRepository) {
        this.paymentMethodRepository = paymentMethodRepository;
    }

    @Override
    public void setPickupPersonRepository(PickupPersonRepository pickupPersonRepository) {
        this.pickupPersonRepository = pickupPersonRepository;
    }

    /**
     * The default id is saved on the user before any check, so a selection that then fails
     * validation is still kept as the default. A null method saves an empty id.
     */
    @Override
    public void setSelectedPaymentMethod(PaymentMethod selectedPaymentMethod) {
        // Save default payment method id for the current user
        saveDefaultPaymentMethodId(selectedPaymentMethod);

        // The wrapper's checks below read this value, so it has to be stored first.
        checkoutDataWrapper.setSelectedPaymentMethod(selectedPaymentMethod);

        // The error is hidden only when the method is valid and is not an unsupported credit card.
        // Either problem on its own shows it.
        if(checkoutDataWrapper.isValidPaymentMethodSelected() && !checkoutDataWrapper.isUnsupportedCreditCardSelected()) {
            checkoutView.hideErrorStateForSelectedPayment();
        } else {
            checkoutView.showErrorStateForSelectedPayment();
        }

        checkoutDataWrapper.isValidPaymentMethodSelected();
    }

    @Override
    public void setServiceDetails(EvdarexServiceType evdarexServiceType) {
        // The repositories take their services from the graph: the selected service type has no taker here.
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        // currentUser is read once here. handleDeliveryAddressResult and onResume read it again
        // from the repository later.
        this.userRepository = userRepository;

        if(this.userRepository != null) {
            // User repository is available. Get current user
            this.currentUser = this.userRepository.getCurrentUser();
        }
    }

    @Override
    public void setView(CheckoutView checkoutView) {
        this.checkoutView = checkoutView;
    }

    private void displayAccountInformation(SelectedAccountData accountData, Store pickupStore) {
        // Both the account data and the store may be null when they reach the view.
        checkoutView.showAccountInformation(accountData, pickupStore);
    }

    /**
     * Shows the payment view matching the type of the given payment method.
     * @param paymentMethod payment method that is associated with given order.
     */
    private void displayPaymentMethodDetails(PaymentMethod paymentMethod) {
        // Determine which view to show based on selected payment method type
        if(paymentMethod != null && !paymentMethod.isEmpty()) {

            // The account type is checked before isCreditCard. A non-empty method that is neither
            // leaves the payment view unchanged.
            if(paymentMethod.getPaymentOptionType() == PaymentOptionType.EVDAREX_ACCOUNT) {
                checkoutView.showEvdarexPaymentView(paymentMethod);
            } else if(paymentMethod.isCreditCard()) {
                checkoutView.showCreditCardPaymentView(paymentMethod);
            }
        } else {
            // No payment method associated with user. Show no payment methods state
            checkoutView.showNoPaymentMethods();
        }
    }

    private void fetchAccountSummaryInformation() {
        // Without a current user nothing is shown, and accountData is null only in that case or
        // when the user has no selected account data.
        SelectedAccountData accountData = currentUser != null ? currentUser.getSelectedAccountData() : null;

        if(currentUser != null) {
            Store store = currentUser.getPickupStore();

            // Both branches pass the store as it is, so a user without a pickup store reaches the
            // view with a null store.
            if(store == null) {
                displayAccountInformation(accountData, null);
            } else {
                displayAccountInformation(accountData, store);
            }
        }
    }

    private void fetchAllPaymentMethods(String defaultPaymentMethodId) {
        // This counter lets Espresso tests wait for the call. The success callback decrements it.
        EspressoIdlingResource.increment();

        // The id tells the repository which method to report as current. An empty id is passed
        // when the user has none saved.
        paymentMethodRepository.getPaymentMethods(defaultPaymentMethodId, new PaymentMethodRepository.PaymentMethodsCallback() {
            @Override
            public void onSinglePaymentMethodAvailable(PaymentMethod method) {
                // Intentionally blank
            }

            @Override
            public void onPaymentMethodsAvailable(PaymentMethodsResponse response) {
                // set credit card account available
                checkoutDataWrapper.setCreditCardAccountAvailable(response.isCreditCardAccountPresent());

                // Get current selected payment method
                PaymentMethod currentSelectedPaymentMethod = response.getCurrentSelectedPaymentMethod();

                // For an account, setSelectedPaymentMethod stores, saves and validates the method
                // before the account view is shown.
                if(currentSelectedPaymentMethod != null && currentSelectedPaymentMethod.getPaymentOptionType() == PaymentOptionType.EVDAREX_ACCOUNT) {
                    // Selected payment is of type SW Account. Display
                    setSelectedPaymentMethod(currentSelectedPaymentMethod);
                    checkoutView.showEvdarexPaymentView(currentSelectedPaymentMethod);
                }
                else if(currentSelectedPaymentMethod != null && (currentSelectedPaymentMethod.getPaymentOptionType() == PaymentOptionType.SAVED_CREDIT_CARD ||
                        currentSelectedPaymentMethod.getPaymentOptionType() == PaymentOptionType.TEMPORARY_CREDIT_CARD)) {
                    // For a credit card, the method is stored and shown, and then
                    // setSelectedPaymentMethod stores it again, saves it as the default and
                    // updates the error state.
                    checkoutDataWrapper.setSelectedPaymentMethod(currentSelectedPaymentMethod);
                    // Selected payment method exists. And its credit card type(Saved or temporary)
                    checkoutView.showCreditCardPaymentView(currentSelectedPaymentMethod);
                    // Set selected payment method.
                    setSelectedPaymentMethod(currentSelectedPaymentMethod);
                } else if(currentSelectedPaymentMethod == null) {
                    //current stored default payment method id is not found in any
                    //payment methods available.

                    if(response.isSwAccountPresent()) {
                        //Get first SW Account
                        PaymentMethod firstSwAccount = response.getFirstSWAccount();
                        checkoutView.showEvdarexPaymentView(firstSwAccount);

                        setSelectedPaymentMethod(firstSwAccount);
                    } else if(response.isCreditCardAccountPresent()) {
                        // Get default credit card
                        PaymentMethod defaultCreditCardPaymentMethod = response.getDefaultCreditCardPaymentMethod();
                        checkoutView.showCreditCardPaymentView(defaultCreditCardPaymentMethod);

                        setSelectedPaymentMethod(defaultCreditCardPaymentMethod);
                    } else if(response.getPaymentMethods().isEmpty()) {
                        // No payment methods available.
                        checkoutView.showNoPaymentMethods();
                    }
                }

                // Decremented before fetchContactInformation, which increments its own count only
                // if it starts a contact lookup.
                EspressoIdlingResource.decrement();

                // Fetch contact phone number
                fetchContactInformation();
            }

            @Override
            public void onFailure(ServiceError serviceError) {
                // On failure the chain stops here, so the contact phone and pickup person are not
                // loaded on this path.
                serviceError.setCustomErrorMessage("Exception while getting payment methods");
                Logger.logException(LOG_TAG, "Exception while getting payment methods", serviceError.getException());

                checkoutView.showServiceErrorForPaymentMethods();
                checkoutView.logAnalyticsEventForServiceError(serviceError);
            }
        });
    }

    private void fetchContactInformation() {
        // Get contact phone number from the current user
        if(this.currentUser != null) {
            // The phone number is stored in the wrapper as well, because
            // isValidContactPhoneNumberAvailable checks the wrapper's copy at submit time.
            final String phoneNumber = StringUtils.nullToEmpty(currentUser.getPhoneNumber());
            checkoutDataWrapper.setContactPhoneNumber(phoneNumber);
            checkoutView.showContactPhoneNumberInformation(phoneNumber);

            // Get selected pickup person
            if(currentUser.getDefaultPickupPersonId() == null) {
                // default pickup person is not set. Treat contact phone person as default pickup person.
                setCurrentSelectedPickupPerson(PickupPerson.fromUserProfile(currentUser));
            } else {
                // contact person is selected as pickup person
                fetchContactInformationForContactId(currentUser.getDefaultPickupPersonId());
            }
        }
    }

    private void fetchContactInformationForContactId(String contactId) {
        // Balanced by the decrements in the failure and single-contact callbacks.
        EspressoIdlingResource.increment();
        // The progress bar stays on until the view shows the pickup person or an error.
        checkoutView.showProgressBarForPickupPersonView();

        // A lookup by id answers through onSinglePickupContactAvailable. The list callback is not
        // used for it.
        pickupPersonRepository.getPickupContactByContactId(contactId, new PickupPersonRepository.PickupContactsCallback() {
            @Override
            public void onPickupContactsAvailable(PickupContactsResponse response) {
                // Intentionally blank. It doesn't apply to this scenario.
            }

            @Override
            public void onPickupContactsCallFailure(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while getting pickup contact");
                Logger.logException(LOG_TAG, "Exception while getting pickup contact", serviceError.getException());

                // Log Analytics call for the error.
                checkoutView.logAnalyticsEventForServiceError(serviceError);

                // On failure no pickup person is stored, so the wrapper keeps any person chosen
                // earlier.
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onSinglePickupContactAvailable(PickupPerson pickupPerson) {
                // This stores the person and shows it in one step, the same path used when the
                // user is the pickup person.
                setCurrentSelectedPickupPerson(pickupPerson);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Retrieves saved payment method to get payment information
     */
    private void fetchDefaultPaymentOption() {
        // Each path reaches fetchAllPaymentMethods, with an empty id standing for no saved
        // default: no user, a user without a saved id, or a saved id.
        if(currentUser != null) {
            // Get selected payment method saved for repeat users
            String defaultPaymentMethodId = currentUser.getDefaultPaymentMethodId();

            if(defaultPaymentMethodId != null) {
                fetchAllPaymentMethods(defaultPaymentMethodId);
            } else {
                // Call get payment methods method
                fetchAllPaymentMethods("");
            }
        } else {
            // Call get payment methods method
            fetchAllPaymentMethods("");
        }
    }

    /**
     * Gets order summary for the cart
     */
    private void fetchOrderSummary() {

        // Balanced by the decrement in each callback. On success, the next fetch increments before
        // this one decrements, so the count stays above zero across the handoff.
        EspressoIdlingResource.increment();

        cartRepository.getOrderSummary(new CartRepository.OrderSummaryCallback() {
            @Override
            public void onOrderSummaryCallSuccess(OrderSummary orderSummary) {
                // The totals are stored before the payment-required check below, which reads the
                // wrapper.
                checkoutDataWrapper.setOrderTotals(
                        orderSummary.getEstimatedTotal(),
                        orderSummary.getEstimatedTax(),
                        orderSummary.getEstimatedFees(),
                        orderSummary.isCouponPresent(),
                        orderSummary.getCouponCode());
                checkoutView.showOrderSummary(orderSummary);
                // Submission is enabled only after a successful summary. The failure callback
                // disables it.
                checkoutView.enableSubmitButton();

                //Do not fetch default payment method if payment is not required
                if(!checkoutDataWrapper.isPaymentRequired()) {
                    checkoutView.showStateWhenNoPaymentIsRequired(orderSummary.getCouponCode());
                    //Fetch contact phone number
                    fetchContactInformation();
                } else {
                    fetchDefaultPaymentOption();
                }
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onOrderSummaryServiceError(ServiceError serviceError) {
                // Totals are cleared to nulls with no coupon and an empty code, and the summary,
                // payment and pickup sections all show a service failure.
                checkoutDataWrapper.setOrderTotals(null, null, null, false, "");
                checkoutView.disableSubmitButton();
                checkoutView.showServiceFailureForOrderSummary();
                checkoutView.showServiceErrorForPaymentMethods();
                checkoutView.showServiceErrorForPickupPerson();

                // Display a service error alert
                if(serviceError.getHttpStatusCode() == 404) {
                    checkoutView.showServiceErrorAlert(serviceError.getErrorMessage());
                } else {
                    checkoutView.showServiceErrorAlert(serviceError);
                }

                checkoutView.logAnalyticsEventForServiceError(serviceError);
                Logger.logException(LOG_TAG, "Exception while trying to fetch order summary", serviceError.getException());

                EspressoIdlingResource.decrement();
            }
        });
    }

    private FulfillmentMethod getFulfillmentMethod(Intent data) {
        // A missing Intent or a missing or empty extra defaults to DELIVERY. Otherwise the name
        // goes through Enum.valueOf, so "PICKUP" gives PICKUP and a name that is not a constant
        // throws IllegalArgumentException.
        String fulfillmentMethodName = data != null ?
                data.getStringExtra("com.evdarex.pro.FULFILLMENT_METHOD_SELECTED") : "";
        return (fulfillmentMethodName != null && !fulfillmentMethodName.isEmpty()) ?
                FulfillmentMethod.valueOf(fulfillmentMethodName) :
                FulfillmentMethod.DELIVERY;
    }

    private void getZeroDollarPayment(PaymentDTO paymentPayload) {
        // This overwrites the amount set in submitOrder with "0", whatever the estimated total
        // was.
        paymentPayload.setType("ZERO_DOLLAR_COUPON");
        paymentPayload.setPaymentAmount("0");
    }

    private void handleDeliveryAddressResult(Intent data) {


        // The address screen can report a switch to pickup. That path changes the UI to pickup and
        // returns without touching the stored address.
        FulfillmentMethod method = getFulfillmentMethod(data);

        if(method == FulfillmentMethod.PICKUP) {
            pickupOptionSelectedForFulfillment();
            return;
        }


        DeliverySchedule currentDeliverySchedule = checkoutDataWrapper.getDeliverySchedule();

        //Changing the delivery address must start deletion of the delivery time.
        //Steps for this are
        // -- 1. Delete the delivery schedule from current context
        // -- 2. Set the Delivery time UI on order summary view to original status
        if (currentDeliverySchedule != null) {

            checkoutDataWrapper.setDeliverySchedule(null);

            // The time view returns to its no-time state, because the schedule it showed was just
            // cleared.
            checkoutView.showStateWhenNoDeliveryTimeIsAvailable();
            checkoutView.showDeliveryTimeView();
            checkoutView.hideDeliveryTimeSchedulingError();
        }


        // A missing Intent gives a null address, which leads to the no-address state below.
        Address deliveryAddress = (data != null) ?
                (Address) data.getParcelableExtra("com.evdarex.pro.DELIVERY_ADDRESS") : null;

        // A missing flag counts as confirmed, so only an explicit true marks the address as
        // unconfirmed.
        boolean deliveryAddressUnconfirmed = ((data != null) && data.getBooleanExtra("com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED", false));

        checkoutDataWrapper.setDeliveryAddress(deliveryAddress);

        //The address is confirmed only when it is present and not flagged as unconfirmed
        checkoutDataWrapper.setConfirmedDeliveryAddressAvailable(deliveryAddress != null && !deliveryAddressUnconfirmed);

        //After Setting the values to wrapper, update UI

        if (deliveryAddress == null) {

            // With no address, a scheduling error is also shown, because no time can be chosen.
            checkoutView.showStateWhenNoDeliveryAddressIsAvailable();
            checkoutView.showDeliveryTimeSchedulingError();
        }

        else {

            // For an unconfirmed address the schedule is cleared and the time view disabled.
            // onDeliveryRequestedInspiteOfErrors then sets the flag and makes the instructions
            // field required.
            if (!checkoutDataWrapper.isConfirmedDeliveryAddressAvailable()) {
                //Address is not confirmed. Clear the delivery schedule and request delivery in spite of errors
                checkoutDataWrapper.setDeliverySchedule(null);


                checkoutView.showDeliveryAddress(deliveryAddress);
                checkoutView.disableDeliveryTimeView();
                checkoutView.showDeliveryTimeSchedulingError();

                onDeliveryRequestedInspiteOfErrors();
            }

            else {

                // A confirmed address with items that cannot be delivered is treated like an
                // unconfirmed address: no schedule, time view disabled, and delivery requested in
                // spite of errors.
                if (!checkoutDataWrapper.areAllCartItemsAvailableForDelivery()) {
                    //Some cart items can not be delivered

                    checkoutDataWrapper.setConfirmedDeliveryAddressAvailable(true);
                    checkoutDataWrapper.setDeliveryRequestedInspiteOfErrors(true);


                    checkoutDataWrapper.setDeliverySchedule(null);
                    checkoutView.showDeliveryAddress(deliveryAddress);
                    checkoutView.disableDeliveryTimeView();
                    checkoutView.showDeliveryTimeSchedulingError();
                    onDeliveryRequestedInspiteOfErrors();
                }

                else {
                    //everything good
                    checkoutDataWrapper.setConfirmedDeliveryAddressAvailable(true);
                    // On the fully valid path the request flag is cleared and the instructions
                    // field goes back to the optional delivery hint.
                    checkoutDataWrapper.setDeliveryRequestedInspiteOfErrors(false);
                    checkoutView.showDeliveryAddress(deliveryAddress);
                    checkoutView.showDeliveryTimeView();
                    checkoutView.hideDeliveryTimeSchedulingError();
                    resetDeliveryRequestedState();
                }
            }
        }

        // The user is read again before saving, so the address goes onto the repository's current
        // profile. A null address is saved too, which clears it. onResume shows this saved address
        // again.
        currentUser = userRepository != null ? userRepository.getCurrentUser() : null;

        if (currentUser != null) {
            currentUser.setDeliveryAddress(deliveryAddress);
            userRepository.updateUser(currentUser);
        }
    }

    private void handleDeliveryNoticeResult(Intent data) {
        // A missing Intent or number gives an empty string, which is what submitDeliveryOrder then
        // sends as the phone.
        String phoneNumber = (data != null) ?
                StringUtils.nullToEmpty(data.getStringExtra("com.evdarex.pro.PHONE_NUMBER")) : "";
        checkoutDataWrapper.setDeliveryNoticeNumber(phoneNumber);

        checkoutView.showDeliveryNoticePhoneNumber(phoneNumber);
    }


    private void handleDeliveryRecipientResult(Intent data) {
        // A missing Intent stores a null recipient, replacing any earlier one, and shows the
        // no-recipient state.
        DeliveryRecipient deliveryRecipient = (data != null) ? (DeliveryRecipient) data.getParcelableExtra("com.evdarex.pro.DELIVERY_RECIPIENT") : null;


        //Set The delivery Recipient Selected
        checkoutDataWrapper.setDeliveryRecipient(deliveryRecipient);



        //Update UI as per delivery Recipient availability

        if (deliveryRecipient == null) {
            checkoutView.showStateWhenNoDeliveryRecipientIsAvailable();
        }

        else {
            checkoutView.showDeliveryRecipientInformation(deliveryRecipient);
        }
    }


    private void handleDeliveryTimeResult(Intent data) {


        // A null schedule is still stored, which clears the earlier one, but the time view is not
        // updated.
        DeliverySchedule selectedDeliverySchedule = (data != null) ? (DeliverySchedule) data.getParcelableExtra("com.evdarex.pro.DELIVERY_SCHEDULE") : null;


        //Set Delivery time in checkout data wrapper

        checkoutDataWrapper.setDeliverySchedule(selectedDeliverySchedule);


        if (selectedDeliverySchedule != null) {
            checkoutView.showDeliveryTime(selectedDeliverySchedule);
        }
    }


    private void handleOrderSubmissionServiceFailure(ServiceError serviceError) {
        // The submit button is enabled again so the user can retry after any submission failure.
        checkoutView.hideProgressDialog();
        checkoutView.enableSubmitButton();

        // A permission failure shows the detail resource of its error type. All other failures
        // hand the whole error to the view.
        if (serviceError.getServiceErrorType() == ServiceErrorType.USER_ACCOUNT_PERMISSION_FAILED) {
            checkoutView.showServiceErrorForInvalidPermission(serviceError.getServiceErrorType().getDetailResourceId());
        } else {
            checkoutView.showServiceErrorForOrderSubmission(serviceError);
        }

        // The custom message is set before the analytics call, so the logged event carries this
        // text.
        serviceError.setCustomErrorMessage("Error while trying to submit order");
        checkoutView.logAnalyticsEventForServiceError(serviceError);

    }

    private void handlePaymentMethodResult(Intent data) {
        // The chosen method is stored and saved as the default before the view is updated, so the
        // view reflects the stored choice.
        PaymentMethod paymentMethod = data.getParcelableExtra("com.evdarex.pro.SELECTED_PAYMENT_METHOD");
        setSelectedPaymentMethod(paymentMethod);
        displayPaymentMethodDetails(paymentMethod);
    }

    private void handlePickupContactPhoneNumberResult(Intent data) {
        // The new number is applied only when there is a current user. It is then written to the
        // profile, the wrapper and the view together.
        String phoneNumber = StringUtils.nullToEmpty(data.getStringExtra("com.evdarex.pro.PHONE_NUMBER"));


        if(currentUser != null) {
            currentUser.setPhoneNumber(phoneNumber);
            userRepository.updateUser(currentUser);

            checkoutDataWrapper.setContactPhoneNumber(phoneNumber);
            checkoutView.showContactPhoneNumberInformation(phoneNumber);
        }
    }

    /**
     * An empty or missing id means the user is the pickup person, so contact details are used. The
     * id is saved on the user, with an empty id saved as null.
     */
    private void handlePickupPersonResult(Intent data) {
        String pickupPersonId = data != null ? data.getStringExtra("com.evdarex.pro.SELECTED_PICKUP_PERSON_CONTACT_ID") : "";

        if(currentUser != null) {
            // Set contact id of selected pickup person
            currentUser.setDefaultPickupPersonId((pickupPersonId == null || pickupPersonId.isEmpty()) ? null : pickupPersonId);
            userRepository.updateUser(currentUser);
        }

        // An empty choice makes the user the pickup person. Because the id was just saved as null,
        // fetchContactInformation takes its self-as-pickup branch.
        if((pickupPersonId == null) || (pickupPersonId.isEmpty())) {
            // Set recipient as the user. Hence use contact phone number details.
            fetchContactInformation();
        } else {
            // Get pickup person details from service
            fetchContactInformationForContactId(pickupPersonId);
        }

        // Log analytics event
        checkoutView.logAnalyticsCallForSettingPickupPerson();
    }

    private void handleSuccessfulOrderSubmission(OrderResponseDTO orderResponse) {

        //Customer email address

        String emailAddress = "";
        // Saved temporary cards and delivery recipients are deleted once an order succeeds. The
        // email is read only inside this check, so without a database helper the confirmation
        // screen gets an empty email.
        if (databaseHelper != null) {
            databaseHelper.getSavedTemporaryPaymentMethodDataSource().deleteTemporaryPaymentMethods();
            databaseHelper.getDeliveryRecipientDataSource().deleteDeliveryRecipients();
            emailAddress = (currentUser != null && currentUser.getEmailAddress() != null) ? currentUser.getEmailAddress() : "";
        }

        //Pickup store number

        String pickUpStoreNumber = "";

        // Clear saved PO and special instructions
        if(appPreferences != null) {
            // The form fields and the two saved drafts are cleared so the next checkout starts
            // empty, and the cart is marked as having no items.
            checkoutView.showSavedPurchaseOrderNumber("");
            checkoutView.showSavedSpecialInstructions("");

            if(appPreferences.lastEnteredPurchaseOrderNumber().exists()) {
                appPreferences.lastEnteredPurchaseOrderNumber().remove();
            }

            if(appPreferences.lastEnteredSpecialInstructionsForCheckout().exists()) {
                appPreferences.lastEnteredSpecialInstructionsForCheckout().remove();
            }

            // Indicate that cart doesn't have any items
            appPreferences.cartHasItems().put(Boolean.FALSE);
            appPreferences.hasUserMadeAPurchase().put(Boolean.TRUE);
        }

        // The store number is used only for analytics. It stays empty without a user or a pickup
        // store.
        if(currentUser != null) {
            Store store = currentUser.getPickupStore();

            if(store != null) {

                pickUpStoreNumber = StringUtils.nullToEmpty(store.getNumber());
            }
        }



        // Hide cart status indicator
        checkoutView.hideCartStatusIndicator();

        // Set user property regarding type of payment method selected
        PaymentMethod selectedPaymentMethod = checkoutDataWrapper.getSelectedPaymentMethod();
        // Payment types are checked in order: no payment, account, then either credit card type.
        // Any other type sets no user property.
        if(!checkoutDataWrapper.isPaymentRequired()) {
            checkoutView.setUserProperty("payment_type", "no_payment_method");
        } else if(selectedPaymentMethod != null && selectedPaymentMethod.getPaymentOptionType() == PaymentOptionType.EVDAREX_ACCOUNT) {
            checkoutView.setUserProperty("payment_type", "store_account");
        } else if(selectedPaymentMethod != null && (selectedPaymentMethod.getPaymentOptionType() == PaymentOptionType.SAVED_CREDIT_CARD ||
                selectedPaymentMethod.getPaymentOptionType() == PaymentOptionType.TEMPORARY_CREDIT_CARD)) {
            checkoutView.setUserProperty("payment_type", "credit_card");
        }

        // Log analytics event
        checkoutView.logAnalyticsCallForOrderSubmission(
                checkoutDataWrapper.getEstimatedOrderTotal(),
                checkoutDataWrapper.getEstimatedOrderTaxes(),
                checkoutDataWrapper.getEstimatedOrderFees(),
                orderResponse.getOrderId(),
                pickUpStoreNumber,
                checkoutDataWrapper.getSelectedPaymentMethod() != null ?
                        checkoutDataWrapper.getSelectedPaymentMethod().getPaymentOptionType() : null,
                checkoutDataWrapper.getSelectedFulfillmentMethod(),
                !checkoutDataWrapper.getOrderSpecialInstructions().isEmpty(),
                checkoutDataWrapper.isDeliveryRequestedInspiteOfErrors(),
                checkoutDataWrapper.getCouponCode()
        );


        //Navigate to order confirmation screen

        checkoutView.navigateToOrderConfirmationScreen(orderResponse.getOrderId(), checkoutDataWrapper.getSelectedFulfillmentMethod(), checkoutDataWrapper.getDeliveryRecipient(), emailAddress);
    }

    /**
     * Runs when this presenter observes a lifecycle that reaches ON_DESTROY. It closes both
     * database connections, stops the three input subscriptions so they no longer write into the
     * wrapper, and hides any progress dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {

        if (databaseHelper != null) {
            databaseHelper.closeDatabaseConnection();
        }

        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }

        if (purchaseOrderNumberInputDisposable != null) {
            purchaseOrderNumberInputDisposable.dispose();
        }

        if (specialInstructionsInputDisposable != null) {
            specialInstructionsInputDisposable.dispose();
        }

        if (orderSpecialInstructionsInputDisposable != null) {
            orderSpecialInstructionsInputDisposable.dispose();
        }

        checkoutView.hideProgressDialog();
    }

    /**
     * Runs on ON_RESUME. Saved drafts are shown only if their keys exist. For delivery, the user
     * is read again so that an address saved by handleDeliveryAddressResult is shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        if(appPreferences != null && appPreferences.lastEnteredPurchaseOrderNumber().exists()) {
            // Set saved purchase order number
            checkoutView.showSavedPurchaseOrderNumber(appPreferences.lastEnteredPurchaseOrderNumber().getOr(""));
        }

        if(appPreferences != null && appPreferences.lastEnteredSpecialInstructionsForCheckout().exists()) {
            // Set saved special instructions
            checkoutView.showSavedSpecialInstructions(appPreferences.lastEnteredSpecialInstructionsForCheckout().getOr(""));
        }


        if ((checkoutDataWrapper != null) && checkoutDataWrapper.getSelectedFulfillmentMethod() == FulfillmentMethod.DELIVERY) {

            currentUser = (userRepository != null) ? userRepository.getCurrentUser() : null;

            if (currentUser != null) {


                Address deliveryAddress = currentUser.getDeliveryAddress();

                if (deliveryAddress != null) {
                    checkoutView.showDeliveryAddress(deliveryAddress);
                }
            }
        }
    }

    private void resetDeliveryRequestedState() {
        // This undoes showDeliveryRequestedState. The instructions field goes back to the plain
        // delivery hint and is optional.
        checkoutView.setHintForOrderSpecialInstructionsView(R.string.order_instructions_hint_for_delivery);
        checkoutView.showOrderSpecialInstructionsOptionalState();
    }

    private void saveDefaultPaymentMethodId(PaymentMethod paymentMethod) {
        // Without a current user nothing is saved. A null method is saved as an empty id, which
        // fetchDefaultPaymentOption then passes on as it is.
        if (currentUser != null) {
            currentUser.setDefaultPaymentMethodId((paymentMethod != null) ? paymentMethod.getPaymentId() : "");
            userRepository.updateUser(currentUser);
        }
    }

    private void setCurrentSelectedPickupPerson(PickupPerson pickupPerson) {
        // The wrapper is updated before the view, so validation and analytics match what is shown.
        checkoutDataWrapper.setSelectedPickupPerson(pickupPerson);
        checkoutView.showPickupPersonInformation(pickupPerson);
    }

    private void showDeliveryRequestedState() {
        // Used while delivery is requested in spite of errors. The field becomes required and gets
        // the delivery-request hint.
        checkoutView.setHintForOrderSpecialInstructionsView(R.string.order_instructions_hint_for_delivery_request);
        checkoutView.showOrderSpecialInstructionsRequiredState();
    }

    private void submitDeliveryOrder(OrderRequestDTO orderRequest) {

        DeliveryOrderDTO deliveryOrder = new DeliveryOrderDTO();
        deliveryOrder.setOrderId(checkoutDataWrapper.getOrderId());
        deliveryOrder.setPhysicalStoreIdentifier(checkoutDataWrapper.getSelectedStoreNumber());
        // The enum name is lowercased, so DELIVERY is sent as "delivery".
        deliveryOrder.setFulfillmentMethod(FulfillmentMethod.DELIVERY.name().toLowerCase());

        // True when the address is unconfirmed or some items cannot be delivered, as set by
        // handleDeliveryAddressResult.
        deliveryOrder.setRequestDelivery(checkoutDataWrapper.isDeliveryRequestedInspiteOfErrors());

        // Without an address, no address id is set on the delivery order.
        if (checkoutDataWrapper.getDeliveryAddress() != null) {
            deliveryOrder.setAddressId(checkoutDataWrapper.getDeliveryAddress().getId());
        }

        //Put delivery recipient if available
        if (checkoutDataWrapper.getDeliveryRecipient() != null) {

            deliveryOrder.setFirstName(checkoutDataWrapper.getDeliveryRecipient().getFirstName());
            deliveryOrder.setLastName(checkoutDataWrapper.getDeliveryRecipient().getLastName());
            deliveryOrder.setLastName(checkoutDataWrapper.getDeliveryRecipient().getLastName());
        }


        // The phone is the delivery notice number, and the order special instructions are sent as
        // delivery instructions.
        deliveryOrder.setPhone(checkoutDataWrapper.getDeliveryNoticeNumber());
        deliveryOrder.setDeliveryInstructions(checkoutDataWrapper.getOrderSpecialInstructions());

        DeliveryWindowConfirmationRequestDTO deliveryWindowConfirmationRequest = new DeliveryWindowConfirmationRequestDTO();

        deliveryWindowConfirmationRequest.setOrder(deliveryOrder);

        // No window is set when no schedule was chosen, for example after an address change
        // cleared it.
        if (checkoutDataWrapper.getDeliverySchedule() != null) {
            deliveryWindowConfirmationRequest.setWindow(checkoutDataWrapper.getDeliverySchedule().getDeliveryWindow());
        }

        cartRepository.submitOrderForDelivery(deliveryWindowConfirmationRequest, orderRequest, new CartRepository.OrderSubmissionCallback() {
            @Override
            public void onOrderPlacedSuccessfuly(OrderResponseDTO orderResponse) {

                // This decrement balances the increment in submitOrder.
                EspressoIdlingResource.decrement();
                checkoutView.hideProgressDialog();
                checkoutView.enableSubmitButton();

                // If order response exists navigate to order summary
                if(orderResponse != null) {
                    // A null response is treated as a failure and shows the summary failure
                    // message, with no navigation.
                    handleSuccessfulOrderSubmission(orderResponse);
                } else {
                    // Order response doesn't exist. Show a service failure message
                    checkoutView.showServiceFailureForOrderSummary();

                }
            }

            @Override
            public void onSelectedDeliveryWindowNoLongerAvailable() {

                // The user can pick a new time and submit again, because the button is enabled.
                checkoutView.hideProgressDialog();
                checkoutView.enableSubmitButton();
                checkoutView.showAlertWhenSelectedDeliveryWindowIsNoLongerAvailable();
            }

            @Override
            public void onOrderSubmissionFailure(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while trying to submit delivery order");
                Logger.logException(LOG_TAG, "Exception while trying to submit delivery order", serviceError.getException());

                // Shared handling hides the dialog, re-enables submit and picks the error message.
                handleOrderSubmissionServiceFailure(serviceError);

                EspressoIdlingResource.decrement();
            }
        });

    }

    private void submitOrder() {
        // Incremented once per submission. Each outcome callback of the pickup or delivery
        // submission decrements it.
        EspressoIdlingResource.increment();

        checkoutView.showProgressDialog();
        checkoutView.disableSubmitButton();

        // A request is built and sent only when there is a current user.
        if(currentUser != null) {
            OrderRequestDTO orderRequestPayload = new OrderRequestDTO();
            orderRequestPayload.setContactPhoneNumber(checkoutDataWrapper.getContactPhoneNumber());
            orderRequestPayload.setPoNbr(checkoutDataWrapper.getPurchaseOrderNumber());
            // The general special instructions win when they are not empty. For example, an empty
            // general field and "Leave at dock" as order instructions sends "Leave at dock".
            if(checkoutDataWrapper.getSpecialInstructions().isEmpty()) {
                orderRequestPayload.setSpecialInstructions(checkoutDataWrapper.getOrderSpecialInstructions());
            } else {
                orderRequestPayload.setSpecialInstructions(checkoutDataWrapper.getSpecialInstructions());
            }
            // A pickup contact id is sent only when it is neither null nor empty. Otherwise the
            // user is the pickup person.
            if(currentUser.getDefaultPickupPersonId() != null && !currentUser.getDefaultPickupPersonId().isEmpty()) {
                // Set pickup contact id only if default person has a valid id.
                orderRequestPayload.setPickupContactId(currentUser.getDefaultPickupPersonId());
            }

            // Payment request
            PaymentDTO paymentPayload = new PaymentDTO();
            // The amount starts as the string form of the estimated total. The zero-dollar path
            // below replaces it.
            paymentPayload.setPaymentAmount(String.valueOf(checkoutDataWrapper.getEstimatedOrderTotal()));

            // Determine if payment is required
            if(!checkoutDataWrapper.isPaymentRequired()) {
                // payment method object not required
                getZeroDollarPayment(paymentPayload);
            } else {
                PaymentMethod paymentMethod = checkoutDataWrapper.getSelectedPaymentMethod();

                // Order requires payment
                if(paymentMethod != null) {
                    // Only these three option types set a payment type. For any other type, or for
                    // a null method, the entry carries just the amount.
                    switch(paymentMethod.getPaymentOptionType()) {
                        case EVDAREX_ACCOUNT:
                            // An account payment is sent with a null payment id. A saved card
                            // sends its own payment id.
                            paymentPayload.setType("SW_ACCOUNT");
                            paymentPayload.setPaymentId(null);
                            break;
                        case SAVED_CREDIT_CARD:
                            paymentPayload.setType("SAVED_CREDIT_CARD");
                            paymentPayload.setPaymentId(paymentMethod.getPaymentId());
                            break;
                        case TEMPORARY_CREDIT_CARD:
                            paymentPayload.setType("CREDIT_CARD");
                            SavedTemporaryPaymentMethod temporaryPaymentMethod = databaseHelper.getSavedTemporaryPaymentMethodDataSource().getTemporaryPaymentMethod();

                            // The temporary card is read from the local database, and its token is
                            // sent as the card number. When no temporary card is saved, the
                            // payment has a type but no card details.
                            if(temporaryPaymentMethod != null) {
                                CreditCardDTO creditCard = new CreditCardDTO();
                                creditCard.setNumber(temporaryPaymentMethod.getToken());
                                creditCard.setCcName(temporaryPaymentMethod.getCreditCardName());
                                creditCard.setType(temporaryPaymentMethod.getCreditCardType());
                                creditCard.setExpDate(temporaryPaymentMethod.getExpirationDate());
                                creditCard.setFirstName(temporaryPaymentMethod.getFirstName());
                                creditCard.setLastName(temporaryPaymentMethod.getLastName());
                                creditCard.setAddress1(temporaryPaymentMethod.getAddress1());
                                creditCard.setAddress2(temporaryPaymentMethod.getAddress2());
                                creditCard.setCity(temporaryPaymentMethod.getCity());
                                creditCard.setState(temporaryPaymentMethod.getState());
                                creditCard.setPostal(temporaryPaymentMethod.getPostal());
                                creditCard.setCountry(temporaryPaymentMethod.getCountry());

                                paymentPayload.setCreditCard(creditCard);
                            }
                            break;
                    }
                }
            }
            // Every request carries exactly one payment entry, including zero-dollar orders.
            orderRequestPayload.addPayment(paymentPayload);

            //Depending upon the fulfillment method

            boolean isDeliveryFulfillment = ((checkoutDataWrapper != null) && (checkoutDataWrapper.getSelectedFulfillmentMethod() == FulfillmentMethod.DELIVERY));

            // Only DELIVERY is submitted as a delivery order. PICKUP and UNKNOWN go through the
            // pickup submission.
            if (isDeliveryFulfillment) {
                submitDeliveryOrder(orderRequestPayload);
            }
            else {
                submitPickupOrder(orderRequestPayload);
            }
        }
    }

    private void submitPickupOrder(OrderRequestDTO orderRequest) {

        // This does not increment the idling count. Its callbacks decrement the increment made in
        // submitOrder.
        cartRepository.submitOrderForPickup(orderRequest, new CartRepository.OrderSubmissionCallback() {
            @Override
            public void onOrderPlacedSuccessfuly(OrderResponseDTO orderResponse) {

                // The dialog is hidden and the button enabled before navigation, whatever the
                // response holds.
                EspressoIdlingResource.decrement();
                checkoutView.hideProgressDialog();
                checkoutView.enableSubmitButton();

                // If order response exists navigate to order summary
                if(orderResponse != null) {
                    handleSuccessfulOrderSubmission(orderResponse);
                } else {
                    // Order response doesn't exist. Show a service failure message
                    checkoutView.showServiceFailureForOrderSummary();

                }
            }

            // Empty because pickup orders have no delivery window.
            @Override
            public void onSelectedDeliveryWindowNoLongerAvailable() {}

            @Override
            public void onOrderSubmissionFailure(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while trying to submit pickup order");
                Logger.logException(LOG_TAG, "Exception while trying to submit pickup order", serviceError.getException());
                // The custom message is set and the error logged here.
                // handleOrderSubmissionServiceFailure then updates the view and analytics.
                handleOrderSubmissionServiceFailure(serviceError);

                EspressoIdlingResource.decrement();
            }
        });

    }

    @Override
    public void deliveryOptionSelectedForFulfillment() {


        // The method is stored first, so submitOrder sends a delivery order from now on.
        checkoutDataWrapper.setSelectedFulfillmentMethod(FulfillmentMethod.DELIVERY);

        checkoutView.showDeliveryStateForFulfillmentOptions();
        checkoutView.setOrderInformationSectionHeader(R.string.order_and_delivery_information);



        // The flag comes from an earlier address result. If it is still set, the instructions stay
        // required when the user switches back to delivery.
        if (checkoutDataWrapper.isDeliveryRequestedInspiteOfErrors()) {
            showDeliveryRequestedState();
        }

        else {
            resetDeliveryRequestedState();
        }


        checkoutView.showDeliveryAddressView();


        //Show saved delivery address
        Address deliveryAddress = checkoutDataWrapper.getDeliveryAddress();



        // There are three address cases. Without an address, the time view is disabled with no
        // error. An unconfirmed address disables the time view and shows the scheduling error. A
        // confirmed address enables the time view.
        if (deliveryAddress == null) {

            checkoutView.showStateWhenNoDeliveryAddressIsAvailable();
            checkoutView.disableDeliveryTimeView();
            checkoutView.hideDeliveryTimeSchedulingError();

        }

        else {

             if (!checkoutDataWrapper.isConfirmedDeliveryAddressAvailable()) {

                checkoutView.showDeliveryAddress(deliveryAddress);
                checkoutView.disableDeliveryTimeView();
                checkoutView.showDeliveryTimeSchedulingError();
            }

            else {
                checkoutView.showDeliveryAddress(deliveryAddress);
                checkoutView.showDeliveryTimeView();
            }

        }


        checkoutView.showDeliveryNoticeView();

        //Show The Default Delivery Recipient Selected When The Delivery State is active

        DeliveryRecipient deliveryRecipient = checkoutDataWrapper.getDeliveryRecipient();

        if (deliveryRecipient == null) {
            // When no recipient is chosen, the repository's default is tried. It is stored even if
            // null, so submitDeliveryOrder sends whichever recipient is shown here.
            deliveryRecipient = pickupPersonRepository.getDeliveryRecipient();
            //Put the default recipient to the global context if available
            checkoutDataWrapper.setDeliveryRecipient(deliveryRecipient);
        }

        if (deliveryRecipient == null) {
            checkoutView.showStateWhenNoDeliveryRecipientIsAvailable();
        }

        else {


            checkoutView.showDeliveryRecipientInformation(deliveryRecipient);
        }


        //Show alert for delivery availability only when all cart items can not be delivered
        if (!checkoutDataWrapper.areAllCartItemsAvailableForDelivery()) {

            // The alert and the scheduling error appear each time delivery is selected while some
            // cart items cannot be delivered.
            checkoutView.showAlertForDeliveryItemAvailability();
            checkoutView.showDeliveryTimeSchedulingError();
        }
    }

}
