/*
 * Renders the container part of a product detail page: a size dropdown next to a help button, and
 * a card listing each in-stock container with its image, quantity and price.
 * ItemDetailsWithContainer stacks a caret, a header with an edit button, and a surface holding
 * either a price loader or the container rows. ContainerTypeDropdown shows a real menu only for a
 * multi-option model with more than one option, and a plain label otherwise. The open menu keeps
 * its expanded flag and picked item in remembered state, and passes each pick up through
 * onContainerSelected.
 */
package com.evdarex.productdetailpage.view.quantity

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evdarex.base.compose.EditButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.R as BaseR
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import kotlin.jvm.optionals.getOrNull
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel.DropdownItemUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel.MultiDropDownUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel.SingleDropDownUiModel
import com.evdarex.baseOrder.view.quantity.QuantityConfig
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.view.ELEVATION
import com.evdarex.productdetailpage.view.ProductDetailSpacer
import com.evdarex.productdetailpage.view.addtocart.LoadPriceView

/**
 * Lays out the dropdown, a weighted spacer and the help button in the caller's row, so the spacer
 * takes the free width and pushes the button to the row's end.
 */
@Composable
internal fun RowScope.QuantityContainerView(
    model: QuantityUiModel.Containerized,
    onContainerSelected: (DropdownItemUiModel) -> Unit,
    onHelperIconClicked: () -> Unit
) {
    ContainerTypeDropdown(
        model = model.sizeDropdownUiModel,
        onContainerSelected = onContainerSelected
    )

    Spacer(
        modifier = Modifier
            .weight(1f)
            .width(24.dp)
    )

    HelperButton(
        onIconClicked = onHelperIconClicked,
        text = stringResource(R.string.quantity_selector_help_message)
    )
}

/**
 * A menu surface appears only for a MultiDropDownUiModel with at least two options. A
 * single-option model, or a multi model with one option, falls through to OptionText with the
 * selection's text and gets no surface or arrow.
 */
@Composable
fun ContainerTypeDropdown(
    model: SizeDropdownUiModel,
    onContainerSelected: (DropdownItemUiModel) -> Unit
) {
    if (model is MultiDropDownUiModel && model.dropdownOptions.size > 1) {
        Surface(
            modifier = Modifier
                .height(QuantityConfig.QUANTITY_SELECTOR_HEIGHT)
                .width(138.dp)
                .padding(start = 8.dp),
            shape = RoundedCornerShape(8.dp),
            color = PlusTheme.colors.onPrimary,
            elevation = ELEVATION
        ) {
            ContainerTypeDropdownContent(onContainerSelected, model)
        }
    } else {
        OptionText(model.selection.textDisplayed)
    }
}

/**
 * The clickable has an empty action and only draws an unbounded ripple; the real opening is
 * handled by ExposedDropdownMenuBox further down. It is enabled under the same two-or-more-options
 * condition that ContainerTypeDropdown uses.
 */
@Composable
private fun ContainerTypeDropdownContent(
    onContainerSelected: (DropdownItemUiModel) -> Unit,
    model: SizeDropdownUiModel
) {
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = ripple(bounded = false),
                enabled = model is MultiDropDownUiModel && model.dropdownOptions.size > 1
            ) {},
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both branches only draw the selection label when there is nothing to choose; only
            // the multi branch can open a menu.
            when (model) {
                is MultiDropDownUiModel -> {
                    ContainerTypeDropdownMenuWithMultipleOptions(
                        model = model,
                        onContainerSelected = onContainerSelected
                    )
                }
                is SingleDropDownUiModel -> {
                    ContainerTypeDropdownMenuWithSingleOptions(model)
                }
            }
        }
    }
}

