/*
 * Mutable tokenization request body, filled through setters and serialized by Gson. Three fields
 * use snake_case JSON keys: credit_card, ta_token and billing_address. The type and auth fields go
 * out under their own names. By default Gson omits null fields, so anything left unset is absent
 * from the body.
 */
package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;
import com.evdarex.payment.payeezy.model.dictionary.TokenType;

public class TokenizeRequest {

    /**
     * Written through TokenType's SerializedName, so FDToken is sent as the string FDToken.
     */
    private TokenType type;

    @SerializedName("credit_card")
    private CreditCard creditCard;

    private String auth;

    @SerializedName("ta_token")
    private String taTokenType;

    @SerializedName("billing_address")
    private BillingAddress billingAddress;

    public TokenType getType() {
        return type;
    }

    public void setType(TokenType type) {
        this.type = type;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getTaTokenType() {
        return taTokenType;
    }

    public void setTaTokenType(String taTokenType) {
        this.taTokenType = taTokenType;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }
}
