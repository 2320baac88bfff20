/*
 * Holds fixed composable lambdas that draw the add-to-cart area from hard-coded models with empty
 * callbacks. Four lambdas each build AddToCart for one AddCartUiModel case, always with
 * enableButtonsAndCounter set to false. A matching lambda then passes each of them as content to
 * Shadow. lambda_5 draws KeepShoppingAndCheckoutButtons on its own, and no lambda keeps any state.
 */
package com.evdarex.productdetailpage.view.addtocart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evdarex.base.compose.Shadow
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.PriceModel

/**
 * Keeps the lambdas as vals of one object, so each is built once and the same instance is used
 * wherever it is referenced.
 */
internal object ComposableSingletonsAddToCartKt {
    /**
     * Loading case: shows $149.24 (amount 149.24, no savings), with canEnableButton, isLoading and
     * the no-dealer modal flag all true.
     */
    internal val lambda_1: @Composable (modifier: Modifier) -> Unit = { modifier: Modifier ->
        com.evdarex.productdetailpage.view.addtocart.AddToCart(
            uiModel = AddCartUiModel.AddToCartWithPrice(
                price = PriceModel(
                    display = "$149.24",
                    amount = 149.24,
                    savingsAmount = 0.0
                ),
                canEnableButton = true,
                isLoading = true,
                showModalForNoDealerIsLinkedYet = true
            ),
            onInteractionWithNoDealerLinkedYet = {},
            onDeliveryOptionsClick = {},
            onAddToCartClick = {},
            enableButtonsAndCounter = false,
        )
    }

    /**
     * Draws lambda_1 inside Shadow, which takes the Modifier-taking lambda as its content.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Shadow(
            content = lambda_1
        )
    }

    /**
     * Case with no price, where the model is CallForAvailability.
     */
    internal val lambda_3: @Composable (modifier: Modifier) -> Unit = { modifier: Modifier ->
        com.evdarex.productdetailpage.view.addtocart.AddToCart(
            uiModel = AddCartUiModel.CallForAvailability,
            onInteractionWithNoDealerLinkedYet = {},
            onDeliveryOptionsClick = {},
            onAddToCartClick = {},
            enableButtonsAndCounter = false,
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Shadow(
            content = lambda_3
        )
    }

    /**
     * The only lambda not wrapped in Shadow; both button handlers do nothing when clicked.
     */
    internal val lambda_5: @Composable () -> Unit = {
        KeepShoppingAndCheckoutButtons(
            onKeepShoppingClick = {},
            onCheckoutClick = {},
        )
    }

    /**
     * Case where the model is DownloadingNewPrice, so no price is supplied.
     */
    internal val lambda_6: @Composable (modifier: Modifier) -> Unit = { modifier: Modifier ->
        com.evdarex.productdetailpage.view.addtocart.AddToCart(
            uiModel = AddCartUiModel.DownloadingNewPrice,
            onInteractionWithNoDealerLinkedYet = {},
            onDeliveryOptionsClick = {},
            onAddToCartClick = {},
            enableButtonsAndCounter = false,
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        Shadow(
            content = lambda_6
        )
    }

    /**
     * Same price as lambda_1, but isLoading and the no-dealer modal flag are false, so these two
     * booleans alone tell the cases apart.
     */
    internal val lambda_8: @Composable (modifier: Modifier) -> Unit = { modifier: Modifier ->
        com.evdarex.productdetailpage.view.addtocart.AddToCart(
            uiModel = AddCartUiModel.AddToCartWithPrice(
                price = PriceModel(
                    display = "$149.24",
                    amount = 149.24,
                    savingsAmount = 0.0
                ),
                canEnableButton = true,
                isLoading = false,
                showModalForNoDealerIsLinkedYet = false
            ),
            onInteractionWithNoDealerLinkedYet = {},
            onDeliveryOptionsClick = {},
            onAddToCartClick = {},
            enableButtonsAndCounter = false,
        )
    }

    /**
     * Wraps lambda_8 in Shadow, just as lambda_2, lambda_4 and lambda_7 wrap theirs.
     */
    internal val lambda_9: @Composable () -> Unit = {
        Shadow(
            content = lambda_8
        )
    }
}
