/*
 * Picks the first type mapped to true, otherwise falling back to ASAP.
 */
@file:JvmName("PickUpDateTypeKt")

package com.evdarex.baseOrder.domain

fun Map<PickUpDateType, Boolean>.selectedTypeOrDefault(): PickUpDateType {
    return this.filterValues { it }.keys.firstOrNull() ?: PickUpDateType.ASAP
}
