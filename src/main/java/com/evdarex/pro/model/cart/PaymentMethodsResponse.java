/*
 * Collects payment methods one at a time. As each one is added, it records which kinds are present
 * and remembers the first SW account, the first credit card and the flagged default card. Callers
 * fill it through repeated addPaymentMethod calls and then read the flags and picks. Because of
 * this, the order of adding decides which entry counts as first. The currently selected method is
 * stored separately and is never derived from the list.
 */
package com.evdarex.pro.model.cart;

import com.evdarex.pro.model.dictionary.PaymentOptionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentMethodsResponse {

    private List<PaymentMethod> paymentMethods;
    private PaymentMethod firstCreditCardAccount;
    /**
     * Holds the last added method whose default-card flag is set, whatever its type, so a later
     * flagged method replaces an earlier one.
     */
    private PaymentMethod defaultCreditCardPaymentMethod;
    private PaymentMethod firstSWAccount;
    private boolean swAccountPresent;
    private boolean creditCardAccountPresent;
    private boolean savedCreditCardAccountPresent;
    private boolean temporaryCreditCardAccountPresent;

    private PaymentMethod currentSelectedPaymentMethod;

    /**
     * Hides the null list from before the first addPaymentMethod by returning an empty list.
     * Otherwise it returns the internal list itself.
     */
    public List<PaymentMethod> getPaymentMethods() {
        if (paymentMethods == null) {
            return Collections.emptyList();
        }
        return paymentMethods;
    }

    public PaymentMethod getFirstSWAccount() {
        return firstSWAccount;
    }

    /**
     * Prefers the flagged default and falls back to the first card. For example, adding saved card
     * A, then temporary card B flagged default, returns B; with no flag it returns A; with no
     * cards and no flag it returns null.
     */
    public PaymentMethod getDefaultCreditCardPaymentMethod() {
        if (defaultCreditCardPaymentMethod != null) {
            return defaultCreditCardPaymentMethod;
        }
        if (firstCreditCardAccount != null) {
            return firstCreditCardAccount;
        }
        return null;
    }

    public boolean isSwAccountPresent() {
        return swAccountPresent;
    }

    public boolean isCreditCardAccountPresent() {
        return creditCardAccountPresent;
    }

    public boolean isSavedCreditCardAccountPresent() {
        return savedCreditCardAccountPresent;
    }

    public boolean isTemporaryCreditCardAccountPresent() {
        return temporaryCreditCardAccountPresent;
    }

    /**
     * Only sets the flag on that card. It neither unselects other methods nor updates
     * currentSelectedPaymentMethod, and it does nothing when no card was added.
     */
    public void setFirstCreditCardAccountAsSelected() {
        if (firstCreditCardAccount != null) {
            firstCreditCardAccount.setSelected(true);
        }
    }

    /**
     * A null argument throws a NullPointerException at the type check. A method of any other type
     * is only appended and sets no flag or pick.
     */
    public void addPaymentMethod(PaymentMethod paymentMethod) {
        if (this.paymentMethods == null) {
            this.paymentMethods = new ArrayList<>();
        }
        if (paymentMethod.getPaymentOptionType() == PaymentOptionType.EVDAREX_ACCOUNT) {
            swAccountPresent = true;
            // Only the first Evdarex account is kept; later ones do not replace it.
            if (firstSWAccount == null) {
                firstSWAccount = paymentMethod;
            }
        } else if (paymentMethod.getPaymentOptionType() == PaymentOptionType.SAVED_CREDIT_CARD) {
            creditCardAccountPresent = true;
            savedCreditCardAccountPresent = true;
            if (firstCreditCardAccount == null) {
                firstCreditCardAccount = paymentMethod;
            }
        } else if (paymentMethod.getPaymentOptionType() == PaymentOptionType.TEMPORARY_CREDIT_CARD) {
            creditCardAccountPresent = true;
            temporaryCreditCardAccountPresent = true;
            if (firstCreditCardAccount == null) {
                firstCreditCardAccount = paymentMethod;
            }
        }

        if (paymentMethod.isDefaultCreditCardPayment()) {
            defaultCreditCardPaymentMethod = paymentMethod;
        }
        this.paymentMethods.add(paymentMethod);
    }

    /**
     * Set only by callers and independent of the list and of each method's selected flag.
     */
    public PaymentMethod getCurrentSelectedPaymentMethod() {
        return currentSelectedPaymentMethod;
    }

    public void setCurrentSelectedPaymentMethod(PaymentMethod currentSelectedPaymentMethod) {
        this.currentSelectedPaymentMethod = currentSelectedPaymentMethod;
    }
}
