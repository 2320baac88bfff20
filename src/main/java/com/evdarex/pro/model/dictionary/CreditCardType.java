/*
 * Describes each supported card brand by its icon drawable, display name, security-code length and
 * a pattern matched against the card number, and turns a brand name back into a constant. Callers
 * can resolve a brand either by name through fromName or by testing regexPattern against the
 * digits entered.
 */
package com.evdarex.pro.model.dictionary;

import com.evdarex.pro.R;

import java.util.regex.Pattern;

public enum CreditCardType {

    /**
     * AMEX is the only brand that allows a four-digit security code; its pattern accepts numbers
     * starting with 34 or 37 followed by at least five more digits.
     */
    AMEX(R.drawable.ic_credit_card_amex, "American Express", 4, Pattern.compile("^3[47][0-9]{5,}$")),
    MASTERCARD(R.drawable.ic_credit_card_mastercard, "Mastercard", 3, Pattern.compile("^5[1-5][0-9]{5,}|222[1-9][0-9]{3,}|22[3-9][0-9]{4,}|2[3-6][0-9]{5,}|27[01][0-9]{4,}|2720[0-9]{3,}$")),
    VISA(R.drawable.ic_credit_card_visa, "Visa", 3, Pattern.compile("^4[0-9]{6,}$")),
    DISCOVER(R.drawable.ic_credit_card_discover, "Discover", 3, Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{3,}$")),
    UNKNOWN(R.drawable.ic_credit_card_generic, "", 3, Pattern.compile(""));

    public int iconResource;
    public int maxLengthOfSecurityCode;
    public String name;
    public Pattern regexPattern;

    CreditCardType(int iconResource, String name, int maxLengthOfSecurityCode, Pattern regexPattern) {
        this.iconResource = iconResource;
        this.name = name;
        this.maxLengthOfSecurityCode = maxLengthOfSecurityCode;
        this.regexPattern = regexPattern;
    }

    /**
     * Trims and lowercases the input before matching, so " VISA " returns VISA; null, empty or
     * unrecognised names all return UNKNOWN rather than null.
     */
    public static CreditCardType fromName(String name) {
        if (name != null && !name.isEmpty()) {
            switch (name.trim().toLowerCase()) {
                case "american express":
                    return AMEX;

                case "mastercard":
                    return MASTERCARD;

                case "visa":
                    return VISA;

                case "discover":
                    return DISCOVER;

                case "unknown":
                default:
                    return UNKNOWN;
            }

        } else {
            return UNKNOWN;
        }
    }

    public int getIconResource() {
        return iconResource;
    }

    public int getMaxLengthOfSecurityCode() {
        return maxLengthOfSecurityCode;
    }

    public String getName() {
        return name;
    }

    public Pattern getRegexPattern() {
        return regexPattern;
    }
}
