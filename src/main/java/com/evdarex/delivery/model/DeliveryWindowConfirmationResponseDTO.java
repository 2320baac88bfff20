/*
 * Holds a confirmation status string, returned through StringUtils.nullToEmpty.
 */
package com.evdarex.delivery.model;

import com.melvinor.utils.StringUtils;

public class DeliveryWindowConfirmationResponseDTO {

    private String status;

    public String getStatus() {
        return StringUtils.nullToEmpty(status);
    }
}
