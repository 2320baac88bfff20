/*
 * Builds the Compose screen for editing the quantities of a containerized product: a back-button
 * header, a list with one editable row per container, a total price and a save footer.
 * ProductContainerView is the entry point. It places ContainerHeader above a Scaffold whose bottom
 * bar is Footer, and hands the Scaffold's content padding down through EditProductBoxView to the
 * list. Each row's plus, minus, quantity and helper callbacks come from EditProductBoxViewInfo and
 * are packed into EditProductParams for EditProductBox. Two gov-fee flags work independently: the
 * showGovFee argument controls the fee label, and info.showGovFee controls a weighted spacer. The
 * sample models at the top feed only the preview.
 */
package com.evdarex.productdetailpage.view.quantity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.baseOrder.view.quantity.ChangeItemQuantitySelector
import com.evdarex.govtImposedFee.ui.GovtImposedFeeLabel
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

import java.util.Optional

/**
 * Sample single-container model used twice in modelList, marked not available and not addable to
 * cart.
 */
val quantityUModel =
    QuantityUiModel.Single(
        quantity = 2,
        price =  ProdQuantityViewPreview.PRICE_X_2,
        pricePerSize = ProdQuantityViewPreview.PRICE_PER_SIZE,
        urlImage = Optional.empty(),
        status = "Not available",
        statusDescription = "status description",
        statusHelpMessage = "status help message",
        salesNumber = Optional.of("151-8323"),
        isAvailable = false,
        canAddToCart = false,
        quantityUnitOfMeasure = Optional.empty(),
        hasPaintCareFee = Optional.of(true)
    )

/**
 * Sample containerized model with one gallon dropdown entry and two identical containers, so the
 * preview shows two rows.
 */
val modelList = QuantityUiModel.Containerized(
    quantity = 1,
    sizeDropdownUiModel = SizeDropdownUiModel.SingleDropDownUiModel(
        SizeDropdownUiModel.DropdownItemUiModel(
            UnitOfMeasure.GALLON.toString(),
            UnitOfMeasure.GALLON,
            1.0,
            SkuNumber.EMPTY
        )
    ),
    containers = listOf(
        quantityUModel, quantityUModel
    )
)

/**
 * Adds a top divider and a padded column, then passes the params to EditProductBoxContent by
 * position. The plus, minus and quantity callbacks share the type (String, String) -> Unit, so
 * reordering these arguments would still compile but wire the wrong handlers.
 */
@Composable
fun EditProductBox(
    params: EditProductParams
) {
    return Column(
        modifier = Modifier.background(
            PlusTheme.colors.surface
        )
    ) {
        Divider()
        Column(
            modifier = Modifier.padding(
                start = 12.dp,
                end = 12.dp,
                top = 10.dp
            ),
            verticalArrangement = Arrangement.Center
        ) {
            EditProductBoxContent(
                params.model,
                params.onPlusClick,
                params.onMinusClick,
                params.onQuantityChange,
                params.onHelperIconClicked,
                params.showGovFee,
                params.onGovFeeClicked,
                params.onSheetShown
            )
        }
    }
}

/**
 * Emits two siblings into the caller's column, so they stack. First comes a fixed 85dp row holding
 * ProductBox, then the stock status with its help message, helper callback and gov-fee wiring.
 */
@Composable
fun EditProductBoxContent(
    model: QuantityUiModel.Single,
    onPlusClick: (String, String) -> Unit,
    onMinusClick: (String, String) -> Unit,
    onQuantityChange: (String, String) -> Unit,
    onHelperIconClicked: () -> Unit,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(85.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProductBox(model, onPlusClick, onMinusClick, onQuantityChange)
    }
    Column(modifier = Modifier.padding(bottom = 12.dp)) {
        // The model is passed whole, and its statusHelpMessage is also passed as a separate
        // argument.
        ItemStockStatus(
            model,
            model.statusHelpMessage,
            onHelperIconClicked,
            Modifier.padding(horizontal = 0.dp),
            showGovFee,
            onGovFeeClicked,
            onSheetShown,
            true
        )
    }
}

/**
 * Emits straight into the 85dp row of EditProductBoxContent: the container image, a 10dp gap, the
 * quantity selector, then the price, bottom-aligned in its own inner row. onQuantityChange is
 * forwarded under the selector's name onQuantityChanged.
 */
@Composable
private fun ProductBox(
    model: QuantityUiModel.Single,
    onPlusClick: (String, String) -> Unit,
    onMinusClick: (String, String) -> Unit,
    onQuantityChange: (String, String) -> Unit
) {
    ContainerImage(model = model)
    Spacer(Modifier.width(10.dp))
    ChangeItemQuantitySelector(
        model = model,
        onMinusClick = onMinusClick,
        onPlusClick = onPlusClick,
        onQuantityChanged = onQuantityChange
    )
    Row(verticalAlignment = Alignment.Bottom) {
        ItemPrice(model)
    }
}

/**
 * Spreads two texts across the full width: the uppercased total-price label on the left and
 * containerized.priceModel.textValue on the right.
 */
@Composable
private fun TotalItemsPrice(
    containerized: QuantityUiModel.Containerized
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.product_your_total_price).uppercase(),
            style = PlusTheme.typography.h6.copy(
                color = PlusTheme.plusColors.greyText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            containerized.priceModel.textValue,
            style = PlusTheme.typography.h3.copy(
                color = PlusTheme.colors.primary,
                fontSize = 24.sp
            )
        )
    }
}

/**
 * The header sits outside the Scaffold, so only the list area and the footer share the Scaffold's
 * layout.
 */
