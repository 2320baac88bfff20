/*
 * Picks the SKU that matches a list of option selections. Each selection gives a value id and a
 * type, passed as two parallel lists to Sku.containsAll. For products with container sizes, all
 * matching SKUs are collected, ordered by SKU number from highest down, and the first is returned;
 * otherwise the first match in product order wins. No match gives an empty Optional.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.productdetailpage.model.options.OptionSelectionParams
import java.util.Optional
import javax.inject.Inject

class SkuProvider @Inject constructor() {

    /**
     * Provide From Option Selection Params
     *
     * @param selectionParams a List of Option Selection Params by the product types
     * @param product a Product
     * @return value of the Sku
     */
    fun provideFromOptionSelectionParams(
        selectionParams: List<OptionSelectionParams>,
        product: Product
    ): Optional<Sku> {
        val hasContainer = product.hasContainerSizes()
        return if (hasContainer) {
            provideForProductWithContainers(
                filterFromOptionSelectionParams(selectionParams, product)
            )
        } else {
            Optional.ofNullable(
                product.skus.firstOrNull {
                    // This branch does no sorting, so the result depends on the order of
                    // product.skus.
                    it.containsAll(
                        attribute = selectionParams.map { it.valueId },
                        productAttributeType = selectionParams.map { it.type }
                    )
                }
            )
        }
    }

    private fun provideForProductWithContainers(
        skus: Optional<List<Sku>>
    ): Optional<Sku> {
        return if (skus.isPresent) {
            Optional.ofNullable(skus.get().firstOrNull())
        } else {
            Optional.empty()
        }
    }

    private fun filterFromOptionSelectionParams(
        selectionParams: List<OptionSelectionParams>,
        product: Product
    ): Optional<List<Sku>> {
        // toIntOrNull gives null for non-numeric SKU numbers, and Kotlin orders null below any
        // number, so descending order puts those last: "120", "95", "A1" sort as 120, 95, then A1.
        val skus = product.skus
            .filter { filterBySelectionParams(it, selectionParams) }
            .sortedByDescending {
                /* String converted to Integer and sorted to better ordering */
                it.skuNumber.value.toIntOrNull()
            }
        return if (skus.isEmpty()) {
            Optional.empty()
        } else {
            Optional.of(skus)
        }
    }


    private fun filterBySelectionParams(
        sku: Sku,
        selectionParams: List<OptionSelectionParams>
    ): Boolean {
        return sku.containsAll(
            attribute = selectionParams.map { it.valueId },
            productAttributeType = selectionParams.map { it.type }
        )
    }
}
