package com.evdarex.pro.model.dictionary;

/**
 * Representa el tipo de producto.
 */
public enum  ProductType {
    /**
     * These are plain constants with no fields. ordinal() follows this declaration order.
     */
    TINTABLE, NON_TINTABLE, UNKNOWN;
}
