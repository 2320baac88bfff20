/*
 * Fills in missing units of measure on SKU inventory availabilities, using the product's Size
 * attribute. provide keeps only Available SKU details and calls appendUnitOfMeasure for each of
 * their availabilities. That method writes into the availability object itself, so the returned
 * details are the same instances, now updated.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.pro.data.product.entity.AttributeValue
import com.evdarex.pro.data.product.entity.InventoryAvailability
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.ProductAttribute
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.pro.data.product.entity.findBy
import com.evdarex.pro.data.product.entity.getByType

import java.util.Optional

import javax.inject.Inject

open class InventoryWithUnitOfMeasureProvider @Inject constructor() {
    fun provide(details: List<SkuDetail>, product: Product): List<SkuDetail> {
        // Details of any other SkuDetail subtype are dropped, so the result can be shorter than
        // the input.
        return details
            .filterIsInstance<SkuDetail.Available>()
            .map { skuDetail ->
                // appendUnitOfMeasure updates each availability in place
                skuDetail.inventoryAvailabilities.map {
                    appendUnitOfMeasure(it, product, skuDetail.skuNumber)
                }
                skuDetail
            }
    }

    private fun appendUnitOfMeasure(
        inventoryAvailability: InventoryAvailability,
        product: Product,
        skuNumber: SkuNumber,
    ): InventoryAvailability {
        if (!inventoryAvailability.unitOfMeasure.isPresent) {
            val attribute: Optional<ProductAttribute> = Optional.ofNullable(product.attributes.getByType(ProductAttributeType.Size))
            val sku: Optional<AttributeValue> = Optional.ofNullable(product.skus.findBy(skuNumber,  ProductAttributeType.Size ))

            // A unit is written only when the availability has none and both the product's Size
            // attribute and the SKU's Size value exist; otherwise the availability is returned
            // unchanged.
            if (sku.isPresent && attribute.isPresent) {
                // Matches the SKU's size value by id among the attribute's values. For example,
                // SKU size id s2 with values [s1, s2] picks s2. A match that is not a
                // SizeAttributeValue, or no match, leaves the unit empty.
                val sizeAttributeValue: AttributeValue.SizeAttributeValue? = attribute.get().values
                    .firstOrNull { it.id ==  sku.get().id } as? AttributeValue.SizeAttributeValue
                sizeAttributeValue?.let {
                    val unitOfMeasure: UnitOfMeasure = sizeAttributeValue.unitOfMeasure
                    inventoryAvailability.unitOfMeasure = Optional.ofNullable(unitOfMeasure)
                }
            }
        }
        return inventoryAvailability
    }


}
