/*
 * Reduces an inventory status code to a two-way delivery answer. Only an exact "in_stock" (after
 * lower-casing and trimming) counts as in stock.
 */
package com.evdarex.legacy.product.entity;

import java.util.Locale;

public enum InventoryAvailabilityForDelivery {
	IN_STOCK,
	NOT_AVAILABLE;

	public static InventoryAvailabilityForDelivery fromName(String availabilityString) {
		if (availabilityString == null || availabilityString.isEmpty()) {
			return NOT_AVAILABLE;
		}
		availabilityString = availabilityString.toLowerCase(Locale.US).trim();
		// Partial and order-only codes that InventoryAvailability treats as available all land in
		// NOT_AVAILABLE here.
		switch (availabilityString) {
			case "in_stock":
				return IN_STOCK;
			default:
				return NOT_AVAILABLE;
		}
	}
}
