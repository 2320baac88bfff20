package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;

public class CreditCard {

    private String type;

    @SerializedName("cardholder_name")
    private String cardHolderName;

    @SerializedName("card_number")
    private String cardNumber;

    @SerializedName("exp_date")
    private String expirationDate;

    private String cvv;

    public void setType(String type) {
        this.type = type;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
