/*
 * Holds a color's number, name, optional RGB int, swatch URL and validity flag, and can be
 * Java-serialized.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import java.io.Serializable

data class SwColorDetails(
    val number: String,
    val name: String,
    val rgb: Int?,
    val swatchUrl: String,
    val valid: Boolean
) : Serializable
