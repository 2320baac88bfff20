/*
 * Renders a product detail screen in Jetpack Compose from a UiState read out of a State. A top bar
 * with a QR button and a caller-supplied cart icon always shows first. Below it, the state picks
 * one of four views: loaded content, an error dialog, a loading spinner, or an idle box. Loaded
 * content is a weighted LazyColumn with a single item, followed by an add-to-cart bar that sits
 * below the list. Every user action leaves through a callback in ProductDetailPageInteractionArgs,
 * and reading uiState.value during composition makes the screen recompose when the state changes.
 */
package com.evdarex.productdetailpage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.AnimateVisibility
import com.evdarex.base.compose.MessageDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.Shadow
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.ProductDetailPageInteractionArgs
import com.evdarex.productdetailpage.model.ProductDetailPageUiModel
import com.evdarex.productdetailpage.view.addtocart.AddToCart
import com.evdarex.productdetailpage.view.options.ProductOptionView
import com.evdarex.productdetailpage.view.quantity.ItemQuantityView
import com.evdarex.productdetailpage.view.selectedStore.SelectedStoreView
import com.evdarex.productdetailpage.viewModel.UiState

val ELEVATION = 2.dp

/**
 * @param cartIcon Cart icon content supplied by the caller.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProductDetailPageView(
    uiState: State<UiState>,
    onQrClicked: () -> Unit,
    cartIcon: @Composable RowScope.() -> Unit = {},
    interactionArgs: ProductDetailPageInteractionArgs
) {
    // The same alternateSurface color is also used by the loaded and loading views.
    val backgroundSurface = PlusTheme.plusColors.alternateSurface
    Column(
        Modifier
            // Exposes test tags as resource ids
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .background(backgroundSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(onQrClicked, cartIcon)
        // Binding the state with val lets each branch smart-cast to its subtype. Any UiState not
        // matched above falls to the idle view.
        when (val state = uiState.value) {
            is UiState.ProductLoaded -> {
                state.model.let {
                    ProductDetailPageViewLoaded(it, interactionArgs)
                    // A request error on a loaded model is drawn after the loaded view, so the
                    // dialog appears alongside the content instead of replacing it.
                    HandleErrorState(state.model, interactionArgs)
                }
            }

            is UiState.Error -> {
                // When the exception has no message, this branch composes nothing, so only the top
                // bar is visible.
                state.exception.message?.let { errorMessage ->
                    ErrorProductDetailPageView(
                        errorMessage,
                        interactionArgs.onHideErrorClicked
                    )
                }
            }

            UiState.Loading -> LoadingProductDetailPageView()
            else -> IdleProductDetailPageView()
        }
    }
}

@Composable
private fun HandleErrorState(
    model: ProductDetailPageUiModel,
    args: ProductDetailPageInteractionArgs
) {
    // A non-null requestError opens the error dialog. A null message is passed on as an empty
    // string, so the dialog still appears.
    val productError = model.requestError
    if (productError != null) {
        ErrorProductDetailPageView(productError.message ?: "", args.onHideErrorClicked)
    }
}

@Composable
fun ProductDetailPageViewLoaded(
    uiModel: ProductDetailPageUiModel,
    interactionArgs: ProductDetailPageInteractionArgs
) {
    AnimateVisibility {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(PlusTheme.plusColors.alternateSurface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all height left over after the add-to-cart bar is
            // measured, which keeps that bar at the bottom. All content sits in one item, so it is
            // not split into lazily composed parts.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                state = rememberLazyListState()
            ) {
                item {
                    ProductDetailPageViewLoadedContent(uiModel, interactionArgs)
                }
            }
            AddToCartShadow(uiModel, interactionArgs)
        }
    }
}

@Composable
fun AddToCartShadow(
    uiModel: ProductDetailPageUiModel,
    interactionArgs: ProductDetailPageInteractionArgs
) {
    Shadow {
        // Passes the cart model and the add, keep-shopping and checkout callbacks straight
        // through.
        AddToCart(
            false,
            uiModel.addCartUiModel,
            interactionArgs.onAddCartClicked,
            interactionArgs.onKeepShoppingClicked,
            interactionArgs.onGoToCheckoutClicked
        )
    }
}

@Composable
fun ProductDetailPageViewLoadedContent(
    uiModel: ProductDetailPageUiModel,
    interactionArgs: ProductDetailPageInteractionArgs
) {
    // Wrapping optionsModel in rememberUpdatedState gives ProductOptionView a State that always
    // holds the latest model. The emptiness check below reads that same State.
    val optionsModel = rememberUpdatedState(uiModel.optionsModel)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PdpTopSectionView(
            uiModel.topSectionUiModel, interactionArgs.onFullScreenImageClicked
        )
        // The options section is left out entirely when there are no options.
        if (optionsModel.value.options.isNotEmpty()) {
            ProductOptionView(
                optionsModel,
                interactionArgs.onChipClicked,
                interactionArgs.onAddColorClicked,
                interactionArgs.onBaseSelected
            )
        }
        ProductDetailPageViewLoadedContentBottom(uiModel, interactionArgs)
    }
}

@Composable
fun ProductDetailPageViewLoadedContentBottom(
    uiModel: ProductDetailPageUiModel, interactionArgs: ProductDetailPageInteractionArgs
) {
    // A one-pixel divider separates each section from the next.
    ProductDetailSpacer()
    ItemQuantityView(
        uiModel.quantityUiModel,
        interactionArgs,
        uiModel.addCartUiModel,
        uiModel.showGovFee ?: false,
        interactionArgs.onGovFeeClicked,
        interactionArgs.onHelperIconClicked
    )
    ProductDetailSpacer()
    SelectedStoreView(uiModel.yourSelectedStoreModel, interactionArgs.onSelectedStoreClicked)
    AboutThisItemView(
        uiModel.aboutThisItemUiModel,
        interactionArgs.onDataSheetClicked,
        interactionArgs.onGreenGuardClicked
    )
}

/**
 * cartIcon defaults to an empty lambda, so without a caller-supplied icon only the QR button
 * shows.
 */
