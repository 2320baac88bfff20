/*
 * Builds analytics parameters describing the container sizes offered in the selected unit.
 */
package com.evdarex.pro.util

import com.evdarex.base.ui.capitalize
import com.evdarex.legacy.product.entity.product.ProductContainersConfiguration

fun ProductContainersConfiguration.buildContainerDetailsParams(): Map<String, Any> {
    // Only sizes in the selected unit with a positive count are listed. toInt truncates, so sizes
    // 12.0 and 24.7 print as 12 and 24.
    return mapOf(
        "container_type" to availableContainerSizes
            .filter { it.unit == selectedSizeUnit && it.numberOfUnits > 0 }
            .joinToString(", ") { "${it.size.toInt()} ${it.unit.name.capitalize()}" },
        "interaction_type" to "quantity_selector"
    )
}
