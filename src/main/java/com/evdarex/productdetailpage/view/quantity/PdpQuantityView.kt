/*
 * Renders the quantity section of a product detail page in Compose. ItemQuantityView lays out a
 * title, a quantity selector row, and a details block chosen by the QuantityUiModel subtype. The
 * model and the callbacks from ProductDetailPageInteractionArgs flow down through ItemQuantityRow
 * and QuantityViewType to leaf composables, and user events flow back up only through those
 * lambdas. No state is held here: every composable redraws from its arguments, and the card shows
 * a loading view while a new price downloads. Preview fixtures and previews in light and night
 * modes sit at the end.
 */
package com.evdarex.productdetailpage.view.quantity

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUnitOfMeasure
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.baseOrder.view.quantity.ChangeItemQuantitySelector
import com.evdarex.baseOrder.view.quantity.ItemPriceText
import com.evdarex.baseOrder.view.quantity.ProPlusPriceTag
import com.evdarex.baseOrder.view.quantity.QuantityConfig
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.ProductDetailPageInteractionArgs
import com.evdarex.productdetailpage.model.factory.ImageRequestFactory
import com.evdarex.productdetailpage.view.ELEVATION
import com.evdarex.productdetailpage.view.addtocart.LoadPriceView
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * This public constant is the test tag on the text inside HelperButton's info sheet, so UI tests
 * can find that text by this exact value.
 */
const val PICKUP_DATE_INFO_TEXT_TAG = "com.evdarex.probuyplus.release:id/pickupDateInfoText"

//On Sale Unavailable
internal val quantitySingleMock = QuantityUiModel.Single(
    quantity = 2,
    price = ProdQuantityViewPreview.PRICE_X_2,
    pricePerSize = ProdQuantityViewPreview.PRICE_PER_SIZE,
    urlImage = Optional.empty(),
    status = "Not available",
    statusDescription = "status description",
    statusHelpMessage = "status help message",
    salesNumber = Optional.of("151-8323"),
    isAvailable = false,
    canAddToCart = false,
    isOnSale = true,
    quantityUnitOfMeasure = Optional.of(QuantityUnitOfMeasure(UnitOfMeasure.GALLON, 1.0)),
    hasPaintCareFee = Optional.of(true)
)

/**
 * Wraps a section in a full-width column. The background is applied before the padding, so the
 * colour fills the 16dp side and 24dp top and bottom margins as well as the content. Children
 * stack from the top-start in call order.
 */
@Composable
fun PdpSectionColumn(
    backgroundColor: Color = PlusTheme.plusColors.alternateSurface, content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = { content() },
    )
}

/**
 * Shows the title in upper case in the primary colour, with a 24dp gap below it. Callers pass
 * their own test tag so each section header can be found separately.
 */
@Composable
fun Title(
    title: String, testTag: String = ""
) {
    Text(
        text = title.uppercase(),
        modifier = Modifier
            .padding(bottom = 24.dp)
            .testTag(testTag),
        lineHeight = 4.3.sp,
        style = PlusTheme.typography.h3.copy(
            color = PlusTheme.colors.primary
        ),
    )
}

/**
 * Entry point for the quantity section. It emits the children of one section column in a fixed
 * order: the title, then the selector row, then the type-specific details. The minus, plus,
 * quantity-changed, container and helper callbacks are taken from interactionArgs, not passed one
 * by one.
 */
@Composable
fun ItemQuantityView(
    model: QuantityUiModel,
    interactionArgs: ProductDetailPageInteractionArgs,
    addToCartModel: AddCartUiModel,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    PdpSectionColumn {
        Title(
            stringResource(R.string.quantity),
            "com.evdarex.probuyplus.release:id/quantityHeader",
        )
        // The row gets the raw interaction lambdas, so selector events go straight to the page's
        // handlers without any wrapping here.
        ItemQuantityRow(
            model = model,
            onMinusClick = interactionArgs.onMinusClicked,
            onPlusClick = interactionArgs.onPlusClicked,
            onQuantityChanged = interactionArgs.onQuantityChanged,
            onContainerSelected = interactionArgs.onContainerSelected,
            onHelperIconClicked = interactionArgs.onHelperIconClicked,
        )

        // The positional onGovFeeClicked after the named showGovFee compiles only because
        // showGovFee sits in its declared fourth slot. If the parameter order of QuantityViewType
        // changes, this call must switch to named arguments.
        QuantityViewType(
            model,
            interactionArgs,
            addToCartModel,
            showGovFee = showGovFee,
            onGovFeeClicked,
            onSheetShown = onSheetShown
        )
    }
}

