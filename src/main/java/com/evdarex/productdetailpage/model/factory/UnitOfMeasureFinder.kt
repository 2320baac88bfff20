/*
 * Works out which size and unit-of-measure options apply to a selected SKU of a product. A SKU's
 * size is resolved by taking its first Size attribute, looking up that attribute on the product by
 * id, and matching the SKU's first value id among the product's size values. find() starts from
 * the selected SKU's size and then adds the sizes of sibling SKUs whose relevant attributes all
 * appear on the selected SKU.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.pro.data.product.entity.AttributeValue
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuAttribute
import com.evdarex.pro.data.product.entity.findById
import javax.inject.Inject

class UnitOfMeasureFinder @Inject constructor() {
    /**
     * Single-SKU form of the lookup: null whenever the selected SKU has no resolvable size.
     */
    fun findResult(product: Product, selectedSku: Sku): UnitOfMeasureFinderResult? =
        findSizeAttributeForSelectedSku(product, selectedSku)?.let {
            UnitOfMeasureFinderResult(it.units, it.unitOfMeasure, selectedSku.skuNumber)
        }

    /**
     * The selected SKU's entry, when present, is always first in the result; without it the result
     * is empty and no siblings are searched.
     */
    fun find(product: Product, selectedSku: Sku): List<UnitOfMeasureFinderResult> {
        val unitOfMeasureForSelectedSku: AttributeValue.SizeAttributeValue? =
            findSizeAttributeForSelectedSku(product, selectedSku)
        var unitOfMeasureFinderResults: MutableList<UnitOfMeasureFinderResult> =
            initializeResult(unitOfMeasureForSelectedSku, selectedSku)

        if (unitOfMeasureFinderResults.isNotEmpty()) {
            // Only sibling attributes whose types are in this set are compared against the
            // selected SKU.
            val typesToMatch =
                product.getAllTypes(
                    ProductAttributeType.Unknown,
                    ProductAttributeType.Size
                )
            // Siblings whose own size cannot be resolved are dropped by mapNotNull rather than
            // added as empty entries.
            unitOfMeasureFinderResults.addAll(
                findSkuWithTheSameAttributesTypes(selectedSku, product.skus, typesToMatch)
                    .mapNotNull { sku: Sku ->
                        findSizeAttributeForSelectedSku(product, sku)?.let {
                            UnitOfMeasureFinderResult(
                                it.units,
                                it.unitOfMeasure,
                                sku.skuNumber
                            )
                        }
                    }
            )
            // Removes entries equal in units, unit and SKU number while keeping first-seen order,
            // so repeated SKUs in product.skus add only one entry each.
            unitOfMeasureFinderResults = unitOfMeasureFinderResults.distinct().toMutableList()
        }

        return unitOfMeasureFinderResults
    }

    private fun initializeResult(
        unitOfMeasureForSelectedSku: AttributeValue.SizeAttributeValue?,
        selectedSku: Sku
    ): MutableList<UnitOfMeasureFinderResult> {
        return if (unitOfMeasureForSelectedSku != null) {
            mutableListOf(
                UnitOfMeasureFinderResult(
                    units = unitOfMeasureForSelectedSku.units,
                    unitOfMeasure = unitOfMeasureForSelectedSku.unitOfMeasure,
                    sku = selectedSku.skuNumber
                )
            )
        } else {
            mutableListOf()
        }
    }

    /**
     * Returns null at any failed step: no Size attribute on the SKU, no product attribute with
     * that id, or no size value whose id matches the SKU's first value id.
     */
    fun findSizeAttributeForSelectedSku(
        product: Product,
        selectedSku: Sku
    ): AttributeValue.SizeAttributeValue? =
        selectedSku.skuAttributes
            .find { item: SkuAttribute -> item.type == ProductAttributeType.Size }
            ?.let { attribute: SkuAttribute ->
                product.attributes
                    .findById(attribute.id)
                    ?.values
                    ?.filterIsInstance<AttributeValue.SizeAttributeValue>()
                    ?.find { it.id == attribute.values.firstOrNull()?.id }
            }

    /**
     * The selected SKU itself is excluded by equality, so its own entry is never added twice
     * through this path.
     */
    private fun findSkuWithTheSameAttributesTypes(
        baseSku: Sku,
        skus: List<Sku>,
        productAttributeType: Set<ProductAttributeType>
    ): List<Sku> = skus
        .filter { it != baseSku }
        .filter { sku ->
            val alternativeSkuAttributes =
                sku.skuAttributes.filter { it.type in productAttributeType }
            containsAttributes(baseSku, alternativeSkuAttributes)
        }

    /**
     * Uses SkuAttribute equality; an alternative SKU with no attributes of the matched types
     * yields an empty list, which containsAll accepts, so such a SKU always qualifies.
     */
    private fun containsAttributes(
        baseSku: Sku,
        alternativeSkuAttributes: List<SkuAttribute>
    ): Boolean = baseSku.skuAttributes.containsAll(alternativeSkuAttributes)
}
