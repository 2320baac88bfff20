package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.base.ui.GetStringArray
import com.evdarex.pro.data.product.R
import com.evdarex.pro.data.product.entity.UnitOfMeasure

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps UnitOfMeasure text code into type safe value.
 *
 * @param getStringArray the string arrays resource fetcher.
 */
@Singleton
class UnitOfMeasureMapper @Inject constructor(
    val getStringArray: GetStringArray
) {
    /**
     * Each set is read from string resources on first use, then reused for every lookup.
     */
    private val gallons: Set<String>
        by lazy { getStringArray(R.array.gallon).toSet() }
    private val quarts by lazy { getStringArray(R.array.quart).toSet() }
    private val pounds by lazy { getStringArray(R.array.pound).toSet() }

    /**
     * Maps [rawUnitOfMeasure] to [UnitOfMeasure] type safe value.
     */
    fun map(rawUnitOfMeasure: String): UnitOfMeasure {
        // Lowercases the input and strips leading and trailing chars up to space, so " GAL\n" is
        // looked up as "gal".
        val trimmedRawUnitOfMeasure = rawUnitOfMeasure.lowercase(Locale.getDefault()).trim { it <= ' ' }
        // Checks gallon, then quart, then pound, so a code found in several arrays maps to the
        // first match. Anything unmatched, including an empty string, becomes EACH.
        return when {
            gallons.contains(trimmedRawUnitOfMeasure) -> UnitOfMeasure.GALLON
            quarts.contains(trimmedRawUnitOfMeasure) -> UnitOfMeasure.QUART
            pounds.contains(trimmedRawUnitOfMeasure) -> UnitOfMeasure.POUND
            else -> UnitOfMeasure.EACH
        }
    }

    /**
     * Maps [rawUnitOfMeasure] to [UnitOfMeasure] type safe value. Returns null if [rawUnitOfMeasure] is null or mapping fails.
     */
    fun mapNullable(rawUnitOfMeasure: String?): UnitOfMeasure? {
        // A null input throws at !! and is caught, and any other exception from map also yields
        // null.
        return try {
            map(rawUnitOfMeasure!!)
        } catch (e: Exception) {
            null
        }
    }
}