@Composable
private fun TopBar(onQrClicked: () -> Unit, cartIcon: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/pageTitle")) {
        ActivityBackButton(testTag = "com.evdarex.probuyplus.release:id/productDetailsPageBackButton")
        TopBarTitle(
            title = stringResource(R.string.product_details),
            testTag = "com.evdarex.probuyplus.release:id/productDetailsPageTitle"
        )
        // The full-width Row with Arrangement.End pushes the QR and cart icons to the right edge
        // after the back button and title.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            QrCodeIcon { onQrClicked() }
            cartIcon()
        }
    }
}

@Composable
private fun QrCodeIcon(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/QRButton"),
        enabled = true
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_base_qr_code),
            contentDescription = null
        )
    }
}

@Composable
fun ProductDetailSpacer() {
    // Draws a 1.dp full-width line in the theme's border color, used as a section divider.
    Spacer(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(PlusTheme.plusColors.border)
    )
}

@Composable
fun ErrorProductDetailPageView(
    errorMessage: String,
    onDismissClicked: () -> Unit
) {
    // showAlert starts false and is passed as isHidden. Dismissing sets it true before calling
    // onDismissClicked. Because remember has no key, a dismissed dialog stays hidden for the life
    // of this call site, even if errorMessage later changes.
    val showAlert = remember { mutableStateOf(false) }
    MessageDialog(
        errorMessage,
        isHidden = showAlert
    ) {
        showAlert.value = true
        onDismissClicked()
    }
}

@Composable
fun LoadingProductDetailPageView() {
    // Fills the screen with the alternate surface color and centers a progress indicator tinted
    // with the theme's secondary color.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            Modifier.align(Alignment.Center),
            color = PlusTheme.colors.secondary
        )
    }
}

@Composable
fun IdleProductDetailPageView() {
    // The idle state composes only an empty Box anchored at the top start.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
    }
}
