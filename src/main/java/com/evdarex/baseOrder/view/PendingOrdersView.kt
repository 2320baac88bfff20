/*
 * Renders pending items of an order-history entry with Jetpack Compose, along with a show-all/hide
 * toggle, an item count header, an added-to-cart dialog and preview samples. PendingOrdersView
 * wraps each item in its own card and hands it to ProductContent, which stacks product info, an
 * optional colour block, a quantity and price section, an optional government fee row and reorder
 * actions. The enhanced-history flag and the item's isAddToCartEnabled together choose between an
 * editable quantity with add-to-cart and cancel buttons, and a plain quantity row with a reorder
 * button. No state is kept here; every view is driven by model fields, flags and callbacks from
 * PendingOrdersInteractionArgs, which are passed down unchanged.
 */
package com.evdarex.baseOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.model.PendingOrdersInteractionArgs
import java.util.Locale
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.ui.draw.clip
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryButtonUppercaseWithStroke
import com.evdarex.base.compose.plusType
import androidx.compose.material.Divider
import androidx.compose.runtime.remember
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.baseOrder.view.quantity.ItemQuantitySection
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.evdarex.baseOrder.utils.getFormattedPrice
import com.evdarex.govtImposedFee.ui.GovtImposedFeeLabel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import com.evdarex.baseOrder.domain.DataSheetType
import com.evdarex.baseOrder.utils.separateColorNumberParts
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel


const val DIALOG_TEXT_FILL_UP = ""
const val GOV_FEE_PLACEHOLDER = 0.65

@Composable
fun PendingOrdersView(
    itemDetails: OldRecentOrdersModel,
    showGovFeeWithItem: Boolean,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    pendingOrdersInteractionArgs: PendingOrdersInteractionArgs,
    navigateToGovFeeBrowser: (String) -> Unit = {},
    onSheetShown: () -> Unit
) {
    // Collapsed orders only show their first pending item
    val items = if (itemDetails.isItemsExpanded) {
        // Expanded orders render every pending item in list order.
        itemDetails.orderSummaryDataModel.pendingPurchasedItems
    } else {
        // first() needs at least one pending item; on an empty list it throws
        // NoSuchElementException instead of rendering nothing.
        listOf(itemDetails.orderSummaryDataModel.pendingPurchasedItems.first())
    }

    items.forEach {
        // Each item gets a separate elevated card, with 16dp above it so consecutive cards do not
        // touch.
        Card(modifier = Modifier.padding(top = 16.dp).fillMaxWidth(), elevation = 6.dp) {
            // The item and every flag and callback are forwarded as-is, so all cards share the
            // same behaviour and differ only by item data.
            ProductContent(
                it,
                showGovFeeWithItem,
                enhancedOrderHistoryFeatureEnabled,
                pendingOrdersInteractionArgs,
                navigateToGovFeeBrowser,
                onSheetShown
            )
        }
    }
}

@Composable
fun ToggleView(isExpanded: Boolean, onClick: () -> Unit) {
    // The row fills the width and centres its content, so the label and caret sit together in the
    // middle.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ToggleViewContent(isExpanded, onClick)
    }
}

@Composable
private fun ToggleViewContent(isExpanded: Boolean, onClick: () -> Unit) {
    // The label and the caret both flip with isExpanded, but only the text carries the click
    // handler; tapping the caret image does nothing.
    Text(
        text = stringResource(
            if (isExpanded) R.string.hide else R.string.show_all
        ).uppercase(),
        modifier = Modifier.padding(end = 4.dp).clickable {
            onClick.invoke()
        },
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.colors.secondary,
            letterSpacing = 1.sp,
            lineHeight = 16.sp,
        )
    )
    Image(
        painter = painterResource(
            if (isExpanded) R.drawable.ic_caret_up_alt
            else R.drawable.ic_caret_down_alt
        ), contentDescription = null
    )
}

