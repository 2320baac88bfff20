/*
 * Holds six composable lambdas as internal mutable properties of a singleton, each drawing one
 * fixed state of the quantity UI. The first draws OnSaleText alone. The other five call
 * ItemQuantityView with EMPTY interactions, a full-width quantity editor, a no-op onEvent and an
 * empty trailing lambda. They differ only in the quantity model and the add-to-cart button state.
 * No state passes between the lambdas, so each can be used alone and in any order.
 */
package com.evdarex.productdetailpage.view.quantity

import androidx.compose.runtime.Composable
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.productdetailpage.model.ProductDetailPageInteractionArgs
import java.util.Optional
import com.evdarex.pro.data.product.entity.UnitOfMeasure

// Shared composable content used by the quantity view and its previews.
object ComposableSingletonsPdpQuantityViewKt {

    /**
     * OnSaleText gets no arguments, so what it shows depends only on its own defaults.
     */
    internal var lambda_1: @Composable () -> Unit = @Composable {
        OnSaleText()
    }

    internal var lambda_2: @Composable () -> Unit = @Composable {
        // with makes ProdQuantityViewPreview the receiver, so its members can be used unqualified
        // inside this block.
        with(ProdQuantityViewPreview) {
            // Builds a Single model inline: quantity 1, no price per unit of measure, no image,
            // and content flagged as unavailable. It is paired with the DownloadingNewPrice button
            // state.
            ItemQuantityView(
                quantityUiModel = QuantityUiModel.Single(
                    qty = 1,
                    price = PRICE_X_1,
                    pricePer = PRICE_PER_SIZE,
                    pricePerUoM = Optional.empty(),
                    avlToOrder = "Available to Order",
                    avlToOrderHelpDesc = "status description",
                    avlToOrderHelpMsg = "status help message",
                    priceBeforeDiscount = Optional.of("151-8323"),
                    isAddToCartBtnEnabled = true,
                    showPricePer = true,
                    image = Optional.empty(),
                    isContentUnavailable = Optional.of(true)
                ),
                interactions = ProductDetailPageInteractionArgs.EMPTY,
                addCartButtonModel = AddCartUiModel.DownloadingNewPrice,
                editQuantityAsFullWidth = true,
                onEvent = { /* do no op */ },
            ) {}
        }
    }

    /**
     * This lambda takes a prebuilt mock model and is the only one here using the
     * CallForAvailability button state.
     */
    internal var lambda_3: @Composable () -> Unit = @Composable {
        ItemQuantityView(
            quantityUiModel = quantitySingleMock,
            interactions = ProductDetailPageInteractionArgs.EMPTY,
            addCartButtonModel = AddCartUiModel.CallForAvailability,
            editQuantityAsFullWidth = true,
            onEvent = { /* do no op */ },
        ) {}
    }

    internal var lambda_4: @Composable () -> Unit = @Composable {
        // Passes 3 to createSingle; the other arguments match lambda_4's neighbours.
        ItemQuantityView(
            quantityUiModel = createSingle(3),
            interactions = ProductDetailPageInteractionArgs.EMPTY,
            addCartButtonModel = AddCartUiModel.DownloadingNewPrice,
            editQuantityAsFullWidth = true,
            onEvent = { /* do no op */ },
        ) {}
    }

    internal var lambda_5: @Composable () -> Unit = @Composable {
        ItemQuantityView(
            quantityUiModel = with(ProdQuantityViewPreview) {
                // Asks the preview factory for quantity 5 in quarts; lambda_6 calls the same
                // factory with its defaults, so the two differ only in these arguments.
                createPreviewQuantityUiModel(qty = 5, unitOfMeasure = UnitOfMeasure.QUART)
            },
            interactions = ProductDetailPageInteractionArgs.EMPTY,
            addCartButtonModel = AddCartUiModel.DownloadingNewPrice,
            editQuantityAsFullWidth = true,
            onEvent = { /* do no op */ },
        ) {}
    }

    internal var lambda_6: @Composable () -> Unit = @Composable {
        ItemQuantityView(
            quantityUiModel = with(ProdQuantityViewPreview) {
                createPreviewQuantityUiModel()
            },
            interactions = ProductDetailPageInteractionArgs.EMPTY,
            addCartButtonModel = AddCartUiModel.DownloadingNewPrice,
            editQuantityAsFullWidth = true,
            onEvent = { /* do no op */ },
        ) {}
    }
}
