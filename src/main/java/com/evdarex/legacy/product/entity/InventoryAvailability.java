/*
 * Maps inventory status codes to four availability levels, each carrying a style resource used for
 * its label. The three available levels share one style; only NOT_AVAILABLE uses the other.
 */
package com.evdarex.legacy.product.entity;

import com.evdarex.legacy.product.R;

import java.util.Locale;

public enum InventoryAvailability {
	IN_STOCK(R.style.InventoryLabel_Available),
	AVAILABLE_TO_ORDER(R.style.InventoryLabel_Available),
	AVAILABLE_FOR_SPECIAL_ORDER(R.style.InventoryLabel_Available),
	NOT_AVAILABLE(R.style.InventoryLabel_Unavailable);

	/**
	 * Holds a style resource, whatever the field name says.
	 */
	private int textColorResource;

	InventoryAvailability(int textColorResource) {
		this.textColorResource = textColorResource;
	}

	public int getTextColorResource() {
		return textColorResource;
	}

	/**
	 * Lower-cases (US locale) and trims before matching, so " IN_STOCK " gives IN_STOCK and
	 * "PRIMARY_DSC" gives AVAILABLE_TO_ORDER. Null, empty and unrecognised codes all give
	 * NOT_AVAILABLE.
	 */
	public static InventoryAvailability fromName(String availabilityString) {
		if (availabilityString == null || availabilityString.isEmpty()) {
			return NOT_AVAILABLE;
		}

		availabilityString = availabilityString.toLowerCase(Locale.US).trim();

		InventoryAvailability availability = NOT_AVAILABLE;

		switch (availabilityString) {

			case "in_stock_partial_no_dsc":
			case "in_stock_partial_primary_dsc":
			case "in_stock_partial_secondary_dsc":
			case "limited_supply_partial_primary_dsc":
			case "limited_supply_partial_secondary_dsc":
			case "inv_status_available":
			case "primary_dsc":
			case "secondary_dsc":
				availability = AVAILABLE_TO_ORDER;
				break;
			case "in_stock":
				availability = IN_STOCK;
				break;
			case "disc_special_order_primary_dsc":
			case "disc_special_order_secondary_dsc":
				availability = AVAILABLE_FOR_SPECIAL_ORDER;
				break;
		}

		return availability;
	}
}