@Composable
fun ItemCountHeader(count: Int) {
    // getQuantityString picks the plural form for count and also formats count into it, so for
    // example count 1 selects the singular form and count 3 the plural form, each showing the
    // number.
    Text(
        text = LocalContext.current.resources.getQuantityString(
            R.plurals.items_label_with_count,
            count,
            count
        )
            .uppercase(Locale.getDefault()),
        style = PlusTheme.typography.h2.copy(color = PlusTheme.plusColors.materialColors.primary)
    )
}

@Composable
fun AddedToCartDialog(
    isDialogEnabled: Boolean,
    onGoToCartClicked: () -> Unit,
    onKeepShoppingClicked: () -> Unit
) {
    // When the flag is false nothing is emitted, so hiding the dialog is done purely by
    // recomposing with isDialogEnabled false.
    if (isDialogEnabled) {
        PlusDialog(
            modifier = Modifier.fillMaxWidth(),
            buttons = {
                AddedToCartDialogButtons(
                    onGoToCartClicked = onGoToCartClicked,
                    onKeepShoppingClicked = onKeepShoppingClicked
                )
            },
            content = { AddedToCartDialogContent() })
    }
}

@Composable
private fun AddedToCartDialogButtons(onGoToCartClicked: () -> Unit, onKeepShoppingClicked: () -> Unit) {
    // IntrinsicSize.Max sizes the column to its tallest child, and the bottom padding keeps the
    // buttons off the dialog edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryTextButton(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.go_to_cart),
            onClick = onGoToCartClicked
        )
        // The keep-shopping handler is wrapped in a new lambda while go-to-cart is passed
        // directly; both call the caller's function once per tap.
        SecondaryButtonUppercaseWithStroke(
            text = stringResource(R.string.keep_shopping),
            onClick = { onKeepShoppingClicked() }
        )
    }
}

@Composable
internal fun AddedToCartDialogContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(text = "")
        // The check icon is clipped to a circle with the surface colour behind it, then tinted
        // bright green.
        Icon(
            painter = painterResource(R.drawable.ic_check_circle),
            contentDescription = "added to cart",
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(PlusTheme.colors.surface),
            tint = PlusTheme.plusColors.brightGreen
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.reorder_added_to_cart).uppercase(),
            color = PlusTheme.colors.primary,
            style = plusType.h3.copy(lineHeight = 22.3.sp)
        )
    }
}

@Composable
private fun ProductInfoContainer(
    item: PendingOrderItem,
    onLinkClick: (linkId: String, appPath: String, preloadUrl: String) -> Unit,
    onNameClicked: (String, String) -> Unit
) {
    val context = LocalContext.current
    // Image taps are only handled when hosted by a BaseActivityProduct
    val baseActivityProduct = context as? BaseActivityProduct

    Row(
        modifier = Modifier
            .padding(
                start = 32.dp,
                top = 16.dp,
                end = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Coil shows ic_logo_pro both when thumbnailUrl is null (fallback) and when loading fails
        // (error), so the slot always shows an image.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.thumbnailUrl)
                .fallback(R.drawable.ic_logo_pro)
                .error(R.drawable.ic_logo_pro)
                .build()
        )

        Image(painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(width = 48.dp, height = 60.dp)
                .clickable {
                    // The safe call means the tap is silently ignored when the context is not a
                    // BaseActivityProduct; otherwise null and the item's media list are passed on.
                    baseActivityProduct?.onProductImageClicked(
                        null,
                        item.mediaDTOS
                    )
                },
            alignment = Alignment.TopCenter)

        // ProductInfo sits to the right of the thumbnail and receives the link and name callbacks
        // unchanged.
        ProductInfo(
            item,
            onLinkClick,
            onNameClicked
        )
    }
}

