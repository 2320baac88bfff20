/*
 * Names the product-loading parameters by string id and turns each, paired with a value, into a
 * registry entry.
 */
package com.evdarex.productdetailpage.registry

enum class LoadProductParams(val id: String) {
    ProductLinePartNumber("product-line-part-number"),
    SelectedSkuId("selected-sku-id");

    fun toLoadProductParamsRegistryEntry(value: String): LoadProductParamsRegistryEntry {
        return LoadProductParamsRegistryEntry(
            id = this.id,
            value = value,
        )
    }
}
