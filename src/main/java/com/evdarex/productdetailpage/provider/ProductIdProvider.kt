/*
 * Returns the product's own id as is; the class is open so it can be subclassed.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.ProductId
import javax.inject.Inject

open class ProductIdProvider @Inject constructor() {
    fun provide(product: Product): ProductId = product.id
}
