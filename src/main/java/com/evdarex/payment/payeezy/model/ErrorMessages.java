package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;

public class ErrorMessages {

    private String code;

    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
