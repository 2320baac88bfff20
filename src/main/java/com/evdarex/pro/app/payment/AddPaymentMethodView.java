/*
 * Lists the operations the add card screen offers its presenter. These cover filling the
 * expiration month and year spinners, enabling or disabling submit, showing progress, showing or
 * resetting the detected card type and its errors, displaying or clearing the billing address, and
 * navigating either back with the saved card or on to the billing address screen. Service errors
 * are reported separately for adding a saved method and adding a temporary one.
 */
package com.evdarex.pro.app.payment;

import com.evdarex.payment.payeezy.model.ErrorMessages;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.model.cart.BillingAddress;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.dictionary.CreditCardType;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;

public interface AddPaymentMethodView {
    void setAddPaymentMethodPresenter(AddPaymentMethodPresenter presenter);
    void navigateBackToCallingActivityWithNewSavedCreditCard(PaymentMethod savedCreditCard);
    void setDataForExpirationMonthSpinner(CustomSpinnerAdapter monthSpinnerAdapter);
    void setDataForExpirationYearSpinner(CustomSpinnerAdapter yearSpinnerAdapter);
    void disableSubmitButton();
    void enableSubmitButton();
    void showProgressDialog();
    void hideProgressDialog();
    void selectCreditCardType(CreditCardType creditCardType);
    void resetCreditCardType();
    void showErrorForInvalidCreditCardType();
    void hideErrorForInvalidCreditCardType();
    void showErrorForInvalidCreditCard();
    /**
     * An overload of the no-argument version that receives the detailed error messages from the
     * payeezy model package.
     */
    void showErrorForInvalidCreditCard(List<ErrorMessages> errorMessages);
    void showErrorForDiscoverCard();
    /**
     * The existing address, which may be passed along so the billing address screen can prefill
     * it.
     */
    void navigateToBillingAddressActivity(BillingAddress existingBillingAddress);
    void showServiceErrorForAddPaymentMethod(ServiceError serviceError);
    void showServiceErrorForAddTemporaryPaymentMethod(ServiceError serviceError);
    /**
     * The length limit comes from the presenter, so the field enforces whatever value the
     * presenter computes.
     */
    void setMaxLengthForSecurityCode(int maxLength);
    void showBillingAddressInformation(BillingAddress billingAddress);
    void showEmptyBillingAddressView();
}
