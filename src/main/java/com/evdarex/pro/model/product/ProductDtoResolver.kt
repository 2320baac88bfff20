/*
 * Sorts the values of a product's sheen attribute in place, handing the ordering to
 * ProductAttributeUpdater. resolve finds the first attribute whose lowercased name maps to
 * ProductAttributeType.SHEEN. It asks the updater for a sorted copy of that attribute's values and
 * writes the copy back into the product's attribute list. A product without such an attribute is
 * returned unchanged, and the same instance is always returned.
 */
package com.evdarex.pro.model.product

import com.evdarex.legacy.product.entity.product.ProductAttributeType
import com.evdarex.pro.model.product.sheen.ProductAttributeUpdater
import com.evdarex.product.model.ProductAttributeDTO
import com.evdarex.product.model.ProductDTO
import java.util.Locale
import javax.inject.Inject

/**
 * Resolve loads a custom properties for the [ProductDTO] object
 * Resolves values are sored on [ProductDTO]
 *
 */
class ProductDtoResolver @Inject constructor(private val productAttributeUpdater: ProductAttributeUpdater) {

    /**
     * Resolve properties of the [ProductDTO] object
     *
     * @return Resolved product
     */
    fun resolve(product: ProductDTO): ProductDTO {
        getAttributesByType(product, ProductAttributeType.SHEEN)?.let { attr ->
            val sorted = productAttributeUpdater.getSortedSheenAttributes(attr.attributeValues)
            // indexOf matches by equality, so the sorted values go to the first list entry equal
            // to the attribute just found.
            val index = product.attributes.indexOf(attr)
            if (index != INDEX_NOT_FOUND) product.attributes[index].attributeValues = sorted
        }
        return product
    }

    private fun getAttributesByType(
        product: ProductDTO,
        type: ProductAttributeType
    ): ProductAttributeDTO? {

        product.attributes.forEach {
            if (ProductAttributeType.fromString(it.attributeName.lowercase(Locale.getDefault())) == type) {
                return it
            }
        }
        return null
    }

    companion object {

        private const val INDEX_NOT_FOUND = -1
    }

}
