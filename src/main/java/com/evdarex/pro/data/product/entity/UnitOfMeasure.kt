/*
 * Enumerates the units a product is measured in, printing each name via capitalize.
 */
package com.evdarex.pro.data.product.entity

import com.evdarex.base.ui.capitalize

enum class UnitOfMeasure {
    QUART,
    GALLON,
    EACH,
    POUND,
    ;

    override fun toString() : String {
        return this.name.capitalize()
    }
}