@Composable
private fun ProductContent(
    item: PendingOrderItem,
    showGovFeeWithItem: Boolean,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    args: PendingOrdersInteractionArgs,
    navigateToGovFeeBrowser: (String) -> Unit = {},
    onSheetShown: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the link and name callbacks are taken from args here; the quantity and reorder
        // sections below receive the whole args object.
        ProductInfoContainer(
            item,
            args.onLinkClick,
            args.onNameClicked
        )
        Divider(color = PlusTheme.plusColors.border)
        // Only tintable items get the colour block, and with it a second divider so it is
        // separated from the quantity section.
        if (item.isTintable) {
            ColorInfo(item)
            Divider(color = PlusTheme.plusColors.border)
        }
        QuantityAndPricingSectionContainer(
            item = item,
            showGovFeeWithItem = showGovFeeWithItem,
            enhancedOrderHistoryFeatureEnabled = enhancedOrderHistoryFeatureEnabled,
            args = args
        )
        // The item's quantity scales the fee shown in the row; when showGovFeeWithItem is false
        // this call emits nothing.
        GovFeeDivAndRow(
            showGovFeeWithItem = showGovFeeWithItem,
            itemQuantity = item.quantity,
            navigateToGovFeeBrowser = navigateToGovFeeBrowser,
            onSheetShown = onSheetShown
        )
        Divider(color = PlusTheme.plusColors.border)
        ReorderSectionContainer(
            item = item,
            enhancedOrderHistoryFeatureEnabled = enhancedOrderHistoryFeatureEnabled,
            args = args
        )
    }
}

@Composable
private fun ReorderSectionContainer(
    item: PendingOrderItem,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    args: PendingOrdersInteractionArgs
) {
    // With the enhanced history flag off, no action buttons are rendered at all.
    if (enhancedOrderHistoryFeatureEnabled) {
        val salesNumber = item.salesNumber
        // Items that can go back to the cart get add-to-cart plus cancel; the rest get a single
        // reorder button.
        if (item.isAddToCartEnabled) {
            AddToCartAndCancelButton(
                onAddToCartClicked = {
                    args.onAddToCartClicked(
                        item
                    )
                },
                onCancelClicked = remember(args, salesNumber) {
                    { args.onCancelClicked(salesNumber) }
                },
                isAddToCartLoading = item.isAddToCartLoading
            )
        } else {
            ReorderItemButton(
                onReorderItemClicked = remember(args, salesNumber) { { args.onReorderItemClicked(salesNumber) } }
            )
        }
    }
}

@Composable
private fun QuantityAndPricingSectionContainer(
    item: PendingOrderItem,
    showGovFeeWithItem: Boolean,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    args: PendingOrdersInteractionArgs
) {
    // Both the flag and isAddToCartEnabled must be true; if quantityModel is then null, nothing is
    // drawn in this slot and there is no fallback to QuantityRowView.
    if (enhancedOrderHistoryFeatureEnabled && item.isAddToCartEnabled) {
        item.quantityModel?.let {
            // The minus, plus and typed-quantity callbacks come straight from args, so quantity
            // changes are handled outside this view.
            ItemQuantitySection(model = it, onMinusClick = args.onMinusClicked, onPlusClick = args.onPlusClicked, onQuantityChanged = args.onTextQuantityClicked)
        }
    } else {
        // This path covers both the flag being off and items that cannot be added to cart.
        QuantityRowView(item, showGovFeeWithItem)
    }
}

@Composable
fun GovFeeDivAndRow(
    showGovFeeWithItem: Boolean,
    itemQuantity: Int,
    navigateToGovFeeBrowser: (String) -> Unit = {},
    onSheetShown: () -> Unit
) {
    if (showGovFeeWithItem) {
        // The fee is 0.65 multiplied by the quantity; for example quantity 3 gives about 1.95,
        // which FeeCurrencyValue then formats.
        GovImposedFeeWithPrice(
            0.65 * itemQuantity,
            navigateToGovFeeBrowser,
            onSheetShown
        )
    }
}

@Composable
private fun ReorderItemButton(onReorderItemClicked: () -> Unit) {
    SecondaryButtonUppercaseWithStroke(
        modifier = Modifier.padding(16.dp),
        text = stringResource(id = R.string.reorder),
        onClick = onReorderItemClicked
    )
}

