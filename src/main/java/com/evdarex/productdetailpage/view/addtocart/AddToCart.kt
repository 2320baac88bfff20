/*
 * Renders the add-to-cart bar at the bottom of a product detail screen in Jetpack Compose,
 * choosing a layout from the AddCartUiModel case. A priced model goes through AddToCartWithPrice,
 * BottomButtonsRow and BottomButtonOptions, which show either the add-to-cart button (or a loading
 * label) beside the price, or a keep-shopping and checkout pair. The model's
 * isIndicateProgressActive and stopAddToCartProgress flags together pick between those two
 * layouts. Callers own all state and callbacks; nothing here is remembered across recompositions.
 * The previews at the end feed fixed models through AddToCart to show each branch.
 */
package com.evdarex.productdetailpage.view.addtocart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.LoadingLabel
import com.evdarex.base.compose.OutlineButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.view.quantity.ProPlusPriceTag
import com.evdarex.productdetailpage.R

@Composable
fun AddToCart(
    indicateProgress: Boolean,
    model: AddCartUiModel,
    onSubmitClicked: () -> Unit,
    onKeepShoppingClicked: () -> Unit,
    onCheckoutClicked: () -> Unit
) {
    // Any AddCartUiModel case not matched here falls to the else branch and draws nothing, so the
    // bar takes no space.
    when (model) {
        is AddCartUiModel.AddToCartWithPrice -> {
            AddToCartWithPrice(
                model,
                indicateProgress,
                onSubmitClicked,
                onKeepShoppingClicked,
                onCheckoutClicked
            )
        }

        AddCartUiModel.CallForAvailability -> CallForAvailability()
        AddCartUiModel.DownloadingNewPrice -> LoadPriceView()
        else -> Unit
    }
}

@Composable
private fun AddToCartWithPrice(
    price: AddCartUiModel.AddToCartWithPrice,
    indicateProgress: Boolean,
    onSubmitClicked: () -> Unit,
    onKeepShoppingClicked: () -> Unit,
    onCheckoutClicked: () -> Unit
) {
    // This is true only when both flags are false. For example, isIndicateProgressActive=true with
    // stopAddToCartProgress=false gives false, so AddCartContainer shows a running loading label.
    // Both flags false gives true, so the keep-shopping and checkout buttons replace the add
    // button.
    BottomButtonsRow(
        isAddedToCart = !price.stopAddToCartProgress && !price.isIndicateProgressActive,
        indicateProgress = indicateProgress,
        onSubmitClicked = onSubmitClicked,
        onKeepShoppingClicked = onKeepShoppingClicked,
        onCheckoutClicked = onCheckoutClicked,
        price = price
    )
}

@Composable
private fun BottomButtonsRow(
    isAddedToCart: Boolean,
    indicateProgress: Boolean,
    onSubmitClicked: () -> Unit,
    onKeepShoppingClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    price: AddCartUiModel.AddToCartWithPrice
) {
    // The height is applied before the padding, so the 80dp row keeps 48dp for its content after
    // 16dp is taken from each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BottomButtonOptions(
            isAddedToCart = isAddedToCart,
            indicateProgress = indicateProgress,
            onSubmitClicked = onSubmitClicked,
            onKeepShoppingClicked = onKeepShoppingClicked,
            onCheckoutClicked = onCheckoutClicked,
            price = price
        )
    }
}

@Composable
private fun RowScope.BottomButtonOptions(
    isAddedToCart: Boolean,
    indicateProgress: Boolean,
    onSubmitClicked: () -> Unit,
    onKeepShoppingClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    price: AddCartUiModel.AddToCartWithPrice
) {
    // Only one of the two layouts is composed at a time. Switching branches drops the other
    // layout's composables rather than hiding them.
    if (isAddedToCart) {
        KeepShoppingAndCheckoutButtons(
            onKeepShoppingClicked = onKeepShoppingClicked,
            onCheckoutClicked = onCheckoutClicked
        )
    } else {
        // This width and side padding go to whichever of the button or the loading label
        // AddCartContainer draws, so both fill the same 225dp slot.
        AddCartContainer(
            price = price,
            indicateProgress = indicateProgress,
            onSubmitClicked = onSubmitClicked,
            modifier = Modifier
                .width(225.dp)
                .padding(start = 8.dp, end = 8.dp)
        )
    }
}