@Composable
private fun ContainerTypeDropdownMenu(
    onContainerSelected: (DropdownItemUiModel) -> Unit,
    model: MultiDropDownUiModel
) {
    // remember has no key, so both states live as long as this call stays in the composition.
    // After the first composition, the label shows the locally picked item rather than rereading
    // model.selection.
    val dropDownExpandedState = remember { mutableStateOf(false) }
    val selectedItemState = remember { mutableStateOf(model.selection) }
    // Each expand request flips the flag. Picking an item or dismissing the menu sets it back to
    // false explicitly.
    ExposedDropdownMenuBox(
        expanded = dropDownExpandedState.value,
        onExpandedChange = { dropDownExpandedState.value = !dropDownExpandedState.value }
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DropdownLabelContent(
                model = selectedItemState.value,
                isExpanded = dropDownExpandedState.value
            )
            ContainerDropdownMenu(
                expanded = dropDownExpandedState.value,
                selectedItem = selectedItemState.value,
                containerOptions = model.dropdownOptions,
                onContainerSelected = remember(onContainerSelected) {
                    { selectedItem ->
                        dropDownExpandedState.value = false
                        selectedItemState.value = selectedItem
                        onContainerSelected(selectedItem)
                    }
                },
                onDismissRequest = remember { { dropDownExpandedState.value = false } }
            )
        }
    }
}

@Composable
private fun RowScope.ContainerTypeDropdownMenuWithMultipleOptions(
    model: MultiDropDownUiModel,
    onContainerSelected: (DropdownItemUiModel) -> Unit
) {
    // A one-option list gets a label with no arrow, since a menu would offer nothing else. This
    // branch matters when ContainerTypeDropdownContent is called directly, as the previews do.
    if (model.dropdownOptions.size == 1) {
        DropdownLabelContent(model = model.selection, isExpanded = null)
    } else {
        ContainerTypeDropdownMenu(onContainerSelected, model)
    }
}

@Composable
internal fun RowScope.ContainerTypeDropdownMenuWithSingleOptions(
    model: SingleDropDownUiModel
) {
    DropdownLabelContent(model = model.selection, isExpanded = null)
}

@Composable
internal fun OptionText(
    text: String
) {
    Text(
        text = text,
        modifier = Modifier.padding(12.dp),
        style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
    )
}

/**
 * The text takes weight 1f so the arrow stays at the end. A null isExpanded means the entry is not
 * expandable, and then no arrow is drawn.
 */
@Composable
private fun RowScope.DropdownLabelContent(model: DropdownItemUiModel, isExpanded: Boolean?) {
    Text(
        text = model.textDisplayed,
        modifier = Modifier
            .padding(12.dp)
            .weight(1f),
        style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
    )

    if (isExpanded != null) {
        Image(
            painter = painterResource(id = expandedIcon(isExpanded)),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp)
        )
    }
}

/**
 * Maps the menu state to an arrow: up while open, down while closed.
 */
private fun expandedIcon(expanded: Boolean): Int = if (expanded) {
    BaseR.drawable.ic_arrow_up_alt
} else BaseR.drawable.ic_arrow_down_alt

@Composable
private fun ExposedDropdownMenuBoxScope.ContainerDropdownMenu(
    expanded: Boolean,
    selectedItem: DropdownItemUiModel,
    containerOptions: List<DropdownItemUiModel>,
    onContainerSelected: (DropdownItemUiModel) -> Unit,
    onDismissRequest: () -> Unit
) {
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest
    ) {
        // Emits one menu row per option in list order. Clicking a row passes that option to the
        // wrapper built in ContainerTypeDropdownMenu.
        containerOptions.forEach { selectionOption ->
            DropdownMenuItem(
                onClick = { onContainerSelected(selectionOption) },
                content = { DropdownMenuItemContent(selectionOption, selectedItem) }
            )
        }
    }
}

@Composable
private fun DropdownMenuItemContent(
    selectionOption: DropdownItemUiModel,
    selectedItem: DropdownItemUiModel
) {
    // Compared with ==, so the option's equals decides which row counts as selected. For example,
    // in the first preview the entries differ only in sku number, and only the one matching the
    // selection is styled and checked.
    val itemStyle = if (
        selectionOption ==
        selectedItem
    ) PlusTheme.typography.h6.copy(
        color = PlusTheme.colors.primary
    ) else PlusTheme.typography.body1.copy(
        color = PlusTheme.plusColors.greyText
    )

    // The check icon comes before the text, so only the selected row is indented by the icon and
    // its padding.
    if (selectionOption == selectedItem) {
        Image(
            painter = painterResource(id = BaseR.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp)
        )
    }

    Text(
        text = selectionOption.textDisplayed,
        style = itemStyle
    )
}

