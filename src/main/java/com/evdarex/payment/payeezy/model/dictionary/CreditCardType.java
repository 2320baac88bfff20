/*
 * Card brands whose JSON text, set by SerializedName, equals the display name, so "American
 * Express" in JSON maps to AMEX and getDisplayName returns that same text.
 */
package com.evdarex.payment.payeezy.model.dictionary;

import com.google.gson.annotations.SerializedName;

public enum CreditCardType {

    @SerializedName("American Express")
    AMEX("American Express"),
    @SerializedName("Visa")
    VISA("Visa"),
    @SerializedName("Mastercard")
    MASTERCARD("Mastercard"),
    @SerializedName("JCB")
    JCB("JCB"),
    @SerializedName("Diners Club")
    DINERS_CLUB("Diners Club"),
    @SerializedName("Discover")
    DISCOVER("Discover");

    private String displayName;

    CreditCardType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

}
