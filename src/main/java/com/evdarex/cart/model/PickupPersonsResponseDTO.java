/*
 * Holds the list of pickup persons, read through CollectionsUtil.nullToEmpty and with no setter.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class PickupPersonsResponseDTO {
    private List<PickupPersonDTO> pickupPersons;

    public List<PickupPersonDTO> getPickupPersons() {
        return CollectionsUtil.nullToEmpty(pickupPersons);
    }
}