/**
 * Full-width header with only the top corners rounded. The card below in ItemDetailsWithContainer
 * rounds only its bottom corners, so the two read as one card.
 */
@Composable
fun ContainerLabel(onEditClick: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp
        ),
        color = PlusTheme.colors.secondary
    ) {
        ContentHeaderContent(onEditClick)
    }
}

@Composable
private fun ContentHeaderContent(onEditClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 20.dp,
            end = 16.dp,
            bottom = 14.dp
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The string resource is uppercased at draw time, whatever case the resource itself holds.
        Text(
            text = stringResource(id = BaseR.string.containers).uppercase(),
            style = PlusTheme.typography.subtitle2.copy(color = Color.White)
        )

        EditButton(
            onEditClicked = onEditClick,
            style = PlusTheme.typography.body2.copy(
                color = PlusTheme.colors.onPrimary,
                fontWeight = FontWeight.Bold
            ),
            testTag = "com.evdarex.probuyplus.release:id/containerEditButton"
        )
    }
}

/**
 * The caret, header and body are drawn in that order inside the caller's layout. While
 * addToCartModel is DownloadingNewPrice the body shows LoadPriceView in place of every container
 * row.
 */
@Composable
internal fun ItemDetailsWithContainer(
    model: QuantityUiModel.Containerized,
    onHelperIconClicked: () -> Unit,
    onEditClick: () -> Unit,
    addToCartModel: AddCartUiModel,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    CaretIcon(PlusTheme.colors.secondary)

    ContainerLabel(onEditClick = onEditClick)

    PdpSurface(
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        paddingValues = PaddingValues(vertical = 16.dp)
    ) {
        if (addToCartModel is AddCartUiModel.DownloadingNewPrice) {
            LoadPriceView()
        } else {
            Containers(model, onHelperIconClicked, showGovFee, onGovFeeClicked, onSheetShown)
        }
    }
}

/**
 * Only containers with a positive quantity get a row. Example: quantities [3, 4] give two rows
 * with hideContainer true, then one shared fee row if showGovFee is set. With [3, 0], one row
 * appears with hideContainer false and no shared fee row. An empty list gives no rows, because
 * all() is true but the size is not above one.
 */
@Composable
private fun Containers(
    model: QuantityUiModel.Containerized,
    onHelperIconClicked: () -> Unit,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    val isMultiplePackingItem = model.containers.size > 1
    val allItemsAreInStock = model.containers.all {
        it.quantity > 0
    }

    model.containers.forEach { container ->
        if (container.quantity > 0) {
            ItemWithContainerContent(container)
            ItemStockStatus(
                model = container,
                infoSheetText = container.statusHelpMessage,
                onIconClicked = onHelperIconClicked,
                showGovFee = showGovFee,
                onGovFeeClicked = onGovFeeClicked,
                onSheetShown = onSheetShown,
                hideContainer = isMultiplePackingItem && allItemsAreInStock
            )

            AddSpaceIfNeeded(container, model)
        }
    }

    // With several containers all in stock, the fee is drawn once here under the list, alongside
    // the rows that got hideContainer true.
    if (isMultiplePackingItem && allItemsAreInStock && showGovFee) {
        GovImposedFee(onGovFeeClicked, onSheetShown)
    }
}

/**
 * The containers are compared with equals against the last list entry. For [A(3), B(4)], A gets
 * the divider block and B does not. If the last container has quantity 0, no shown row gets one.
 */
