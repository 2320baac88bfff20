/*
 * Pairs each reorder state with the message string to show and whether reordering is allowed.
 */
package com.evdarex.pro.model.dictionary;

import com.evdarex.pro.R;

public enum ReorderStatus {
    /**
     * ACTIVE_REORDER is the only state with isActive true; all others show a message but disable
     * reordering.
     */
    ACTIVE_REORDER(R.string.reorder, true),
    INACTIVE_DISCONTINUED(R.string.discontinued, false),
    INACTIVE_CALL_STORE(R.string.call_store, false),
    INACTIVE_NOT_AVAILABLE(R.string.not_available, false),
    CALL_FOR_AVAILABILITY(R.string.call_for_availability, false);

    public int textMessageResource;
    public boolean isActive;

    ReorderStatus(int textMessageResource, boolean isActive) {
        this.textMessageResource = textMessageResource;
        this.isActive = isActive;
    }

    public int getTextMessageResource() {
        return textMessageResource;
    }

    public boolean isActive() {
        return isActive;
    }
}
