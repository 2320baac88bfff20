/*
 * Holds four optional sheet strings for a product; any may be empty.
 */
package com.evdarex.pro.data.product.entity

import java.util.Optional

data class DataSheet(
    val safetyDataSheets: Optional<String>,
    val environmentalDataSheets: Optional<String>,
    val materialSafetyDataSheets: Optional<String>,
    val productDataSheets: Optional<String>,
)
