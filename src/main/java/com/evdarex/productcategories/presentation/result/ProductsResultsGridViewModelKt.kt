/*
 * Turns a dash-separated price string into currency text, dropping unparseable and zero parts:
 * with the default US formatter, "0-12.5" gives "$12.50".
 */
@file:JvmName("ProductsResultsGridViewModelKt")

package com.evdarex.productcategories.presentation.result

import java.text.NumberFormat
import java.util.Locale

fun String.formatPriceRangeWithCurrency(
    formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
): String {
    return this.split("-")
        .map { it.trim().toDoubleOrNull() }
        .filterNotNull()
        .filter { it != 0.0 }
        .joinToString(" - ") { formatter.format(it) }
}
