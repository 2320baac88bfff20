/*
 * Holds one fee's description and amount.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class FeesDTO {
    private String feeDesc;
    private Double feeAmount;

    public String getFeeDesc() {
        return StringUtils.nullToEmpty(feeDesc);
    }

    public void setFeeDesc(String feeDesc) {
        this.feeDesc = feeDesc;
    }

    /**
     * Returns 0.0 when no amount has been set, so summing fees always gets a number, even when an
     * amount is missing.
     */
    public Double getFeeAmount() {
        if (feeAmount != null) {
            return feeAmount;
        }
        return 0D;
    }

    public void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }
}
