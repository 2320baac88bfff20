package com.evdarex.pro

import android.content.Context
import com.evdarex.pro.di.appComponent
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * The product page's view model, from the app component of the given context.
 */
internal fun productDetailViewModelFactory(context: Context): ProductDetailPageViewModel =
    context.appComponent().entryPointProductDetailPageViewModel()
