/*
 * Classifies raw attribute names into ProductAttributeType values. A name is lowercased and
 * trimmed, then checked against five string-array resources held as sets, and the first set that
 * contains it picks the type. The class is a singleton, and each set is read once on first use and
 * reused after that. Names found in no set become Other, which carries the normalized name.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.base.ui.GetStringArray
import com.evdarex.pro.data.product.R
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.ProductAttributeType.Base
import com.evdarex.pro.data.product.entity.ProductAttributeType.ContainerType
import com.evdarex.pro.data.product.entity.ProductAttributeType.Other
import com.evdarex.pro.data.product.entity.ProductAttributeType.ProductNumber
import com.evdarex.pro.data.product.entity.ProductAttributeType.Sheen
import com.evdarex.pro.data.product.entity.ProductAttributeType.Size
import com.evdarex.pro.data.product.entity.ProductAttributeType.Unknown

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductAttributeTypeMapper @Inject constructor(
    val getStringArray: GetStringArray
) {
    /**
     * Lazy loading defers the resource reads until the first map call needs this set. The default
     * lazy mode is synchronized, so concurrent first calls read the array only once.
     */
    private val sheens by lazy { getStringArray(R.array.sheen).toSet() }
    private val bases by lazy { getStringArray(R.array.base).toSet() }
    private val containerSizes by lazy { getStringArray(R.array.container_size).toSet() }
    private val containerTypes by lazy { getStringArray(R.array.container_type).toSet() }
    private val productNumbers by lazy { getStringArray(R.array.product_number).toSet() }

    /**
     * Only a truly empty string returns Unknown. A string of spaces trims to an empty name and
     * goes through the set lookups, usually ending as Other with an empty name.
     */
    fun map(rawAttributeName: String): ProductAttributeType = when {
        rawAttributeName.isEmpty() -> Unknown

        else -> {
            // The trim predicate removes spaces and control characters at both ends. Lowercasing
            // uses the device's default locale, so an array entry that contains uppercase letters
            // can never match.
            val name = rawAttributeName.lowercase(Locale.getDefault()).trim { it <= ' ' }
            when {
                // The checks run in this order. A name listed in both the sheen and base arrays
                // therefore becomes Sheen.
                name in sheens -> Sheen
                name in bases -> Base
                name in containerSizes -> Size
                name in containerTypes -> ContainerType
                name in productNumbers -> ProductNumber
                else -> Other(name)
            }
        }
    }
}
