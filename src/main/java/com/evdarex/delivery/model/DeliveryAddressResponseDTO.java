/*
 * Holds the server's reply about one delivery address: its id and whether the address was
 * accepted.
 */
package com.evdarex.delivery.model;

import com.melvinor.utils.StringUtils;

public class DeliveryAddressResponseDTO {

    private String addressId;
    private Boolean isAcceptedAddress;

    public String getAddressId() {
        return StringUtils.nullToEmpty(addressId);
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Returns the boxed Boolean as stored, so it is null when unset, and unboxing it then throws.
     */
    public Boolean isAcceptedAddress() {
        return isAcceptedAddress;
    }

    public void setAcceptedAddress(Boolean acceptedAddress) {
        isAcceptedAddress = acceptedAddress;
    }
}