@Composable
fun LoadPriceView() {
    // The height matches BottomButtonsRow's 80dp, so swapping between this spinner and the priced
    // bar keeps the bar's height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
            color = MaterialTheme.colors.secondary,
            strokeWidth = 5.dp
        )
    }
}

@Composable
private fun RowScope.AddCartContainer(
    price: AddCartUiModel.AddToCartWithPrice,
    indicateProgress: Boolean,
    onSubmitClicked: () -> Unit,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Here isIndicateProgressActive alone picks the label or the button. stopAddToCartProgress
        // only tells the label whether to stop, so with both flags true a stopped label shows.
        if (price.isIndicateProgressActive) {
            AddToCartProgress(price.stopAddToCartProgress, modifier)
        } else {
            // The button's enabled state follows the model's isAddToCartActive. The separate
            // indicateProgress argument comes straight from AddToCart and controls only the
            // button's own progress display.
            PrimaryTextButton(
                modifier = modifier.testTag("com.evdarex.probuyplus.release:id/addToCartButton"),
                text = stringResource(id = R.string.product_add_to_cart),
                enabled = price.isAddToCartActive,
                indicateProgress = indicateProgress,
                onClick = onSubmitClicked
            )
        }
        // weight(1f) gives the price column whatever width the fixed 225dp slot leaves, and the
        // text is end-aligned inside it so the price hugs the right edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProPlusPriceTag(align = TextAlign.End)
            // textValue is shown exactly as given, with no formatting here. Its colour is greyed
            // whenever add-to-cart is inactive, so the price and the disabled button read alike.
            Text(
                text = price.price.textValue,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("com.evdarex.probuyplus.release:id/productPriceTag"),
                textAlign = TextAlign.End,
                style = PlusTheme.typography.h1.copy(
                    color = getPriceColor(price.isAddToCartActive)
                )
            )
        }
    }
}

/**
 * This is a thin pass-through to LoadingLabel, and it is public so other screens can reuse the
 * same label with their own modifier.
 */
@Composable
fun AddToCartProgress(
    stopProgress: Boolean,
    modifier: Modifier
) {
    LoadingLabel(
        modifier = modifier,
        stopProgress = stopProgress
    )
}

@Composable
private fun CallForAvailability() {
    // With enabled=false and no onClick, this button works only as a message. The two padding
    // calls add up to 16dp on every side.
    PrimaryTextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .padding(top = 16.dp, bottom = 16.dp),
        text = stringResource(id = R.string.product_call_for_availability),
        enabled = false
    )
}

/**
 * The choice has only two outcomes: the theme's primary colour when add-to-cart is active, and
 * disabledGrey otherwise.
 */
@Composable
private fun getPriceColor(isAddToCartActive: Boolean) =
    if (isAddToCartActive) {
        PlusTheme.colors.primary
    } else {
        PlusTheme.plusColors.disabledGrey
    }

private val SMALL_FONT_SIZE = 12.sp
private val REGULAR_FONT_SIZE = 14.sp
/**
 * This width is compared in dp against screenWidthDp with a strict less-than. For example, 320
 * picks 12sp, while exactly 360 already picks 14sp.
 */
private const val SMALL_SCREEN_WIDTH = 360

