/*
 * Declares what a payment row can be asked to do: report the payment method and option type it
 * shows, toggle each visual state through paired show and hide calls, fill itself from a
 * PaymentMethod, and accept the presenter it works with.
 */
package com.evdarex.pro.view.cart;

import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.dictionary.PaymentOptionType;

public interface PaymentRowView {

    PaymentMethod getPaymentMethod();

    PaymentOptionType getPaymentOptionType();

    void hideBadDebtState();

    void hideCheckedItemIndicator();

    void hideContent();

    void hideErrorState();

    void hideInvalidSavedCardState();

    void hideProgressBar();

    void hideSelectedItemIndicator();

    void hideServiceError();

    /**
     * Receives the label of the tapped bad-debt call-to-action, which the implementation passes on
     * to its listener.
     */
    void onBadDebtCTAClicked(String title);

    void setPaymentRowViewPresenter(PaymentRowViewPresenter paymentRowViewPresenter);

    void showBadDebtStateForSWAccount();

    void showCheckedItemIndicator();

    void showContent();

    void showCreditCardInformation(PaymentMethod paymentMethod);

    void showErrorState();

    void showInvalidSavedCardState();

    void showNoPaymentMethodAvailableZone();

    void showProgressBar();

    void showSWCreditAccountInformation(PaymentMethod paymentMethod);

    void showSelectedItemIndicator();

    void showSelectedState();

    void showServiceError();

    void showUnselectedState();

    /**
     * Sets the checkbox state directly, unlike the show and hide pairs, which only change
     * visibility.
     */
    void toggleCheckedItemIndicator(boolean isChecked);

}
