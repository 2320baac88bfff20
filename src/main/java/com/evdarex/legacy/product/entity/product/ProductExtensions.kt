/*
 * Sorts products by purchase frequency, latest purchase date or name, and turns products into
 * analytics maps. The frequency and date comparators put larger values first, and the date
 * comparator falls back to name order on ties. sortFrequentlyPurchasedProducts picks a comparator
 * by index and may reverse it.
 */
package com.evdarex.legacy.product.entity.product

import java.util.Collections
import java.util.Comparator

/**
 * Returns -1 when lhs has the higher frequency, so the natural order is most frequent first.
 */
private val frequencyComparator = Comparator<Product> { lhs, rhs ->
    when {
        lhs.purchaseFrequency > rhs.purchaseFrequency -> -1
        lhs.purchaseFrequency < rhs.purchaseFrequency -> 1
        else -> 0
    }
}

/**
 * This lambda reads alphabeticalComparator only when it runs, so declaring that comparator later
 * in the file is fine.
 */
private val recentComparator: Comparator<Product> = Comparator { lhs, rhs ->
    when {
        lhs.mostRecentPurchaseDate > rhs.mostRecentPurchaseDate -> -1
        lhs.mostRecentPurchaseDate < rhs.mostRecentPurchaseDate -> 1
        else -> alphabeticalComparator.compare(lhs, rhs)
    }
}

// Products with an empty name go after named ones; named ones compare case-insensitively.
private val alphabeticalComparator: Comparator<Product> = Comparator { p1, p2 ->
    p1.name.takeIf { it.isEmpty() }?.let {
        if (p2.name.isNotEmpty()) return@Comparator 1
    }
    p1.name.takeIf { it.isNotEmpty() }?.let {
        if (p2.name.isEmpty()) return@Comparator -1
    }
    p1.name.takeIf { it.isNotEmpty() && p2.name.isNotEmpty() }
        ?.let { return@Comparator p1.name.compareTo(p2.name, true) }
    0
}

/**
 * A null listIndex drops the "index" key entirely; a given index is stored as a Long.
 */
fun Product.toProductAnalyticsMap(listIndex: Int? = null): Map<String, Any> {
    val itemId = partNumber
    val itemName = name
    return mapOf(
        "item_id" to itemId,
        "item_name" to itemName,
        "index" to listIndex?.toLong(),
    ).filterNotNullValues()
}

/**
 * Each map's index is the product's zero-based position in this list.
 */
fun List<Product>.toProductsAnalyticsMaps(): List<Map<String, Any>> =
    this.mapIndexed { index, item -> item.toProductAnalyticsMap(index) }

/**
 * Sorts the receiver in place, so it must be mutable, and then returns it. Only "desc" keeps the
 * comparator's order; any other value reverses it. For example, with index 2 and "asc", names sort
 * Z to A with empty names first.
 */
fun List<Product>.sortFrequentlyPurchasedProducts(currentIndex:Int, sortOrder:String): List<Product> = apply {
    val comparator = when(currentIndex){
        1-> recentComparator
        2-> alphabeticalComparator
        else-> frequencyComparator
    }
    if(sortOrder == "desc") Collections.sort(this,comparator) else Collections.sort(this,Collections.reverseOrder(comparator))
}

/**
 * Copies only the non-null entries into a new insertion-ordered map; the receiver is left
 * unchanged.
 */
fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    val result = mutableMapOf<K, V>()
    for ((key, value) in this) {
        if (value != null) {
            result[key] = value
        }
    }
    return result
}
