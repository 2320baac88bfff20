package com.evdarex.pro

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.productdetailpage.view.ErrorProductDetailPageView
import com.evdarex.productdetailpage.view.IdleProductDetailPageView
import com.evdarex.productdetailpage.view.quantity.ProductContainerView
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel
import com.evdarex.productdetailpage.viewModel.UiState

internal class ProductDetailPageActivitySetProductDetailPagEditContainersView1(
    private val uiState: State<UiState>,
    private val editContainerState: State<ProductDetailPageViewModel.EditContainerUiState>,
    private val activity: ProductDetailPageActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        // Reading the State here makes this composable recompose on changes, and the local val
        // lets the is branches smart-cast.
        val state = uiState.value
        // An error with a null message renders nothing. ProductLoaded expects a Containerized
        // quantity model, and any other subtype throws ClassCastException. A null showGovFee
        // counts as false.
        when(state) {
            UiState.Idle -> IdleProductDetailPageView()
            // Loading and any other state render nothing.
            UiState.Loading -> {}
            is UiState.Error -> state.exception.message?.let { message ->
                ErrorProductDetailPageView(
                    message,
                    ProductDetailPageActivitySetProductDetailPagEditContainersView1_1_1(activity.viewModel)
                )
            }
            is UiState.ProductLoaded -> ProductContainerView(
                editContainerState.value,
                state.model.quantityUiModel as QuantityUiModel.Containerized,
                activity.ProductContainerViewInfoHelper(navController),
                state.model.showGovFee?:false,
                ProductDetailPageActivitySetProductDetailPagEditContainersView1_2(activity.viewModel),
                ProductDetailPageActivitySetProductDetailPagEditContainersView1_3(activity.viewModel)
            )
            else -> {}
        }
    }
}
