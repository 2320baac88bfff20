/*
 * Lists reorder outcomes, each pairing a display string resource with an active flag.
 */
package com.evdarex.legacy.product.entity;

import com.evdarex.legacy.product.R;

public enum ReorderStatus {
	/**
	 * Only ACTIVE_REORDER is active. INACTIVE_CALL_STORE shows the same reorder string but is
	 * inactive, so callers must check isActive rather than the text.
	 */
	ACTIVE_REORDER(R.string.reorder, true),
	INACTIVE_DISCONTINUED(R.string.discontinued, false),
	INACTIVE_CALL_STORE(R.string.reorder, false),
	INACTIVE_NOT_AVAILABLE(R.string.not_available, false),
	CALL_FOR_AVAILABILITY(R.string.call_for_availability, false);

	private int textMessageResource;
	private boolean isActive;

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