@Composable
private fun AddToCartAndCancelButton(
    onAddToCartClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isAddToCartLoading: Boolean
) {
    Column(
        modifier =
        Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The item's isAddToCartLoading flag is passed as indicateProgress, so the button's
        // progress state follows the model.
        PrimaryTextButton(
            modifier = Modifier,
            text = stringResource(id = R.string.add_to_cart),
            indicateProgress = isAddToCartLoading,
            onClick = onAddToCartClicked
        )
        // Cancel is a text button with the secondary colour, placed directly under add-to-cart in
        // the centred column.
        SecondaryTextButton(
            text = stringResource(id = R.string.cancel),
            style =
            plusType.h6.copy(
                color = PlusTheme.colors.secondary,
                lineHeight = 18.sp
            ),
            onClick = onCancelClicked
        )
    }
}

@Composable
fun GovImposedFeeWithPrice(

    fee: Double,
    navigateToGovFeeBrowser: (salesNumber: String) -> Unit = {},
    onSheetShown: () -> Unit
) {

    // SpaceBetween and the label's weight of 1f give the label all leftover width, pushing the fee
    // value to the end of the row.
    Row(
        modifier = Modifier
            .background(PlusTheme.colors.surface)
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        val title = stringResource(R.string.govt_imposed_fee).uppercase()
        // The browser callback, the sheet callback and the uppercased title are passed
        // positionally after the named modifier and arrangement.
        GovtImposedFeeLabel(
            modifier = Modifier.weight(1f),
            arrangement = Arrangement.spacedBy(1.dp, Alignment.Start),
            navigateToGovFeeBrowser,
            onSheetShown,
            title,
            textStyle = PlusTheme.typography.h4.copy(
                color = PlusTheme.colors.onBackground,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        )
        FeeCurrencyValue(fee)
    }

    // The divider sits outside the Row, so it is drawn below the fee row by the parent column
    // rather than inside it.
    Divider()

}

@Composable
private fun FeeCurrencyValue(fee: Double) {
    Text(
        "+" + getFormattedPrice(fee),
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.colors.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp
        ),
        modifier = Modifier.wrapContentSize()
    )
}

@Composable
private fun ProductInfo(
    item: PendingOrderItem,
    onLinkClick: (String, String, String) -> Unit,
    onNameClicked: (pId: String, poNo: String) -> Unit
) {
    Column(
        Modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            item.name,
            modifier = Modifier.clickable { onNameClicked(item.productId, item.salesNumber) },
            style = PlusTheme.typography.h4.copy(color = PlusTheme.plusColors.materialColors.primary)
        )
        // The 24dp top padding separates the product and sales numbers from the name above.
        Text(
            stringResource(R.string.product_number, item.productNumber),
            style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.onSurface),
            modifier = Modifier.padding(top = 24.dp)
        )
        Text(
            stringResource(R.string.sales_number, item.salesNumber),
            style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.onSurface)
        )
        DataSheetView(item, onLinkClick)

    }
}

// Composables that render the data sheet section and the colour swatch
// information for a pending order item.
@Composable
fun DataSheetView(item: PendingOrderItem, onClick: (String, String, String) -> Unit) {
    // A link row is added only when its link string is non-empty; if all three are empty the
    // column shows only its vertical padding.
    Column(modifier = Modifier.padding(top=16.dp, bottom=16.dp)) {
        // Each link reports the product id, the link and its sheet type. Links appear in EDS, PDS,
        // then SDS order.
        item.edsLink.ifNotEmpty { LinkContainer(DataSheetType.EDS) { onClick(item.productId, item.edsLink, DataSheetType.EDS.type)} }
        item.pdsLink.ifNotEmpty { LinkContainer(DataSheetType.PDS) { onClick(item.productId, item.pdsLink, DataSheetType.PDS.type)} }
        // The SDS link is labelled and reported with the GHS data sheet type.
        item.sdsLink.ifNotEmpty { LinkContainer(DataSheetType.GHS) { onClick(item.productId, item.sdsLink, DataSheetType.GHS.type)} }
    }
}

