/*
 * Lists the given SKU plus, for products with container sizes, every product SKU that shares its
 * attributes of the types product.getRemainingSelectableTypes returns for Size.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuAttribute
import javax.inject.Inject

open class SizeVariantsProvider @Inject constructor() {

    fun getSizeVariants(product: Product, sku: Sku): List<Sku> {
        // mutableSetOf keeps insertion order, so the given SKU stays first and equal SKUs found
        // later are not repeated.
        val result = mutableSetOf(sku)
        if (product.hasContainerSizes()) {
            val selectableSkuTypes = product.getRemainingSelectableTypes(ProductAttributeType.Size)
            val skuAttributes = sku.skuAttributes.findByType(selectableSkuTypes)
            // If no attribute matches those types, the list is empty, containsAll is true, and
            // every SKU of the product is added.
            result.addAll(product.skus.containsAll(skuAttributes))
        }
        return result.toList()
    }

    private fun List<SkuAttribute>.findByType(
        types: Collection<ProductAttributeType>
    ) = filter { skuAttribute -> skuAttribute.type in types }

    private fun List<Sku>.containsAll(skuAttributes: List<SkuAttribute>) = filter {
        it.skuAttributes.containsAll(skuAttributes)
    }
}
