/*
 * Reduces inventory status codes to a stricter yes or no for delivery, with no display resources
 * attached.
 */
package com.evdarex.pro.model.dictionary;

public enum InventoryAvailabilityForDelivery {
    IN_STOCK, NOT_AVAILABLE;

    public static InventoryAvailabilityForDelivery fromName(String name) {
        if (name != null && !name.isEmpty()) {
            switch (name.toLowerCase().trim()) {
                // Only an exact "in_stock" (after trimming and lowercasing) counts as available;
                // every partial, dsc or special-order code that InventoryAvailability treats as in
                // stock is NOT_AVAILABLE here.
                case "in_stock":
                    return IN_STOCK;

                case "in_stock_partial_primary_dsc" :
                case "in_stock_partial_secondary_dsc" :
                case "primary_dsc":
                case "secondary_dsc":
                case "limited_supply_partial_primary_dsc":
                case "limited_supply_partial_secondary_dsc":
                case "disc_special_order_primary_dsc":
                case "disc_special_order_secondary_dsc":
                case "in_stock_partial_no_dsc" :
                case "inv_status_available":
                case "limited_supply_partial_no_dsc" :
                case "not_available":
                default:
                    return NOT_AVAILABLE;
            }

        } else {
            return NOT_AVAILABLE;
        }
    }
}