@Composable
fun ColorInfo(item: PendingOrderItem) {
    Row(
        modifier = Modifier.padding(start = 40.dp, top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val shape = RoundedCornerShape(4.dp)
        // copy(alpha = 1f) forces the swatch to be fully opaque whatever alpha the stored value
        // carries; a null value falls back to the theme background colour.
        val color = item.colorSwatchHex?.let { Color(it).copy(alpha = 1f) } ?: PlusTheme.colors.background
        // The 32dp card with 4dp rounded corners is the swatch, and ColorItemType draws any
        // overlay image inside it.
        Card(
            modifier = Modifier.size(size = 32.dp),
            shape = shape,
            backgroundColor = color
        ) {
            ColorItemType(item)
        }
        ColorInfoDetail(item = item)
    }
}

@Composable
private fun ColorItemType(item: PendingOrderItem) {
    // Custom colours show only the custom-colour icon; otherwise a non-empty colourImage URL is
    // loaded, and a missing swatch hex adds the no-colour icon.
    if (item.isCustomColor) {
        Image(
            painter = painterResource(id = com.evdarex.baseOrder.R.drawable.custom_color_icon_square),
            contentDescription = null
        )
    } else {
        item.colorImage?.let {
            it.ifNotEmpty {
                UrlImageView(url = it)
            }
        }
        if (item.colorSwatchHex == null)
            Image(
                painter = painterResource(id = com.evdarex.baseOrder.R.drawable.ic_no_color_added),
                contentDescription = null,
            )
    }
}

// Colour number, custom/no-colour label and colour name shown for a pending order.
@Composable
private fun ColorInfoDetail(item: PendingOrderItem){
    Column(modifier = Modifier.padding(start = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // A null or empty colour number shows nothing; otherwise separateColorNumberParts formats
        // it before display.
        item.colorNumber?.let {
            it.ifNotEmpty {
                Text(text = separateColorNumberParts(it),
                    style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.onSurface,
                        fontSize = 12.sp))
            }
        }

        if(item.isCustomColor){
            Text(text = stringResource(id = R.string.custom_color).uppercase(), style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.onSurface, fontSize = 12.sp))
        }else if(item.isBaseNamePresent && item.colorNumber?.isEmpty() == true){
            Text(text = stringResource(id = R.string.no_color_added), style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.onSurface, fontSize = 12.sp))
        }

        // The colour name is shown last and only when non-null and non-empty.
        item.colorName?.let {
            it.ifNotEmpty {
                Text(text = it,
                    style =  PlusTheme.typography.subtitle2.copy(color = PlusTheme.colors.onSurface, fontSize = 14.sp, letterSpacing = 0.sp))
            }
        }

    }
}
@Composable
private fun UrlImageView(url: String, onClick:  (() -> Unit)? = {}) {
    // As with the thumbnail, ic_logo_pro covers both a null url and a failed load.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(data = url)
                .apply(block = {
                    fallback(R.drawable.ic_logo_pro)
                    error(R.drawable.ic_logo_pro)
                }).build()
        ),
        contentDescription = null,
        modifier = Modifier.padding(top = 12.dp).size(48.dp,60.dp).clickable(onClick = { onClick?.invoke() }),
        alignment = Alignment.Center
    )
}

@Composable
private fun QuantityItemCurrency(item: PendingOrderItem) {
    return Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The unit price is shown large at 24sp, above any coupon value.
        Text(
            text = getFormattedPrice(item.price),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.primary,
                fontSize = 24.sp,
                letterSpacing = 0.sp,
            )
        )
        // The coupon line is hidden only when the value is exactly 0.0; any other value, including
        // a negative one, is shown in red.
        if (item.couponValue != 0.0) {
            Text(
                text = getFormattedPrice(item.couponValue),
                style = PlusTheme.typography.h6.copy(
                    color = PlusTheme.plusColors.closedRed
                )
            )
        }
    }
}

/*
HELPERS
*/

// Runs [defaultValue] when the string is not empty; otherwise returns the string itself.
@Composable
fun String.ifNotEmpty(defaultValue: @Composable () -> Unit): Any {
    // The block's Unit result or the receiver string is returned as Any, and the callers in this
    // file ignore it; they rely only on the block running for non-empty strings.
    return if (isNotEmpty()) {
        defaultValue()

    } else this
}

