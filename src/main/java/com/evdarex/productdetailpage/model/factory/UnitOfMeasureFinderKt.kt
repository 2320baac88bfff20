/*
 * Keeps only the first result for each unit of measure, in list order, dropping later entries even
 * when their units or SKU differ.
 */
@file:JvmName("UnitOfMeasureFinderKt")

package com.evdarex.productdetailpage.model.factory

import com.evdarex.pro.data.product.entity.UnitOfMeasure

fun List<UnitOfMeasureFinderResult>.toDistinctUnitOfMeasures(): List<UnitOfMeasureFinderResult> {
    val seen = HashSet<UnitOfMeasure>()
    return this.filter { seen.add(it.unitOfMeasure) }
}
