/*
 * Holds one split-off portion: a quantity in a given unit of measure, paired with a SKU number.
 */
package com.evdarex.productdetailpage.model

import com.evdarex.baseOrder.model.quantity.QuantityUnitOfMeasure
import com.evdarex.pro.data.product.entity.SkuNumber

data class SplitResult(
    val quantity: Double,
    val quantityUnitOfMeasure: QuantityUnitOfMeasure,
    val skuNumber: SkuNumber
)
