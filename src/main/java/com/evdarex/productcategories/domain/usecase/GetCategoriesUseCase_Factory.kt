/*
 * Builds GetCategoriesUseCase instances for Dagger. Each get call fetches the datasource from its
 * Provider and returns a new use case.
 */
package com.evdarex.productcategories.domain.usecase

import com.evdarex.productcategories.domain.repository.ProductCategoryDatasource
import dagger.internal.Factory
import javax.inject.Provider

class GetCategoriesUseCase_Factory(
    private val datasource: Provider<ProductCategoryDatasource>
) : Factory<GetCategoriesUseCase> {
    /**
     * The datasource is resolved only here, at instance creation, not when the factory is built.
     */
    override fun get(): GetCategoriesUseCase = newInstance(datasource.get())

    companion object {
        @JvmStatic
        fun create(datasource: Provider<ProductCategoryDatasource>): GetCategoriesUseCase_Factory =
            GetCategoriesUseCase_Factory(datasource)

        @JvmStatic
        fun newInstance(datasource: ProductCategoryDatasource): GetCategoriesUseCase =
            GetCategoriesUseCase(datasource)
    }
}
