/*
 * Maps inventory status codes to an in-stock or unavailable label, each carrying the style used to
 * display it. Partial and dsc variants of in-stock or special-order status count as available
 * here.
 */
package com.evdarex.pro.model.dictionary;

import com.evdarex.pro.R;

public enum InventoryAvailability {
    IN_STOCK(R.style.InventoryLabel_Available),
    NOT_AVAILABLE(R.style.InventoryLabel_Unavailable);

    /**
     * Despite its name, this holds an R.style resource id, not a color.
     */
    public int textColorResource;

    InventoryAvailability(int textColorResource) {
        this.textColorResource = textColorResource;
    }

    public static InventoryAvailability fromName(String name) {
        if (name != null && !name.isEmpty()) {
            // Matching is case-insensitive and ignores surrounding spaces, so "IN_STOCK " returns
            // IN_STOCK.
            switch (name.toLowerCase().trim()) {
                case "in_stock":
                case "in_stock_partial_primary_dsc":
                case "in_stock_partial_secondary_dsc":
                case "primary_dsc":
                case "secondary_dsc":
                case "limited_supply_partial_primary_dsc":
                case "limited_supply_partial_secondary_dsc":
                case "disc_special_order_primary_dsc":
                case "disc_special_order_secondary_dsc":
                case "in_stock_partial_no_dsc" :
                case "inv_status_available":
                    return IN_STOCK;

                // This is the only limited_supply code treated as unavailable; its primary_dsc and
                // secondary_dsc forms map to IN_STOCK above.
                case "limited_supply_partial_no_dsc" :
                case "not_available":
                default:
                    return NOT_AVAILABLE;
            }

        } else {
            return NOT_AVAILABLE;
        }
    }

    public int getTextColorResource() {
        return textColorResource;
    }
}
