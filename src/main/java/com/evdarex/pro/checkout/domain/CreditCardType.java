/*
 * Describes the card brands the checkout knows, each constant bundling a drawable, a display name,
 * a maximum security-code length, a card-number regex and the expected digit count. fromName maps
 * a free-text brand name back to a constant and falls back to UNKNOWN; it compares names only and
 * never consults the regex.
 */
package com.evdarex.pro.checkout.domain;

import com.evdarex.pro.checkout.R;

import java.util.Locale;
import java.util.regex.Pattern;

public enum CreditCardType {
    /**
     * AMEX is the only constant with a four-digit security code and 15 card digits; the other four
     * allow three and expect 16.
     */
    AMEX(R.drawable.ic_credit_card_amex, "American Express", 4, Pattern.compile("^3[47][0-9]{5,}$"), 15),
    MASTERCARD(R.drawable.ic_credit_card_mastercard, "Mastercard", 3, Pattern.compile("^5[1-5][0-9]{5,}|222[1-9][0-9]{3,}|22[3-9][0-9]{4,}|2[3-6][0-9]{5,}|27[01][0-9]{4,}|2720[0-9]{3,}$"), 16),
    /**
     * Example: "4111111" matches, being a leading 4 plus six more digits, while "411111" fails for
     * being one digit short.
     */
    VISA(R.drawable.ic_credit_card_visa, "Visa", 3, Pattern.compile("^4[0-9]{6,}$"), 16),
    DISCOVER(R.drawable.ic_credit_card_discover, "Discover", 3, Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{3,}$"), 16),
    UNKNOWN(R.drawable.ic_credit_card_generic, "", 3, Pattern.compile(""), 16);

    private int iconResource;
    private String name;
    private int maxLengthOfSecurityCode;
    private Pattern regexPattern;
    private int numberOfDigits;

    CreditCardType (int iconResource, String name, int maxLengthOfSecurityCode, Pattern pattern, int numberOfDigits) {
        this.iconResource = iconResource;
        this.name = name;
        this.maxLengthOfSecurityCode = maxLengthOfSecurityCode;
        this.regexPattern = pattern;
        this.numberOfDigits = numberOfDigits;
    }

    public int getIconResource() {
        return iconResource;
    }

    public String getName(){
        return name;
    }

    public int getMaxLengthOfSecurityCode() {
        return maxLengthOfSecurityCode;
    }

    public Pattern getRegexPattern() { return regexPattern; }

    public int getNumberOfDigits() { return numberOfDigits; }

    /**
     * Null or empty input short-circuits to UNKNOWN. Otherwise trimming and lowercasing in
     * Locale.US, which keeps case mapping independent of the device locale, make " VISA " and
     * "Visa" both return VISA, while an unlisted spelling such as "Amex" returns UNKNOWN.
     */
    public static CreditCardType fromName(String name){
        if(name == null || name.isEmpty()){
            return UNKNOWN;
        }
        String formattedName = name.trim().toLowerCase(Locale.US);
        switch (formattedName) {
            case "american express":
                return AMEX;
            case "mastercard":
                return MASTERCARD;
            case "visa":
                return VISA;
            case "discover":
                return DISCOVER;
            default:
                return UNKNOWN;
        }
    }

}
