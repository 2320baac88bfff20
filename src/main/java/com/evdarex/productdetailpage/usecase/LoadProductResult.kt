package com.evdarex.productdetailpage.usecase

import com.evdarex.baseOrder.model.ProductStore
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuDetail
import java.util.Optional

/**
 * @property product The loaded product information
 * @property details List of SKU details for the product
 * @property initiallySelectedSku The default selected SKU for the product
 * @property store The current store if a store has been selected
 */
data class LoadProductResult(
    val product: Product,
    val details: List<SkuDetail>,
    val initiallySelectedSku: Sku,
    val store: Optional<ProductStore>
)
