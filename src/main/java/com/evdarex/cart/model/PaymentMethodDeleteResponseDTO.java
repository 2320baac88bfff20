/*
 * Pairs a deleted payment method id with the Retrofit response from the delete call, and reports
 * whether that call succeeded.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PaymentMethodDeleteResponseDTO {
    private String paymentMethodId;
    private Response<ResponseBody> responseBody;

    public PaymentMethodDeleteResponseDTO(String paymentMethodId, Response<ResponseBody> responseBody) {
        this.paymentMethodId = paymentMethodId;
        this.responseBody = responseBody;
    }

    public String getPaymentMethodId() {
        return StringUtils.nullToEmpty(paymentMethodId);
    }

    /**
     * Needs a non-null response whose status Retrofit's isSuccessful treats as 2xx; a null
     * response counts as failure.
     */
    public boolean isSuccessfulResponse() {
        return responseBody != null && responseBody.isSuccessful();
    }
}
