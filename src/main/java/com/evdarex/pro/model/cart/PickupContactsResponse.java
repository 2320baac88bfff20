/*
 * Pairs the list of pickup persons with the current user, both fixed at construction with no
 * setters.
 */
package com.evdarex.pro.model.cart;

import java.util.Collections;
import java.util.List;

public class PickupContactsResponse {

    private List<PickupPerson> pickupPersons;
    private PickupPerson currentUser;

    public PickupContactsResponse(List<PickupPerson> pickupPersons,
        PickupPerson currentUser) {
        this.pickupPersons = pickupPersons;
        this.currentUser = currentUser;
    }

    public PickupPerson getCurrentUser() {
        return currentUser;
    }

    /**
     * Returns an empty list when built with null, otherwise the very list passed in.
     */
    public List<PickupPerson> getPickupPersons() {
        if (pickupPersons == null) {
            return Collections.emptyList();
        }
        return pickupPersons;
    }
}
