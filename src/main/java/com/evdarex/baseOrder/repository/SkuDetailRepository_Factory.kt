/*
 * Supplies SkuDetailRepository instances to Dagger. create wraps the service and mapper providers
 * into a factory. Each get call resolves both providers and builds a repository through
 * newInstance.
 */
package com.evdarex.baseOrder.repository

import com.evdarex.pro.data.product.datasource.network.ProductApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper
import dagger.internal.Factory
import javax.inject.Provider

public class SkuDetailRepository_Factory(
    private val productApiService: Provider<ProductApiService>,
    private val productResponseMapper: Provider<SkuDetailResponseMapper>,
) : Factory<SkuDetailRepository> {
    /**
     * Providers are read again on every call, so the bindings' scopes decide whether the service
     * and mapper are shared between repositories.
     */
    override fun `get`(): SkuDetailRepository =
        newInstance(productApiService.`get`(), productResponseMapper.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            productApiService: Provider<ProductApiService>,
            productResponseMapper: Provider<SkuDetailResponseMapper>,
        ): SkuDetailRepository_Factory = SkuDetailRepository_Factory(productApiService,
                productResponseMapper)

        // Builds a repository from dependencies that are already resolved, without going through
        // any provider.
        @JvmStatic
        public fun newInstance(productApiService: ProductApiService,
            productResponseMapper: SkuDetailResponseMapper): SkuDetailRepository =
            SkuDetailRepository(productApiService, productResponseMapper)
    }
}
