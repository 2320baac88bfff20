/*
 * Drives a PaymentRowView from one PaymentMethod. setView and onInitViews must come first; bind or
 * bindForNoPaymentMethodsAvailable then choose which states the view shows. The bound method and
 * the standalone flag are kept as fields, so the getters and markForDeletion act on whatever was
 * bound last. The isStandlone flag from onInitViews decides whether bind also drives the selection
 * and deletion indicators.
 */
package com.evdarex.pro.view.cart;

import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.checkout.domain.CreditCardType;
import com.evdarex.pro.model.dictionary.PaymentOptionType;

public class PaymentRowViewPresenterImpl implements PaymentRowViewPresenter {

    public PaymentRowView paymentRowView;
    /**
     * Null before any bind, after a null bind and after bindForNoPaymentMethodsAvailable.
     */
    public PaymentMethod paymentMethod;
    /**
     * Defaults to false, so a bind that runs before onInitViews treats the row as non-standalone.
     */
    public boolean isStandlone;

    @Override
    public void setView(PaymentRowView paymentRowView) {
        this.paymentRowView = paymentRowView;
    }

    @Override
    public void onInitViews(boolean isStandlone) {
        this.isStandlone = isStandlone;
        // Needs setView first: with no view set, paymentRowView is null and this call throws
        // NullPointerException.
        paymentRowView.showProgressBar();
    }

    @Override
    public void onBadDebtCTAClicked(String redirectionURL) {
        paymentRowView.onBadDebtCTAClicked(redirectionURL);
    }

    @Override
    public void bind(PaymentMethod paymentMethod, PaymentRowViewImpl.PaymentRowViewListener paymentRowViewListener) {
        // The progress bar shown by onInitViews is hidden on every bind, including the null case.
        paymentRowView.hideProgressBar();

        // Stored before the null check, so a null bind also makes the getters return null and
        // turns markForDeletion into a no-op.
        this.paymentMethod = paymentMethod;

        if (paymentMethod == null) {
            paymentRowView.showServiceError();
        } else {
            paymentRowView.hideServiceError();
            paymentRowView.showContent();

            showPaymentMethodInformation(paymentMethod);

            if (paymentMethod.isSelected()) {
                paymentRowView.showSelectedState();
            } else {
                paymentRowView.showUnselectedState();
            }

            // When false, the selection and deletion indicators are also set for this row.
            if (!isStandlone) {
                handleNonStandalonePaymentViews(paymentMethod);
            }

            // At most one of the two warning checks runs. The account gets its bad-debt state;
            // other types reach the invalid-card check unless they are expired credit cards.
            // Example: a non-expired saved Discover card shows the invalid saved card state, while
            // a type that is neither a credit card nor the account hides it.
            if (paymentMethod.getPaymentOptionType() == PaymentOptionType.EVDAREX_ACCOUNT) {
                // Bad Debt Handling only for SW Account
                if (paymentMethod.showSWAccountBadDebtMessage()) {
                    paymentRowView.showBadDebtStateForSWAccount();
                } else {
                    paymentRowView.hideBadDebtState();
                }
            } else if (!paymentMethod.isCreditCard() || !paymentMethod.isExpired()) {
                // Invalid Saved Card handling only for Discover Card; expired cards are left untouched
                if (paymentMethod.isCreditCard() && paymentMethod.getCreditCardType() == CreditCardType.DISCOVER) {
                    paymentRowView.showInvalidSavedCardState();
                } else {
                    paymentRowView.hideInvalidSavedCardState();
                }
            }
        }
    }

    /**
     * Handles the select mode and selected indicators when the row is not shown standalone.
     *
     * @param paymentMethod
     */
    private void handleNonStandalonePaymentViews(PaymentMethod paymentMethod) {

        // Selection indicator and Select Mode indicator
        if (paymentMethod.isInSelectMode()) {
            // In select mode the radio indicator is hidden and the deletion checkbox is shown,
            // checked to match isSelectedForDeletion.
            paymentRowView.hideSelectedItemIndicator();
            paymentRowView.showCheckedItemIndicator();
            paymentRowView.toggleCheckedItemIndicator(paymentMethod.isSelectedForDeletion());
        } else {
            paymentRowView.showSelectedItemIndicator();
            paymentRowView.hideCheckedItemIndicator();
        }

        // SW Account cannot be checked for deletion
        if (paymentMethod.getPaymentOptionType() == PaymentOptionType.EVDAREX_ACCOUNT) {
            // Runs after the select-mode branch and overrides it, so the account row ends without
            // a checkbox in either mode.
            paymentRowView.hideCheckedItemIndicator();
        }

        // Expired credit cards cannot be selected
        if (paymentMethod.isCreditCard() && paymentMethod.isExpired()) {
            // Also runs after the select-mode branch and wins over it. A non-expired credit card
            // in select mode ends with both the radio indicator and the checkbox visible, while an
            // expired one never shows the radio indicator.
            paymentRowView.hideSelectedItemIndicator();
        } else if (paymentMethod.isCreditCard()) {
            paymentRowView.showSelectedItemIndicator();
        }
    }

    @Override
    public void bindForNoPaymentMethodsAvailable() {
        // Cleared so that getPaymentMethod and getCurrentPaymentOptionType return null and
        // markForDeletion does nothing.
        paymentMethod = null;

        paymentRowView.hideProgressBar();
        paymentRowView.hideServiceError();
        paymentRowView.hideBadDebtState();
        paymentRowView.showContent();

        paymentRowView.showNoPaymentMethodAvailableZone();
    }

    private void showPaymentMethodInformation(PaymentMethod paymentMethod) {
        // The guard is needed because a switch on a null enum throws NullPointerException; option
        // types other than the three listed show no details.
        if (paymentMethod.getPaymentOptionType() == null) return;
        switch (paymentMethod.getPaymentOptionType()) {
            case SAVED_CREDIT_CARD:
            case TEMPORARY_CREDIT_CARD:
                // Card rows clear any bad-debt state before their details are shown.
                paymentRowView.hideBadDebtState();
                paymentRowView.showCreditCardInformation(paymentMethod);
                break;
            case EVDAREX_ACCOUNT:
                paymentRowView.showSWCreditAccountInformation(paymentMethod);
                break;
            default:
                break;
        }
    }

    @Override
    public PaymentOptionType getCurrentPaymentOptionType() {
        return paymentMethod != null ? paymentMethod.getPaymentOptionType() : null;
    }

    @Override
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public void markForDeletion(boolean isSelectedForDeletion) {
        // Without a bound method the deletion mark is dropped.
        if (paymentMethod != null) {
            paymentMethod.setSelectedForDeletion(isSelectedForDeletion);
        }
    }
}
