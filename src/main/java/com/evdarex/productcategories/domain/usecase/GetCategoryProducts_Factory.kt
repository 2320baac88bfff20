/*
 * Builds GetCategoryProducts instances for Dagger. Each get call fetches the datasource from its
 * Provider and returns a new instance.
 */
package com.evdarex.productcategories.domain.usecase

import com.evdarex.productcategories.domain.repository.ProductCategoryDatasource
import dagger.internal.Factory
import javax.inject.Provider

class GetCategoryProducts_Factory(
    private val datasource: Provider<ProductCategoryDatasource>
) : Factory<GetCategoryProducts> {
    /**
     * The datasource is resolved only here, at instance creation, not when the factory is built.
     */
    override fun get(): GetCategoryProducts = newInstance(datasource.get())

    companion object {
        @JvmStatic
        fun create(datasource: Provider<ProductCategoryDatasource>): GetCategoryProducts_Factory =
            GetCategoryProducts_Factory(datasource)

        @JvmStatic
        fun newInstance(datasource: ProductCategoryDatasource): GetCategoryProducts =
            GetCategoryProducts(datasource)
    }
}