/**
 * Chooses the details block by model subtype. Single gets the full-screen image callback and
 * Containerized gets the edit callback instead. RecentOrder emits nothing, so that section shows
 * only the title and the selector row. Whatever is emitted lands in the caller's section column,
 * below the row.
 */
@Composable
private fun QuantityViewType(
    model: QuantityUiModel,
    quantityViewInteractionArgs: ProductDetailPageInteractionArgs,
    addToCartModel: AddCartUiModel,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    when (model) {
        is QuantityUiModel.Single -> ItemDetails(
            model = model,
            onFullScreenImageClicked = quantityViewInteractionArgs.onFullScreenImageClicked,
            onHelperIconClicked = quantityViewInteractionArgs.onHelperIconClicked,
            addToCartModel = addToCartModel,
            showGovFee = showGovFee,
            onGovFeeClicked = onGovFeeClicked,
            onSheetShown = onSheetShown
        )

        is QuantityUiModel.Containerized -> ItemDetailsWithContainer(
            model = model,
            onHelperIconClicked = quantityViewInteractionArgs.onHelperIconClicked,
            onEditClick = quantityViewInteractionArgs.onEditButtonClicked,
            addToCartModel = addToCartModel,
            showGovFee = showGovFee,
            onGovFeeClicked = onGovFeeClicked,
            onSheetShown = onSheetShown
        )

        is QuantityUiModel.RecentOrder -> Unit
    }
}

/**
 * Puts the quantity stepper and, for containerized models only, a container picker on one line.
 * IntrinsicSize.Max sizes the row to its tallest child, so both children can share one height.
 * SpaceBetween pushes the stepper to the start and the picker to the end. For a Single model the
 * stepper stands alone at the start.
 */
@Composable
fun ItemQuantityRow(
    model: QuantityUiModel,
    onMinusClick: (qty: String, identifier: String) -> Unit,
    onPlusClick: (qty: String, identifier: String) -> Unit,
    onQuantityChanged: (qty: String, identifier: String) -> Unit,
    onContainerSelected: (dropDownItemUiModel: SizeDropdownUiModel.DropdownItemUiModel) -> Unit,
    onHelperIconClicked: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            ChangeItemQuantitySelector(
                model = model,
                onMinusClick = onMinusClick,
                onPlusClick = onPlusClick,
                onQuantityChanged = onQuantityChanged
            )
            if (model is QuantityUiModel.Containerized) {
                QuantityContainerView(
                    model = model,
                    onContainerSelected = onContainerSelected,
                    onHelperIconClicked = onHelperIconClicked
                )
            }
        })
}

/**
 * Draws the caret and then the card as siblings in the caller's column. The caret's zIndex of 2
 * and its 4dp downward offset let it overlap and sit above the card's top edge. Its default tint
 * is onPrimary, the same colour PdpSurface fills the card with, so the caret reads as part of the
 * card.
 */
@Composable
fun ItemDetails(
    model: QuantityUiModel.Single,
    onFullScreenImageClicked: () -> Unit,
    onHelperIconClicked: () -> Unit,
    tint: Color = PlusTheme.colors.onPrimary,
    addToCartModel: AddCartUiModel,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    CaretIcon(tint)
    PdpSurface(
        shape = RoundedCornerShape(8.dp),
        content = {
            PdpSurfaceContent(
                model = model,
                onFullScreenImageClicked = onFullScreenImageClicked,
                onHelperIconClicked = onHelperIconClicked,
                addToCartModel = addToCartModel,
                showGovFee = showGovFee,
                onGovFeeClicked = onGovFeeClicked,
                onSheetShown = onSheetShown
            )
        })
}

/**
 * Fills the card. While addToCartModel is DownloadingNewPrice, the whole card shows only
 * LoadPriceView. Any other state shows the image and price row, then the stock status. Switching
 * between the two states changes the card height, which PdpSurface animates.
 */
