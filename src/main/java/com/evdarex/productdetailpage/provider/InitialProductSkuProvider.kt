/*
 * Chooses which SKU of a product is selected first. provide tries, in order, the SKU flagged as
 * default, then the SKU carrying the product's first ProductNumber attribute value, then the first
 * SKU in the list. Each fallback runs only when the previous step finds nothing.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.pro.data.product.entity.AttributeValue
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.ProductAttribute
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.containsAttributeId

import javax.inject.Inject

open class InitialProductSkuProvider @Inject constructor() {
    fun provide(product: Product): Sku {
        return when {
            isDefaultSkuAvailable(product) -> pickDefaultSku(product)
            // Example: no default SKU, ProductNumber values [p1, p2], SKU A holding p2 and SKU B
            // holding p1 gives B, since only p1 is tried; if no SKU held p1, the elvis would fall
            // through to A.
            isFirstProductNumberAvailable(product) -> pickSkuForFirstProductNumber(product)
            else -> null
        } ?: pickFirstSku(product)
    }

    private fun pickFirstSku(product: Product): Sku {
        // Throws NoSuchElementException when the product has no SKUs.
        return product.skus.first()
    }

    private fun isFirstProductNumberAvailable(product: Product): Boolean {
        return product.hasProductNumbers() &&
            getAttributeValues(product.attributes, ProductAttributeType.ProductNumber).isNotEmpty()
    }

    private fun pickDefaultSku(product: Product): Sku? {
        return product.skus.firstOrNull { it.isDefault }
    }

    private fun pickSkuForFirstProductNumber(product: Product): Sku? {
        val value = getAttributeValues(product.attributes, ProductAttributeType.ProductNumber).first()
        return product.skus.firstOrNull { it.skuAttributes.containsAttributeId(value.id) }
    }

    private fun isDefaultSkuAvailable(product: Product): Boolean {
        return product.skus.any { it.isDefault }
    }

    private fun getAttributeValues(attributes: List<ProductAttribute>, type: ProductAttributeType): List<AttributeValue> {
        return attributes.firstOrNull { it.type == type }?.values.orEmpty()
    }
}