@Composable
private fun AddSpaceIfNeeded(
    container: QuantityUiModel.Single,
    model: QuantityUiModel.Containerized
) {
    // Divider only between shown containers, not after the last one
    if (container != model.containers.last() && model.containers.last().quantity > 0) {
        Spacer(modifier = Modifier.height(16.dp))
        ProductDetailSpacer()
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Row order is image, the "X" sign, quantity, then price. The Top alignment and the fixed top
 * paddings line their first lines up.
 */
@Composable
private fun ItemWithContainerContent(
    model: QuantityUiModel.Single
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ContainerImage(model)
        Text(
            text = "X",
            modifier = Modifier
                .height(22.dp)
                .padding(start = 42.dp, top = 6.dp),
            style = TextStyle(
                fontWeight = FontWeight.Bold
            )
        )

        QuantityContent(model)

        ItemPrice(model)
    }
}

@Composable
private fun QuantityContent(
    model: QuantityUiModel.Single
) {
    // The 48dp box stacks the number at its top and the qty label at its bottom; without the fixed
    // height the two texts would overlap.
    Box(
        modifier = Modifier
            .height(48.dp)
            .padding(start = 42.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = model.quantityText,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .testTag("com.evdarex.probuyplus.release:id/containerQtyValue"),
            style = PlusTheme.typography.h4.copy(
                color = PlusTheme.colors.primary,
                fontSize = 20.sp
            )
        )
        Text(
            text = stringResource(id = BaseR.string.qty),
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
internal fun ContainerImage(model: QuantityUiModel.Single) {
    val context = LocalContext.current
    // The icon is loaded asynchronously. The previews pass an empty urlImage.
    AsyncImage(
        model = ImageRequest.Builder(context).data(model.urlImage.getOrNull()).build(),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 8.dp)
            .size(42.dp, 49.dp)
    )
}

/**
 * Calls the content directly, bypassing ContainerTypeDropdown's two-options check, so the menu
 * path is always shown.
 */
@Preview
@Composable
fun ContainerTypeDropdownWithMultipleOptionsPreview() {
    PlusTheme {
        // All options share the same display text but differ in their sku number, so they are
        // distinct entries.
        ContainerTypeDropdownContent({}, model = MultiDropDownUiModel(
            selection = DropdownItemUiModel("3.5 gal", UnitOfMeasure.GALLON, 3.78, SkuNumber("0")),
            options = mutableListOf(
                DropdownItemUiModel("3.5 gal", UnitOfMeasure.GALLON, 3.78, SkuNumber("0")),
                DropdownItemUiModel("3.5 gal", UnitOfMeasure.GALLON, 3.78, SkuNumber("1")),
                DropdownItemUiModel("3.5 gal", UnitOfMeasure.GALLON, 3.78, SkuNumber("2")),
                DropdownItemUiModel("3.5 gal", UnitOfMeasure.GALLON, 3.78, SkuNumber("3")),
            )
        ))
    }
}

@Preview
@Composable
fun ContainerTypeWithOneOptionPreview() {
    PlusTheme {
        ContainerTypeDropdownContent({}, model = SingleDropDownUiModel(
            DropdownItemUiModel("3.5 gal", UnitOfMeasure.GALLON, 3.78, SkuNumber("0")),
        ))
    }
}

@Preview
@Composable
fun ContainerLabelPreview() {
    PlusTheme {
        ContainerLabel({})
    }
}

/**
 * Uses DownloadingNewPrice, so it previews the loader in place of the container row.
 */
@Preview
@Composable
fun ItemDetailsWithContainerPreview() {
    PlusTheme {
        ItemDetailsWithContainer(
            model = QuantityUiModel.Containerized(
                quantity = 10,
                containers = listOf(
                    createSingle(3)
                ),
                sizeDropdownUiModel = SingleDropDownUiModel(
                    DropdownItemUiModel("3.5 gal", UnitOfMeasure.GALLON, 3.78, SkuNumber("0"))
                )
            ),
            {}, {}, AddCartUiModel.DownloadingNewPrice, false, {}, {}
        )
    }
}

/**
 * Both containers are in stock with quantities 3 and 4, so each row gets hideContainer true and
 * the first gets a divider. showGovFee is false, so no shared fee row appears.
 */
@Preview
@Composable
fun ItemDetailsWithContainersPreview() {
    PlusTheme {
        ItemDetailsWithContainer(
            model = QuantityUiModel.Containerized(
                quantity = 10,
                containers = listOf(
                    createSingle(3),
                    createSingle(4)
                ),
                sizeDropdownUiModel = MultiDropDownUiModel(
                    selection = DropdownItemUiModel("2.5 gal", UnitOfMeasure.GALLON, 2.50, SkuNumber("0")),
                    options = listOf(
                        DropdownItemUiModel("2.5 gal", UnitOfMeasure.GALLON, 2.50, SkuNumber("0")),
                        DropdownItemUiModel("3.5 gal", UnitOfMeasure.GALLON, 3.78, SkuNumber("1")),
                    )
                )
            ),
            {}, {}, AddCartUiModel.LoadedPrice, false, {}, {}
        )
    }
}
