/*
 * Holds a date range and per-date delivery availability from the server, and reports whether any
 * date offers at least one window.
 */
package com.evdarex.delivery.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class DeliveryAvailabilityResponseDTO {

    private String startDate;
    private String endDate;
    private List<DeliveryAvailabilityDTO> availability;

    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public List<DeliveryAvailabilityDTO> getAvailability() { return CollectionsUtil.nullToEmpty(availability); }
    /**
     * Scans the dates in order and stops at the first one with a non-empty window list. For
     * example, dates with 0 and 2 windows give true, while no dates at all, or only empty lists,
     * give false.
     */
    public boolean isAtLeastOneDeliveryWindowAvailable() {
        List<DeliveryAvailabilityDTO> deliveryAvailabilityDTOs = getAvailability();
        if (deliveryAvailabilityDTOs.isEmpty()) {
            return false;
        }

        for (DeliveryAvailabilityDTO deliveryAvailabilityDTO : deliveryAvailabilityDTOs) {
            if (!deliveryAvailabilityDTO.getWindows().isEmpty()) {
                return true;
            }
        }

        return false;
    }
}
