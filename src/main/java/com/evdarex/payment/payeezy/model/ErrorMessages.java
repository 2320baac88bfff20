package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;

public class ErrorMessages {

    private String code;

    private String description;

    public String getDescription() {
        return description;
    }
}
