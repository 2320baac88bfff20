/*
 * Supplies a ProductStore from a suspend call, with failure wrapped in a Result.
 */
package com.evdarex.baseOrder.domain

import com.evdarex.baseOrder.model.ProductStore

interface ProductStoreProvider {
    suspend fun provide(): Result<ProductStore>
}
