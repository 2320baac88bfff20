/*
 * Pairs a deleted pickup contact id with the Retrofit response from the delete call, and reports
 * whether that call succeeded.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PickupPersonsDeleteResponseDTO {
    private String pickupContactId;
    private Response<ResponseBody> responseBody;

    public PickupPersonsDeleteResponseDTO(String pickupContactId, Response<ResponseBody> responseBody) {
        this.pickupContactId = pickupContactId;
        this.responseBody = responseBody;
    }

    public String getPickupContactId() {
        return StringUtils.nullToEmpty(pickupContactId);
    }

    /**
     * Needs a non-null response whose status Retrofit's isSuccessful treats as 2xx; a null
     * response counts as failure.
     */
    public boolean isSuccessfulResponse() {
        return responseBody != null && responseBody.isSuccessful();
    }

}
