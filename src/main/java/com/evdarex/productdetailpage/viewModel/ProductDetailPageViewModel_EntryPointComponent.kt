/*
 * Lets any holder of the app-scoped component ask it directly for a product detail view model.
 */
package com.evdarex.productdetailpage.viewModel

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface ProductDetailPageViewModel_EntryPointComponent {
  public fun entryPointProductDetailPageViewModel(): ProductDetailPageViewModel
}
