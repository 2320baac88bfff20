/*
 * Pairs a unit of measure with how many units an item holds.
 */
package com.evdarex.baseOrder.model.quantity

import com.evdarex.pro.data.product.entity.UnitOfMeasure

data class QuantityUnitOfMeasure(val unitOfMeasure: UnitOfMeasure, val units: Double)
