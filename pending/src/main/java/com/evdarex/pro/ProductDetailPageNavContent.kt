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
 * Holds the screen's state, activity and nav controller so the product detail destination can be
 * built by calling an instance with the animation scope and back stack entry.
 */
class ProductDetailPageNavContent(
  private val uiState: State<UiState>,
  private val activity: ProductDetailPageActivity,
  private val navController: NavHostController,
) {

  /**
   * The opt-in is required because AnimatedContentScope is marked experimental.
   */
  @OptIn(ExperimentalAnimationApi::class)
  @Composable
  operator fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // The State itself is passed, not its value, so the view reads it during its own composition
    // and recomposes on change. The bound references capture activity.viewModel each time this
    // runs, while the lambdas read activity members only when clicked.
    ProductDetailPageView(
      uiState = uiState,
      onBackPressed = { activity.onBackPressed() },
      cartButton = { CartIconButton { activity.startActivity(CartActivity_::class.java) } },
      productDetailPageInteractionArgs = ProductDetailPageInteractionArgs(
        onColorChipSelected = activity.viewModel::onChipClicked,
        plusButtonClicked = activity.viewModel::onPlusClicked,
        minusButtonClicked = activity.viewModel::onMinusClicked,
        onQuantityTextFieldChanged = activity.viewModel::onQuantityTextChanged,
        onColorSelectionChanged = activity.viewModel::onColorSelectionChanged,
        onSizeSelectionChanged = activity.viewModel::onSizeSelectionChanged,
        onFinishSelectionChanged = activity.viewModel::onFinishSelectionChanged,
        onViewCompatibleProductsClickedNonBase = activity.viewModel::onViewCompatibleProductsClickedNonBase,
        onViewCompatibleProductsClicked = activity::onViewCompatibleProductsClicked,
        // Reads the view model's current colour selection at click time
        onAddColorClicked = { activity.onAddColorClicked(activity.viewModel.colorSelectionParams) },
        onAddToCartClicked = activity.viewModel::onAddToCartClicked,
        onKeepShoppingClicked = activity::onKeepShoppingClicked,
        onGoToCheckoutClicked = activity::onGoToCheckoutClicked,
        onAddMultiColorClicked = activity::onAddMultiColorsClicked,
        onCardContainerActionButtonClicked = {
          activity.onEditContainerButtonClicked(
            navController,
          )
        },
        onRemoveContainerButtonClicked = activity.viewModel::onRemoveContainerActionClicked,
        onGreenGuardButtonClicked = { activity.onGreenGuardClicked() },
        onImageClicked = { navController.navigate("image/full-screen") },
        onAddContainerButtonClicked = activity.viewModel::onAddContainerActionClicked,
        onContainerNameChanged = activity.viewModel::onContainerNameChanged,
        onSaveContainerNameClicked = activity.viewModel::onSaveContainerNameClicked,
      ),
    )
  }
}
