/*
 * Dagger factory that holds Providers for the two constructor dependencies and builds a new
 * ProductCategoryDatasourceImpl on each get(). create wraps Providers, and newInstance takes ready
 * instances.
 */
package com.evdarex.productcategories.data.network

import com.evdarex.productcategories.data.network.service.CategoryService
import com.evdarex.productcategories.util.ProfileProvider
import dagger.internal.Factory
import javax.inject.Provider

class ProductCategoryDatasourceImpl_Factory(
  private val categoryService: Provider<CategoryService>,
  private val profileProvider: Provider<ProfileProvider>,
) : Factory<ProductCategoryDatasourceImpl> {
  /**
   * Each call pulls from both Providers and constructs a fresh datasource.
   */
  override fun get(): ProductCategoryDatasourceImpl =
      newInstance(categoryService.get(),
      profileProvider.get())

  companion object {
    // @JvmStatic exposes these as static methods for Java callers.
    @JvmStatic
    fun create(categoryService: Provider<CategoryService>,
        profileProvider: Provider<ProfileProvider>):
        ProductCategoryDatasourceImpl_Factory = ProductCategoryDatasourceImpl_Factory(categoryService,
        profileProvider)

    @JvmStatic
    fun newInstance(categoryService: CategoryService, profileProvider: ProfileProvider):
        ProductCategoryDatasourceImpl = ProductCategoryDatasourceImpl(categoryService,
        profileProvider)
  }
}