@Composable
fun ProductContainerView(
    state: ProductDetailPageViewModel.EditContainerUiState,
    containerizedModel: QuantityUiModel.Containerized,
    productContainerViewInfo: ProductContainerViewInfo,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxHeight()
            .background(PlusTheme.plusColors.alternateSurface)
    ) {
        ContainerHeader(productContainerViewInfo.onBackClick)
        // The Scaffold supplies the padding that reserves room for the footer. It must reach
        // EditProductBoxView, or the last rows and the total would be drawn under the save button.
        Scaffold(bottomBar = {
            Footer(state, productContainerViewInfo.onSaveButtonClicked)
        }) { padding ->
            EditProductBoxView(
                containerizedModel,
                productContainerViewInfo.editProductBoxViewInfo,
                paddingValues = padding,
                showGovFee = showGovFee,
                onGovFeeClicked = onGovFeeClicked,
                onSheetShown = onSheetShown
            )
        }
    }
}

/**
 * Applies the Scaffold padding after the background, so the background also fills the padded area.
 */
@Composable
private fun EditProductBoxView(
    containerized: QuantityUiModel.Containerized,
    info: EditProductBoxViewInfo,
    paddingValues: PaddingValues,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(PlusTheme.plusColors.alternateSurface)
            .padding(paddingValues)
    ) {
        EditProductBoxContainerContent(
            containerized,
            info,
            showGovFee = showGovFee,
            onGovFeeClicked = onGovFeeClicked,
            onSheetShown = onSheetShown
        )
    }
}

/**
 * Builds one ContainerItem per entry in containerized.containers, then a divider and the bottom
 * content. With an empty list, only the divider, the optional fee label and the total appear.
 */
@Composable
private fun EditProductBoxContainerContent(
    containerized: QuantityUiModel.Containerized,
    info: EditProductBoxViewInfo,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    LazyColumn {
        // No key is given, so rows are tracked by their position in the list.
        items(
            containerized.containers
        ) {
            ContainerItem(it, info, showGovFee, onGovFeeClicked, onSheetShown)
        }
    }
    Divider()
    EditProductBoxContainerBottomContent(containerized, info, showGovFee, onGovFeeClicked, onSheetShown)
}

/**
 * One row of the edit-containers list: an EditProductBox for the container's quantity model. The
 * gov-fee flag and its callbacks come from the arguments, not from info.
 */
@Composable
private fun ContainerItem(
    model: QuantityUiModel.Single,
    info: EditProductBoxViewInfo,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    EditProductBox(
        EditProductParams(
            model = model,
            onPlusClick = info.onPlusClick,
            onMinusClick = info.onMinusClick,
            onQuantityChange = info.onQuantityChange,
            onHelperIconClicked = info.onHelperIconClicked,
            showGovFee = showGovFee,
            onGovFeeClicked = onGovFeeClicked,
            onSheetShown = onSheetShown,
        )
    )
}

/**
 * showGovFee decides whether the fee label is shown, while info.showGovFee decides whether the
 * spacer takes the column's remaining height. The preview sets both flags, but the code lets them
 * differ.
 */
@Composable
private fun EditProductBoxContainerBottomContent(
    containerized: QuantityUiModel.Containerized,
    info: EditProductBoxViewInfo,
    showGovFee: Boolean,
    onGovFeeClicked: (String) -> Unit,
    onSheetShown: () -> Unit
) {
    if (showGovFee) {
        // A click on the label's link goes to info.navigateToGovFeeBrowser, not to the
        // onGovFeeClicked argument.
        GovImposedFee(info.navigateToGovFeeBrowser, onSheetShown)
    }
    Column(
        Modifier
    ) {
        if (info.showGovFee) {
            Spacer(Modifier.weight(1f))
        }
        Column(
            modifier = Modifier
                .background(color = PlusTheme.colors.surface),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TotalItemsPrice(containerized)
        }
    }
}

/**
 * Draws the fee label in a 16dp padded box on the surface color, followed by a divider. Without a
 * link callback, clicks on the link do nothing.
 */
@Composable
fun GovImposedFee(navigateToGovFeeBrowser: (String) -> Unit = {}, onSheetShown: () -> Unit) {
    Box(
        modifier = Modifier
            .background(PlusTheme.colors.surface)
            .padding(all = 16.dp)
    ) {
        GovtImposedFeeLabel(
            arrangement = Arrangement.SpaceBetween,
            onLinkClicked = navigateToGovFeeBrowser,
            onSheetShown = onSheetShown
        )
    }
    Divider()
}
/**
 * The divider separates the footer from the list. The save button is enabled only while
 * state.isButtonEnabled is true, and each click calls onSaveButtonClicked.
 */
@Composable
private fun Footer(
    state: ProductDetailPageViewModel.EditContainerUiState,
    onSaveButtonClicked: () -> Unit
) {
    Column {
        Divider()
        PrimaryTextButton(
            Modifier.padding(16.dp),
            stringResource(R.string.product_save),
            state.isButtonEnabled,
            onClick = onSaveButtonClicked
        )
    }
}

/**
 * App bar with an empty title whose only control is the back button wired to onBackClick.
 */
@Composable
fun ContainerHeader(onBackClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            ActivityBackButton(onBackClick)
        },
    )
}

/**
 * Renders the whole screen in PlusTheme with the two-container sample and with both gov-fee flags
 * set, so the fee label and the weighted spacer both appear.
 */
@Preview(showBackground = true)
@Composable
private fun EditProductViewPreview() {
    val info = ProductContainerViewInfo(
        editProductBoxViewInfo = EditProductBoxViewInfo(showGovFee = true)
    )
    PlusTheme {
        ProductContainerView(
            ProductDetailPageViewModel.EditContainerUiState(
                isButtonEnabled = true
            ), modelList, info, showGovFee = true, onGovFeeClicked = { }, onSheetShown = {})
    }
}
