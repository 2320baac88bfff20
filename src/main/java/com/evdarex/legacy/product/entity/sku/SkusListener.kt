/*
 * Callback contract for reacting when the selected skus change.
 */
package com.evdarex.legacy.product.entity.sku

interface SkusListener {
    fun onSelectedSkusChanged()
}
