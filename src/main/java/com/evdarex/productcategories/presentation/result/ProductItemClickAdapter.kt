package com.evdarex.productcategories.presentation.result

import com.evdarex.productcategories.domain.model.Product

// Forwards a clicked product together with its category name.
internal class ProductItemClickAdapter(
    private val onItemClick: (Pair<Product, String>) -> Unit,
    private val categoryName: String
) : (Product) -> Unit {
    override fun invoke(item: Product) {
        // The category name is fixed at construction, so every click pairs the product with it.
        onItemClick(item to categoryName)
    }
}
