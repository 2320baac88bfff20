/*
 * Supplies the results grid view model on each call by asking the categories component, fetched
 * through Components.get, to provide it.
 */
package com.evdarex.productcategories.presentation.result

import android.content.Context
import com.evdarex.pro.di.Components
import com.evdarex.productcategories.CategoriesComponent

internal object ProductResultsViewModelFactory :
    Function1<Context, ProductsResultsGridViewModel> {
  override fun invoke(context: Context): ProductsResultsGridViewModel =
      Components.get(CategoriesComponent::class.java).productsGridViewModel()
}
