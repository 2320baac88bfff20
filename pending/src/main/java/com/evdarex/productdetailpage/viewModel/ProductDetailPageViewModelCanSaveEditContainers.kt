package com.evdarex.productdetailpage.viewModel

internal class ProductDetailPageViewModelCanSaveEditContainers(
    private val canSaveContainers: Boolean
) : Function1<ProductDetailPageViewModel.EditContainerUiState, ProductDetailPageViewModel.EditContainerUiState> {
    /**
     * Sets copy's first positional parameter, so reordering EditContainerUiState's fields changes
     * what is set.
     */
    override fun invoke(
        state: ProductDetailPageViewModel.EditContainerUiState
    ) = state.copy(
        canSaveContainers
    )
}
