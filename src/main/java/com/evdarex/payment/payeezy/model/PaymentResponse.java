/*
 * Payment call result read by Gson: a token object and a status from "transaction_status". Gson
 * leaves the status null if the field is missing or holds an unmapped value.
 */
package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;
import com.evdarex.payment.payeezy.model.dictionary.TransactionStatus;

public class PaymentResponse {

    private PaymentRequest.Token token;

    @SerializedName("transaction_status")
    private TransactionStatus transactionStatus;

    public PaymentRequest.Token getToken() {
        return token;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }
}
