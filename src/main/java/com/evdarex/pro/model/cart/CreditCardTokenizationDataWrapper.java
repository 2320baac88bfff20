/*
 * Carries the values needed to tokenize a credit card: API credentials, a merchant token, token
 * type settings, the card details, postal code, merchant reference and a temporary-card flag.
 * Every field is set and read through plain accessors with no validation, conversion or defaults
 * beyond Java's own, so an unset string reads as null and tempCard reads as false.
 */
package com.evdarex.pro.model.cart;

import com.evdarex.payment.payeezy.model.dictionary.TokenType;

public class CreditCardTokenizationDataWrapper {
    /**
     * The API key and secret are stored as given, and nothing here pairs or checks them, so
     * callers must set both before use.
     */
    private String apiKey;
    private String apiSecret;
    private String merchantToken;
    /**
     * Kept as a raw string next to the TokenType enum in tokenType. The two are set separately,
     * and nothing keeps them consistent.
     */
    private String transrmorTokenType;
    private TokenType tokenType;
    private String creditCardType;
    private String creditCardHolderName;
    private String creditCardNumber;
    /**
     * Stored as a string in whatever format the caller supplies, with no parsing or check here.
     */
    private String creditCardExpirationDate;
    private String creditCardCVV;
    private String postalCode;
    private String merchantRef;
    /**
     * A primitive flag, so a new instance reads false until setTempCard(true) is called.
     */
    private boolean tempCard;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }

    public String getMerchantToken() {
        return merchantToken;
    }

    public void setMerchantToken(String merchantToken) {
        this.merchantToken = merchantToken;
    }

    public String getTransrmorTokenType() {
        return transrmorTokenType;
    }

    public void setTransrmorTokenType(String transrmorTokenType) {
        this.transrmorTokenType = transrmorTokenType;
    }

    public TokenType getTokenType() {
        return tokenType;
    }

    public void setTokenType(TokenType tokenType) {
        this.tokenType = tokenType;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getCreditCardHolderName() {
        return creditCardHolderName;
    }

    public void setCreditCardHolderName(String creditCardHolderName) {
        this.creditCardHolderName = creditCardHolderName;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    /**
     * The number and CVV are kept as plain strings, so leading zeros survive unchanged.
     */
    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public String getCreditCardExpirationDate() {
        return creditCardExpirationDate;
    }

    public void setCreditCardExpirationDate(String creditCardExpirationDate) {
        this.creditCardExpirationDate = creditCardExpirationDate;
    }

    public String getCreditCardCVV() {
        return creditCardCVV;
    }

    public void setCreditCardCVV(String creditCardCVV) {
        this.creditCardCVV = creditCardCVV;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getMerchantRef() {
        return merchantRef;
    }

    public void setMerchantRef(String merchantRef) {
        this.merchantRef = merchantRef;
    }

    public boolean isTempCard() {
        return tempCard;
    }

    public void setTempCard(boolean tempCard) {
        this.tempCard = tempCard;
    }
}
