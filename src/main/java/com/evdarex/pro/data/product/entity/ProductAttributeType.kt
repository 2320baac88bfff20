/*
 * Closed set of attribute kinds, each flagged selectable or not. ProductNumber, Sku and Unknown
 * are the non-selectable ones, and Other carries a display name it is compared by.
 */
package com.evdarex.pro.data.product.entity

sealed class ProductAttributeType(val isSelectableType: Boolean) {

    object ContainerType : ProductAttributeType(true)

    object Size : ProductAttributeType(true)

    object Sheen : ProductAttributeType(true)

    object Base : ProductAttributeType(true)

    data class Other(val displayedTypeName: String) : ProductAttributeType(true)

    object ProductNumber : ProductAttributeType(false)

    object Sku : ProductAttributeType(false)

    object Unknown : ProductAttributeType(false)
}
