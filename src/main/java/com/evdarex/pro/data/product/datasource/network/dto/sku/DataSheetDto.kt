/*
 * Moshi maps the short JSON keys sds, eds, msds and pds to four lists of data-sheet strings, each
 * of which may be null.
 */
package com.evdarex.pro.data.product.datasource.network.dto.sku

import com.squareup.moshi.Json

/**
 * Only safetyDataSheets is a var, so it alone can be reassigned after parsing.
 */
data class DataSheetDto(
    @Json(name = "sds")
    var safetyDataSheets: List<String>?,
    @Json(name = "eds")
    val environmentalDataSheets: List<String>?,
    @Json(name = "msds")
    val materialSafetyDataSheets: List<String>?,
    @Json(name = "pds")
    val productDataSheets: List<String>?,
)
