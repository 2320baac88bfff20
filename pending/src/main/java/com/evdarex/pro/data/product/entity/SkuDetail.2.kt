package com.evdarex.pro.data.product.entity

/**
 * Non-available details are skipped, so a matching number on one of them still yields null.
 */
fun List<SkuDetail>.getSkuDetailByNumber(skuNumber: SkuNumber) : SkuDetail? {
    return getAvailableSkuDetails().firstOrNull { it.skuNumber == skuNumber }
}

fun List<SkuDetail>.isDetailAvailableForSkuNumber(salesNumber: String) : Boolean {
    return getSkuDetailByNumber(salesNumber) != null
}

fun List<SkuDetail>.getSkuDetailByNumber(salesNumber: String) : SkuDetail? {
    return getAvailableSkuDetails().firstOrNull { it.skuNumber.value == salesNumber }
}

fun List<SkuDetail>.getAvailableSkuDetails(): List<SkuDetail.Available> {
    return this.filterIsInstance<SkuDetail.Available>()
}

/**
 * Only the first entry decides; an empty list gives false.
 */
fun List<SkuDetail>.canAddColor() : Boolean {
    return this.firstOrNull()?.canAddColor() ?: false
}
