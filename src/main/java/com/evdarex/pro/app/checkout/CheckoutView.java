/*
 * Defines the calls the checkout presenter makes on its screen. They fall into a few kinds:
 * showing data (payment, address, delivery time, order summary, recipients), and showing or hiding
 * error, required or optional states for single fields. Others open other screens or web pages,
 * control the progress dialog and the submit button, or log analytics events. Nothing here returns
 * a value, so every call is one-way from presenter to view.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.OrderSummary;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.model.checkout.DeliverySchedule;
import com.evdarex.pro.model.dictionary.FulfillmentMethod;
import com.evdarex.pro.model.dictionary.PaymentOptionType;
import com.evdarex.pro.network.error.ServiceError;

public interface CheckoutView {

    /**
     * Lets the presenter and view be wired to each other; the presenter's setView covers the other
     * direction.
     */
    void setCheckoutPresenter(CheckoutPresenter presenter);

    void showPickupPersonInformation(PickupPerson pickupPerson);
    void showDeliveryRecipientInformation(DeliveryRecipient deliveryRecipient);
    void showAccountInformation(SelectedAccountData accountData, Store store);
    /**
     * Combines a visibility value with a flag that says whether to show a progress dialog while
     * the view updates.
     */
    void updatePickupAndDeliveryRecipientView(int visibility, boolean showProgressDialog);
    void showContactPhoneNumberInformation(String phoneNumber);

    void showErrorStateForSelectedPayment();
    void hideErrorStateForSelectedPayment();

    void showCreditCardPaymentView(PaymentMethod paymentMethod);
    void showEvdarexPaymentView(PaymentMethod paymentMethod);
    void showNoPaymentMethods();

    void showDeliveryAddress(Address address);

    /**
     * Passes the fulfillment type and store number as plain strings for the delivery time screen.
     */
    void navigateToDeliveryTimeScreen(String fulfillmentType, String storeNumber);
    /**
     * The fulfillment type here is a FulfillmentMethod, not the String used for the delivery time
     * screen above.
     */
    void navigateToOrderConfirmationScreen(String confirmationId, FulfillmentMethod fulfillmentType, DeliveryRecipient deliveryRecipient, String orderNumber);
    void navigateToPaymentMethodsScreen(PaymentMethod paymentMethodSelected);
    void navigateToPickupPersonsScreen();
    void navigateToAddDeliveryRecipientScreen();
    void navigateToAddPaymentMethodScreen();
    void navigateToAddressSearchScreen(String searchAddress);

    /**
     * Required and optional states are separate calls, so the presenter picks one; error state and
     * error message each have their own show and hide calls below.
     */
    void showPurchaseOrderNumberRequiredState();
    void showErrorStateForPurchaseOrderNumberField();

    void hideErrorStateForPurchaseOrderNumberField();

    void showPurchaseOrderNumberOptionalState();

    void showOrderSpecialInstructionsRequiredState();
    void showOrderSpecialInstructionsOptionalState();

    void showDeliveryTime(DeliverySchedule deliverySchedule);

    void showOrderSummary(OrderSummary orderSummary);

    void showErrorStateForInvalidOrderTotals();

    void showFocusForSpecialInstructions();

    void showErrorMessageForPurchaseOrderNumberField();
    void hideErrorMessageForPurchaseOrderNumberField();

    void showErrorStateForDeliveryTime();

    void showErrorStateForDeliveryAddress();

    void showErrorStateForOrderSpecialInstructions();

    void showFocusForOrderSpecialInstructions();

    void showDeliveryStateForFulfillmentOptions();
    void showPickupStateForFulfillmentOptions();

    /**
     * Takes an int named as a string resource id, so the view resolves the text itself.
     */
    void setOrderInformationSectionHeader(int optionStringResourceId);

    void navigateToOnlineTermsWebPage();
    void navigateToReturnPolicyWebPage();
    void navigateToElectronicAccessWebPage();

    /**
     * One overload takes a ready message string and the other a ServiceError, leaving the view to
     * build the message.
     */
    void showServiceErrorAlert(String message);
    void showServiceErrorAlert(ServiceError serviceError);
    void showServiceFailureForOrderSummary();
    void showServiceErrorForOrderSubmission(ServiceError serviceError);

    /**
     * Stores a key and value as a user property.
     */
    void setUserProperty(String keyName, String value);
    void showProgressDialog();

    void hideProgressDialog();

    void showStateWhenNoDeliveryAddressIsAvailable();

    void showStateWhenNoDeliveryRecipientIsAvailable();

    void showStateWhenNoDeliveryTimeIsAvailable();

    /**
     * Takes the message to show instead of a fixed state.
     */
    void showStateWhenNoPaymentIsRequired(String message);

    void showValidationErrorMessage();
    void hideValidationErrorMessage();

    void showSavedSpecialInstructions(String specialInstructions);

    void showSavedPurchaseOrderNumber(String savedPurchaseOrderNumber);

    void logAnalyticsCallForSettingPickupPerson();

    void logAnalyticsCallForInvalidPONumber();

    void logAnalyticsCallForInvalidPaymentMethod();

    void logAnalyticsCallWhenPONumberIsRequired();

    void hideCartStatusIndicator();

    /**
     * Takes an int whose name refers to a selected address, not a hint string.
     */
    void setHintForOrderSpecialInstructionsView(int addressSelected);

    void showAlertForDeliveryItemAvailability();
    void showAlertWhenSelectedDeliveryWindowIsNoLongerAvailable();
    /**
     * Sends the order totals as boxed Doubles, which can be null, along with the entered PO
     * number, special instructions, payment and fulfillment types, the store's two requirement
     * flags and the store number.
     */
    void logAnalyticsCallForOrderSubmission(Double subTotal, Double taxAmount, Double total, String purchaseOrderNumber, String specialInstructions, PaymentOptionType paymentOptionType, FulfillmentMethod fulfillmentMethod, boolean isPurchaseOrderNumberRequiredAtStore, boolean isSpecialInstructionsRequiredAtStore, String storeNumber);
    /**
     * Enable and disable are separate calls, so the view keeps the button state until told to
     * change it.
     */
    void disableSubmitButton();
    void enableSubmitButton();
    void logAnalyticsEventForInvalidContactPhoneNumber();
    void hideDeliveryAddressView();
    void hideDeliveryNoticeView();
    void showDeliveryNoticeView();
    void showDeliveryNoticePhoneNumber(String storePhoneNumber);
    void disableDeliveryTimeView();
    void hideDeliveryTimeView();
    void showDeliveryTimeView();
    void showDeliveryAddressView();
    void showStateWhenSelectedStoreDoesNotSupportDelivery();
    void logAnalyticsEventForServiceError(ServiceError serviceError);
    void showProgressBarForPickupPersonView();
    void hideDeliveryTimeSchedulingError();
    void showDeliveryTimeSchedulingError();
    /**
     * Takes an int resource id for the message, unlike the other service error calls, which take a
     * ServiceError.
     */
    void showServiceErrorForInvalidPermission(int resourceId);
    void logAnalyticsCallWhenNoPaymentMethodIsSelected();
    void logAnalyticsCallForUnsupportedCreditCard();
    void showErrorStateForInvalidContactPhoneNumber();
    void showServiceErrorForPickupPerson();
    void showServiceErrorForPaymentMethods();
}
