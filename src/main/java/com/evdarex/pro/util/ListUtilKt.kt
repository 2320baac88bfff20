@file:JvmName("ListUtilKt")

package com.evdarex.pro.util

import com.evdarex.legacy.product.entity.sku.Sku

// Returns the distinct sku ids of the skus and of their container sizes
fun List<Sku>.flattenSkuIds(): List<String> =
        listOf(
                map { it.sku },
                map { sku -> sku.productContainerSizes.map { it.sku.sku } }.flatten()
        ).flatten()
                .distinct()
