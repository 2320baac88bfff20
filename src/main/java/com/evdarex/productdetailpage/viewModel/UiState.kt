/*
 * Holds the product detail screen's state: idle, loading, a loaded UI model, or an error with its
 * cause.
 */
package com.evdarex.productdetailpage.viewModel

import com.evdarex.productdetailpage.model.ProductDetailPageUiModel

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    data class ProductLoaded(val model: ProductDetailPageUiModel) : UiState()
    class Error(val exception: Throwable) : UiState()
}
