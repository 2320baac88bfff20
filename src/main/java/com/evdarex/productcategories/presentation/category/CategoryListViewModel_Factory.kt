/*
 * Builds CategoryListViewModel instances for Dagger from providers of its two use cases.
 */
package com.evdarex.productcategories.presentation.category

import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.usecase.GetCategoriesUseCase
import dagger.internal.Factory
import javax.inject.Provider

class CategoryListViewModel_Factory(
  private val getCategoriesUseCase: Provider<GetCategoriesUseCase>,
  private val analyticsUsecase: Provider<CategoriesAnalyticsUsecase>,
) : Factory<CategoryListViewModel> {
  /**
   * Each call asks both providers again and builds a new view model, so scoping depends only on
   * the providers.
   */
  override fun `get`(): CategoryListViewModel = newInstance(getCategoriesUseCase.get(),
      analyticsUsecase.get())

  public companion object {
    // Wraps the given providers without resolving them.
    @JvmStatic
    public fun create(getCategoriesUseCase: Provider<GetCategoriesUseCase>,
        analyticsUsecase: Provider<CategoriesAnalyticsUsecase>): CategoryListViewModel_Factory =
        CategoryListViewModel_Factory(getCategoriesUseCase, analyticsUsecase)

    // Calls the constructor directly with already-resolved dependencies.
    @JvmStatic
    public fun newInstance(getCategoriesUseCase: GetCategoriesUseCase,
        analyticsUsecase: CategoriesAnalyticsUsecase): CategoryListViewModel =
        CategoryListViewModel(getCategoriesUseCase, analyticsUsecase)
  }
}