@Composable
fun PdpSurfaceContent(
    model: QuantityUiModel.Single,
    onFullScreenImageClicked: () -> Unit,
    onHelperIconClicked: () -> Unit,
    addToCartModel: AddCartUiModel,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    if (addToCartModel is AddCartUiModel.DownloadingNewPrice) {
        LoadPriceView()
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                ProductImage(
                    urlImage = model.urlImage,
                    onFullScreenImageClicked = onFullScreenImageClicked,
                )
                ItemPrice(model)
            })
        // The model's statusHelpMessage becomes the text of the helper info sheet.
        ItemStockStatus(
            model = model,
            infoSheetText = model.statusHelpMessage,
            onIconClicked = onHelperIconClicked,
            showGovFee = showGovFee,
            onGovFeeClicked = onGovFeeClicked,
            onSheetShown = onSheetShown
        )
    }
}

/**
 * Shows the product thumbnail. In preview or inspection mode a bundled drawable is drawn, and no
 * image request is made. At runtime the URL is unwrapped with getOrNull, so an empty Optional
 * becomes null. The request names the generic product drawable as its error image.
 */
@Composable
fun ProductImage(
    urlImage: Optional<String>,
    onFullScreenImageClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before the fixed height and width, so the image itself keeps the configured
    // size. The padding adds 16dp horizontally and 28dp vertically around it. Because clickable is
    // chained after the size, only the image area takes taps, not the padding.
    val defaultModifier = modifier.padding(
        start = 10.dp, top = 6.dp, end = 0.dp, bottom = 22.dp
    ).height(QuantityConfig.QUANTITY_PRODUCT_IMAGE_HEIGHT)
        .width(QuantityConfig.QUANTITY_PRODUCT_IMAGE_WIDTH)

    // logic to select image or preview image.
    if (LocalInspectionMode.current) {
        Image(
            painter = painterResource(R.drawable.ic_container_size_1_gallon),
            contentDescription = "previewImg",
            modifier = defaultModifier,
        )
    } else {
        AsyncImage(
            model = ImageRequestFactory.create(
                imageUrl = urlImage.getOrNull(),
                context = LocalContext.current,
                errorImageDrawable = R.drawable.ic_product_generic
            ),
            contentDescription = stringResource(R.string.quntatity_product_image),
            modifier = defaultModifier.clickable {
                // Taps on an image with no URL are ignored, so full-screen view never opens
                // without a source.
                if (urlImage.isPresent) onFullScreenImageClicked()
            },
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * The 64dp start padding sets the caret's horizontal position above the card. The fixed 24dp size
 * keeps the 4dp overlap the same on every screen.
 */
@Composable
fun CaretIcon(tint: Color = PlusTheme.colors.onPrimary) {
    Icon(
        painter = painterResource(R.drawable.ic_caret_top),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 64.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
            .offset(x = 0.dp, y = 4.dp)
            .zIndex(2f)
            .size(24.dp),
        tint = tint,
    )
}

/**
 * Builds the status area. First comes the optional government fee entry, then a row with the
 * coloured status and a helper button, then the description lines. The caller's modifier is
 * applied to both the row and the info column, and each then adds its own 16dp horizontal padding.
 */
@Composable
fun ItemStockStatus(
    model: QuantityUiModel.Single,
    infoSheetText: String,
    onIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit,
    hideContainer: Boolean = false
) {
    // The fee entry appears only when both conditions hold. With showGovFee true and hideContainer
    // false it is shown. With hideContainer true it is hidden whatever showGovFee is.
    if (showGovFee && !hideContainer) {
        GovImposedFee(
            navigateToGovFeeBrowser = onGovFeeClicked,
            onSheetShown = onSheetShown
        )
    }
    Row(
        modifier = modifier.fillMaxWidth() then Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Available items use the green label colour and all others the closed red. The colour
        // follows isAvailable only, not canAddToCart.
        val statusColour: Color =
            if (model.isAvailable) PlusTheme.plusColors.labelGreen else PlusTheme.plusColors.closedRed

        Text(
            text = model.status,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .testTag("com.evdarex.probuyplus.release:id/containerProductAvailability"),
            style = PlusTheme.typography.h4.copy(color = statusColour)
        )

        // The weighted spacer takes up all the leftover width, which pins the helper button to the
        // row's end.
        Spacer(Modifier.weight(1f))

        HelperButton(infoSheetText, onIconClicked)
    }

    // The sales number is read from the same model and passed separately, so the info column only
    // checks whether it is present.
    ItemStockStatusInfoText(
        model, model.salesNumber, modifier
    )
}

/**
 * The description is always shown in grey. The sales line is added only when salesNumber is
 * present. For example, Optional.of("151-8323") renders "Sales # 151-8323", and an empty Optional
 * leaves just the description.
 */
@Composable
private fun ItemStockStatusInfoText(
    model: QuantityUiModel.Single,
    salesNumber: Optional<String>,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier then Modifier.padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Text(text = model.statusDescription, style = with(PlusTheme) {
        typography.body2.copy(color = plusColors.greyText)
    })
    if (salesNumber.isPresent) {
        Text(
            text = "Sales # ${salesNumber.get()}",
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/salesNumber"),
            style = with(PlusTheme) { typography.body2.copy(color = plusColors.greyText) }
        )
    }

}

/**
 * Wraps InfoSheetButton with a full-width grey sheet text tagged with PICKUP_DATE_INFO_TEXT_TAG.
 * The onIconClicked callback is handed over as InfoSheetButton's onSheetShown, so the caller's
 * helper handler is tied to the sheet being shown.
 */
@Composable
fun HelperButton(text: String, onIconClicked: () -> Unit) = InfoSheetButton(
    sheetContent = {
        Text(
            text = text,
            modifier = Modifier
                .testTag(PICKUP_DATE_INFO_TEXT_TAG)
                .fillMaxWidth(),
            style = PlusTheme.typography.body1.copy(
                color = PlusTheme.plusColors.greyText
            )
        )
    },
    onSheetShown = onIconClicked
)

/**
 * This is a RowScope extension so it can use weight(1f). It takes all the width left beside the
 * image and aligns its lines to the end.
 */
@Composable
fun RowScope.ItemPrice(
    model: QuantityUiModel.Single
) = Column(
    modifier = Modifier.fillMaxWidth().weight(1f),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.End
) {
    // Declared without a value and assigned in both branches, so the compiler proves it is set
    // before ItemPriceText reads it.
    val priceColour: Color
    // On-sale items get the sale label and a green price. All other items get the Pro Plus tag and
    // a price in the primary colour.
    if (model.isOnSale) {
        OnSaleText()
        priceColour = PlusTheme.plusColors.labelGreen
    } else {
        ProPlusPriceTag(TextAlign.End)
        priceColour = PlusTheme.colors.primary
    }
    // The text values of the total price and the per-size price are passed in that order, with the
    // colour chosen above.
    ItemPriceText(model.price.textValue, model.pricePerSize.textValue, priceColour)
}

/**
 * Upper-cases the localized sale label and shows it in bold green, the same green the sale price
 * uses.
 */
@Composable
fun OnSaleText() = Text(
    text = stringResource(R.string.onsale).uppercase(),
    style = PlusTheme.typography.h4.copy(
        color = PlusTheme.plusColors.labelGreen,
        fontWeight = FontWeight.Bold
    )
)

/**
 * Preview of the sale label alone inside the app theme.
 */
@Preview
@Composable
fun OnSaleIndicatorTextPreview() = PlusTheme {
    OnSaleText()
}

/**
 * Card used by ItemDetails. It is a full-width Surface in onPrimary with the module's ELEVATION.
 * The inner column pads its content, 16dp on every side by default. animateContentSize animates
 * height changes, for example when PdpSurfaceContent switches from the loading view to the price
 * content.
 */
@Composable
fun PdpSurface(
    shape: RoundedCornerShape,
    paddingValues: PaddingValues = PaddingValues(16.dp),
    content: @Composable () -> Unit
) = Surface(
    modifier = Modifier.fillMaxWidth(),
    shape = shape,
    color = PlusTheme.colors.onPrimary,
    elevation = ELEVATION
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * Builds a Single fixture that is in stock, on sale and measured in quarts. Only the quantity
 * varies with the argument: every other field, including the price, is fixed.
 */
fun createSingle(quantity: Int): QuantityUiModel.Single = QuantityUiModel.Single(
    quantity = quantity,
    price = ProdQuantityViewPreview.PRICE_X_3,
    pricePerSize = ProdQuantityViewPreview.PRICE_PER_SIZE,
    urlImage = Optional.empty(),
    status = "In Stock",
    statusDescription = "status description",
    statusHelpMessage = "status help message",
    salesNumber = Optional.of("151-8323"),
    isAvailable = true,
    canAddToCart = true,
    isOnSale = true,
    hasPaintCareFee = Optional.of(true),
    quantityUnitOfMeasure = Optional.of(QuantityUnitOfMeasure(UnitOfMeasure.QUART, 5.0))
)

/**
 * Preview of an available Single that is not on sale. It shows the Pro Plus tag and the primary
 * price colour, with the fee entry hidden.
 */
@Composable
@Preview(showBackground = true)
private fun ItemQuantityViewPreview() = PlusTheme {
    ItemQuantityView(
        model = QuantityUiModel.Single(
            quantity = 2,
            price = ProdQuantityViewPreview.PRICE_X_2,
            pricePerSize = ProdQuantityViewPreview.PRICE_PER_SIZE,
            urlImage = Optional.empty(),
            status = "In Stock",
            statusDescription = "status description",
            statusHelpMessage = "status help message",
            salesNumber = Optional.of("151-8323"),
            isAvailable = true,
            isOnSale = false,
            quantityUnitOfMeasure = Optional.of(
                QuantityUnitOfMeasure(UnitOfMeasure.GALLON, 1.0)
            ),
            hasPaintCareFee = Optional.of(true),
            canAddToCart = true
        ),
        interactionArgs = ProductDetailPageInteractionArgs.EMPTY,
        onGovFeeClicked = {},
        showGovFee = false,
        addToCartModel = AddCartUiModel.LoadedPrice,
        onSheetShown = {}
    )
}

/**
 * Preview of quantitySingleMock. It shows the red "Not available" status together with the on-sale
 * label and green price.
 */
@Composable
@Preview(showBackground = true, name = "Single")
private fun PdpItemNotAvailablePreview() = PlusTheme {
    ItemQuantityView(
        model = quantitySingleMock,
        interactionArgs = ProductDetailPageInteractionArgs.EMPTY,
        onGovFeeClicked = {},
        showGovFee = false,
        addToCartModel = AddCartUiModel.LoadedPrice,
        onSheetShown = {}
    )
}

/**
 * Preview built from ProdQuantityViewPreview's model factory with quantity 2 in quarts, in the
 * light theme.
 */
@Composable
@Preview(showBackground = true)
private fun ContainerOptionsPreview() = PlusTheme {
    // Two quarts in one quart container.
    val quantity = 2
    ItemQuantityView(
        model = ProdQuantityViewPreview.createPreviewQuantityUiModel(quantity, UnitOfMeasure.QUART),
        interactionArgs = ProductDetailPageInteractionArgs.EMPTY,
        onGovFeeClicked = {},
        showGovFee = false,
        addToCartModel = AddCartUiModel.LoadedPrice,
        onSheetShown = {}
    )
}

/**
 * Night-mode preview built from the same factory with quantity 2 in quarts.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun ContainerOptionsWith5GallonContainerPreview() = PlusTheme {
    val quantity = 2

    ItemQuantityView(
        model = ProdQuantityViewPreview.createPreviewQuantityUiModel(quantity, UnitOfMeasure.QUART),
        interactionArgs = ProductDetailPageInteractionArgs.EMPTY,
        onGovFeeClicked = {},
        showGovFee = false,
        addToCartModel = AddCartUiModel.LoadedPrice,
        onSheetShown = {}
    )
}

/**
 * Night-mode preview on a custom background colour, using the factory with quantity 8 in quarts.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xff002b50, uiMode = UI_MODE_NIGHT_YES)
private fun ContainerOptionsWith1QuartContainerPreview() = PlusTheme {
    // Eight quarts in one quart container.
    val quantity = 8
    ItemQuantityView(
        model = ProdQuantityViewPreview.createPreviewQuantityUiModel(quantity, UnitOfMeasure.QUART),
        interactionArgs = ProductDetailPageInteractionArgs.EMPTY,
        onGovFeeClicked = {},
        showGovFee = false,
        addToCartModel = AddCartUiModel.LoadedPrice,
        onSheetShown = {}
    )
}
