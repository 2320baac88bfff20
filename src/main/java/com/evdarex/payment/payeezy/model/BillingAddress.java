package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;

public class BillingAddress {

    @SerializedName("zip_postal_code")
    private String postalCode;

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
