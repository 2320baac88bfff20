/*
 * Immutable record whose three fields are each Optional, so any of them may be absent on its own.
 */
package com.evdarex.pro.data.product.entity

import java.util.Optional

data class ProductLineData(
    val partNumber: Optional<String>,
    val image: Optional<String>,
    val imageSrc: Optional<String>
)
