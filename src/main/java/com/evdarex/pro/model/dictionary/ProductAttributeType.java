/*
 * Maps product attribute labels, in English or Spanish, to a fixed set of attribute kinds,
 * returning null for anything else.
 */
package com.evdarex.pro.model.dictionary;

public enum  ProductAttributeType {

    SHEEN, BASE, SIZE, PRODUCT_NUMBER;

    public static ProductAttributeType fromString(String string) {
        // A null argument throws NullPointerException here; an empty string returns null.
        if (string.isEmpty()) {
            return null;
        } else {
            // Case and surrounding spaces are ignored, so "Brillo " maps to SHEEN.
            switch (string.toLowerCase().trim()) {
                case "sheen":
                case "brillo":
                    return SHEEN;

                case "base":
                    return BASE;

                case "container size":
                case "tamaño del contenedor":
                    return SIZE;

                case "número de producto":
                case "product number":
                    return PRODUCT_NUMBER;

                // Unrecognised labels return null, so callers must check before using the result.
                default:
                    return null;
            }
        }
    }

}
