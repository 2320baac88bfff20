/*
 * Renders the product detail screen as a navigation destination and routes every user interaction
 * out of it. The class keeps the shared UI state, the hosting activity and the navigation
 * controller, and its invoke operator passes them into ProductDetailPageView. Each callback goes
 * to one of three targets: the activity's view model, the activity itself, or the navigation
 * controller for in-graph moves such as the full-screen image route.
 */
package com.evdarex.pro

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evdarex.pro.app.cart.CartIconButton
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.productdetailpage.model.ProductDetailPageInteractionArgs
import com.evdarex.productdetailpage.view.ProductDetailPageView
import com.evdarex.productdetailpage.viewModel.UiState

/**
 * uiState is handed down as a State object, not as a value, so reads happen inside
 * ProductDetailPageView and follow each new UiState.
 */
class ProductDetailPageNavContent(
  private val uiState: State<UiState>,
  private val activity: ProductDetailPageActivity,
  private val navController: NavHostController,
) {

  /**
   * The operator form lets an instance be called like a composable function, with the signature
   * that navigation destination content expects.
   */
  @OptIn(ExperimentalAnimationApi::class)
  @Composable
  operator fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // Bound references such as activity.viewModel::onChipClicked capture the view model when this
    // runs. The lambdas instead read activity or activity.viewModel when they are called.
    ProductDetailPageView(
      uiState = uiState,
      onQrClicked = { activity.onQrClicked() },
      cartIcon = { CartIconButton { activity.startActivity(CartActivity_::class.java) } },
      interactionArgs = ProductDetailPageInteractionArgs(
        onChipClicked = activity.viewModel::onChipClicked,
        onPlusClicked = activity.viewModel::onPlusClicked,
        onMinusClicked = activity.viewModel::onMinusClicked,
        onQuantityChanged = activity.viewModel::onQuantityTextChanged,
        // The size id and quantity stay unparsed strings here.
        onPlusContainerClicked = activity.viewModel::onPlusContainerClicked,
        onMinusContainerClicked = activity.viewModel::onMinusContainerClicked,
        onQuantityContainerChanged = activity.viewModel::onContainerQuantityTextChanged,
        onContainerSelected = activity.viewModel::onContainerSelected,
        // Data sheet and store taps go to the activity, not the view model.
        onDataSheetClicked = { activity.onDataSheetClicked(it) },
        onSelectedStoreClicked = { activity.onSelectedStoreClicked() },
        // Reads the view model's current colour selection at click time
        onAddColorClicked = { activity.onAddColorClicked(activity.viewModel.getColorSelectionParams()) },
        onAddCartClicked = activity.viewModel::onAddToCartClicked,
        onKeepShoppingClicked = { activity.onKeepShoppingClicked() },
        onGoToCheckoutClicked = { activity.onGoToCheckoutClicked() },
        onFullScreenImageClicked = { navController.navigate(ROUTE_FULL_SCREEN) },
        onHelperIconClicked = activity.viewModel::onHelperClicked,
        onEditButtonClicked = {
          activity.onEditContainerButtonClicked(
            navController,
          )
        },
        onHideErrorClicked = activity.viewModel::onHideErrorClicked,
        onGreenGuardClicked = { activity.onGreenGuardClicked() },
        onBaseSelected = activity.viewModel::onBaseSelected,
        onGovFeeClicked = activity.viewModel::navigateToGovFeeSite,
      ),
    )
  }
}
