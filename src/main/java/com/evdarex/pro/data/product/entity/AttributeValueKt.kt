@file:JvmName("AttributeValueKt")

package com.evdarex.pro.data.product.entity

import kotlin.math.roundToInt

// Keeps the sizes whose rounded unit count and unit of measure both match.
fun List<AttributeValue.SizeAttributeValue>.filterBy(
    unitOfMeasure: UnitOfMeasure,
    units: Int
) = filter { it.units.roundToInt() == units && it.unitOfMeasure == unitOfMeasure }
