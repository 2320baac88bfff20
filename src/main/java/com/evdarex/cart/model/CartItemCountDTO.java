package com.evdarex.cart.model;

/**
 * itemCount has no setter, so it stays 0 unless filled by reflection.
 */
public class CartItemCountDTO {
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }
}