@Composable
fun KeepShoppingAndCheckoutButtons(
    onKeepShoppingClicked: () -> Unit,
    onCheckoutClicked: () -> Unit
) {
    // Narrow screens get a smaller label font
    val configuration = LocalConfiguration.current
    // LocalConfiguration is read during composition, so a width change that recomposes this
    // function also recomputes the font size.
    val fontSize = if (configuration.screenWidthDp < SMALL_SCREEN_WIDTH) {
        SMALL_FONT_SIZE
    } else {
        REGULAR_FONT_SIZE
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons take weight(1f), so they split the row's width equally after the 8dp
        // spacer. The row's intrinsic max height lets the outline button stretch to the tallest
        // child.
        OutlineButton(
            stringResource(R.string.keep_shopping_button),
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/keepShoppingButton"),
            fontSize = fontSize,
            onKeepShoppingClicked
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The checkout button gets no fontSize, so only the keep-shopping label shrinks on narrow
        // screens.
        PrimaryTextButton(
            modifier = Modifier
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/checkoutButton"),
            text = stringResource(R.string.checkout_button),
            onClick = onCheckoutClicked
        )
    }
}

/**
 * Its toString gives the text "149.24", which the previews use as both the shown text and the
 * numeric value.
 */
private const val PREVIEW_PRICE = 149.24

@Preview
@Composable
fun AddToCartPreview() {
    PlusTheme {
        // Both flags are false here, so isAddedToCart is true and this preview shows the
        // keep-shopping and checkout pair, not the price.
        AddToCart(
            indicateProgress = false,
            model = AddCartUiModel.AddToCartWithPrice(
                isAddToCartActive = true,
                price = PriceModel(
                    textValue = PREVIEW_PRICE.toString(),
                    value = PREVIEW_PRICE,
                    priceTypeCodes = 0.0
                ),
                isIndicateProgressActive = false,
                stopAddToCartProgress = false
            ),
            onSubmitClicked = { },
            onKeepShoppingClicked = { },
            onCheckoutClicked = { }
        )
    }
}

@Preview
@Composable
fun CallForAvailabilityPreview() {
    PlusTheme {
        AddToCart(
            indicateProgress = false,
            model = AddCartUiModel.CallForAvailability,
            onSubmitClicked = { },
            onKeepShoppingClicked = { },
            onCheckoutClicked = { }
        )
    }
}

@Preview
@Composable
fun KeepShoppingAndCheckoutButtonsPreview() {
    PlusTheme {
        // Both flags are true here, which makes isAddedToCart false. The preview therefore shows
        // AddCartContainer with a stopped loading label and the price.
        AddToCart(
            indicateProgress = false,
            model = AddCartUiModel.AddToCartWithPrice(
                isAddToCartActive = true,
                price = PriceModel(
                    textValue = PREVIEW_PRICE.toString(),
                    value = PREVIEW_PRICE,
                    priceTypeCodes = 0.0
                ),
                isIndicateProgressActive = true,
                stopAddToCartProgress = true
            ),
            onSubmitClicked = { },
            onKeepShoppingClicked = { },
            onCheckoutClicked = { }
        )
    }
}

@Preview
@Composable
fun DownloadingNewPricePreview() {
    PlusTheme {
        // This model reaches LoadPriceView and shows only the centred spinner.
        AddToCart(
            indicateProgress = false,
            model = AddCartUiModel.DownloadingNewPrice,
            onSubmitClicked = { },
            onKeepShoppingClicked = { },
            onCheckoutClicked = { }
        )
    }
}

@Preview(widthDp = 200)
@Composable
fun SmallScreenPreview() {
    PlusTheme {
        // The model is the same as in the preview above, so it also routes to AddCartContainer.
        // The narrow 200dp width therefore exercises the fixed 225dp slot rather than the
        // small-font branch.
        AddToCart(
            indicateProgress = false,
            model = AddCartUiModel.AddToCartWithPrice(
                isAddToCartActive = true,
                price = PriceModel(
                    textValue = PREVIEW_PRICE.toString(),
                    value = PREVIEW_PRICE,
                    priceTypeCodes = 0.0
                ),
                isIndicateProgressActive = true,
                stopAddToCartProgress = true
            ),
            onSubmitClicked = { },
            onKeepShoppingClicked = { },
            onCheckoutClicked = { }
        )
    }
}