@Preview
@Composable
fun ColorInfoDetailPreview() {
    // Each preview renders the first three sample items in one column, so getPendingOrderItems
    // must supply at least three.
    PlusTheme {
        Column {
            getProductContentForPreview(getPendingOrderItems().first())
            getProductContentForPreview(getPendingOrderItems()[1])
            getProductContentForPreview(getPendingOrderItems()[2])
        }
    }
}

@Preview
@Composable
fun ColorInfoDetailBeigePreview() {
    PlusTheme {
        Column {
            getProductContentForPreview(getPendingOrderItems().first())
            getProductContentForPreview(getPendingOrderItems()[1])
            getProductContentForPreview(getPendingOrderItems()[2])
        }
    }
}


@Preview
@Composable
fun CustomColorInfoDetailPreview() {
    PlusTheme {
        Column {
            getProductContentForPreview(getPendingOrderItems().first())
            getProductContentForPreview(getPendingOrderItems()[1])
            getProductContentForPreview(getPendingOrderItems()[2])
        }
    }
}

/**
 * The enhanced order history is on and every callback is a no-op, so previews render the
 * interactive state without side effects.
 */
@Composable
private fun getProductContentForPreview(item: PendingOrderItem) =
    ProductContent(
        item = item,
        showGovFeeWithItem = false,
        enhancedOrderHistoryFeatureEnabled = true,
        args = PendingOrdersInteractionArgs.EMPTY,
        onSheetShown = {}
    )

/**
 * Each entry comes from a separate getPendingOrderItem call, so the three items are distinct
 * objects with identical field values.
 */
fun getPendingOrderItems(): List<PendingOrderItem> =
    listOf(
        getPendingOrderItem(),
        getPendingOrderItem(),
        getPendingOrderItem()
    )

/**
 * The quantity model is non-null, so when the item's isAddToCartEnabled is true the enhanced
 * preview path draws ItemQuantitySection instead of the plain quantity row.
 */
fun getPendingOrderItem() = PendingOrderItem(
    name = "Painting",
    productId = "123",
    thumbnailUrl = "456",
    price = 0.0,
    quantityModel = QuantityUiModel.RecentOrder(
        quantity = 0,
        salesNumber = "",
        name = "qwer",
        pricePerSize = PriceModel("0.0", 0.0, 0.0, false),
        price = PriceModel("0.0", 0.0, 0.0, false),
    )
)

@Composable
fun LinkContainer(type: DataSheetType, onClick: () -> Unit) {
    // The whole row, icon plus label, is one click target, with 16dp after it before the next
    // link.
    Row(
        modifier = Modifier
            .padding(end = 16.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(id = R.drawable.ic_external_link_icon), null,
            modifier = Modifier.padding(end = 4.dp))
        DataSheetTypeView(type = type)
    }
}

@Composable
fun DataSheetTypeView(type: DataSheetType) {
    // EDS, PDS and GHS map to their own label strings in the secondary colour; any other type
    // renders nothing, leaving only the link icon.
    when (type) {
        DataSheetType.EDS -> Text(text = stringResource(R.string.eds_text), style = PlusTheme.typography.h6.copy(color= PlusTheme.colors.secondary))
        DataSheetType.PDS -> Text(text = stringResource(R.string.pds_text), style = PlusTheme.typography.h6.copy(color= PlusTheme.colors.secondary))
        DataSheetType.GHS -> Text(text = stringResource(R.string.ghs_sds_text), style = PlusTheme.typography.h6.copy(color= PlusTheme.colors.secondary))
        else -> {}
    }
}

@Composable
fun QuantityRowView(item: PendingOrderItem, showGovFeeWithItem: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start =
            if (showGovFeeWithItem) 16.dp else 96.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The quantity is formatted into the qty string, with the price column pushed to the far
        // end by SpaceBetween.
        Text(text = stringResource(R.string.qty_with_number, item.quantity), style = PlusTheme.typography.h6.copy(color= PlusTheme.colors.primary))
        QuantityItemCurrency(item)
    }
}
