/*
 * Maps attribute names, in English or Spanish, to four product attribute types; any unrecognised
 * name yields null.
 */
package com.evdarex.legacy.product.entity.product

import java.util.Locale

enum class ProductAttributeType {
    SHEEN, BASE, SIZE, PRODUCT_NUMBER;

    companion object {
        /**
         * Empty input returns null at once. Otherwise the name is lowercased with the default
         * locale and trimmed of spaces and control characters, so " Brillo " gives SHEEN.
         */
        @kotlin.jvm.JvmStatic
        fun fromString(attributeName: String): ProductAttributeType? =
            when (if (attributeName.isEmpty()) return null else attributeName.lowercase(Locale.getDefault())
                .trim { it <= ' ' }) {
                "sheen", "brillo" -> SHEEN
                "base" -> BASE
                "container size", "tamaño del contenedor" -> SIZE
                "product number", "número de producto" -> PRODUCT_NUMBER
                else -> null
            }
    }
}
