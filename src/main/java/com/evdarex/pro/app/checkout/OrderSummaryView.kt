/*
 * Renders the checkout order summary. OrderSummaryView collects three view-model state flows and
 * passes their current values to OrderSummarySection. That section draws a divider, an uppercase
 * title and an elevated card, and the card hands everything to the shared OrderSummaryContent
 * along with a green theme color. When any flow emits, the section recomposes. The preview
 * functions render the same section with fixed sample data for pickup and delivery, under two
 * preview annotations.
 */
package com.evdarex.pro.app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.domain.CartError
import com.evdarex.baseOrder.model.OrderSummaryDataModel
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.view.details.OrderSummaryContent
import com.evdarex.pro.R

@Composable
fun OrderSummaryView(
    viewModel: OrderSummaryViewViewModel,
    cartError: CartError?
) {
    // Each collectAsState subscribes while this composable is in composition, and a new emission
    // recomposes the section with the latest value.
    val orderSummary by viewModel.orderSummaryDataModel.collectAsState()
    val cartItemCount by viewModel.cartItemCount.collectAsState()
    val isDeliverySelected by viewModel.isDeliverySelected.collectAsState()

    PlusTheme {
        OrderSummarySection(
            orderSummary = orderSummary,
            cartItemCount = cartItemCount,
            isDeliverySelected = isDeliverySelected,
            showTermsAndConditionsOfSale = { viewModel.navigateToTermsAndConditions() },
            cartError = cartError
        )
    }
}

@Composable
fun OrderSummarySection(
    orderSummary: OrderSummaryDataModel,
    cartItemCount: Int,
    isDeliverySelected: Boolean,
    showTermsAndConditionsOfSale: () -> Unit = {},
    cartError: CartError?
) {
    Divider(color = PlusTheme.plusColors.border)
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OrderSummaryTittle()
        OrderSummarySurfaceContent(
            orderSummary,
            cartItemCount,
            isDeliverySelected,
            showTermsAndConditionsOfSale,
            cartError
        )
    }
}

@Composable
private fun OrderSummarySurfaceContent(
    orderSummary: OrderSummaryDataModel,
    cartItemCount: Int,
    isDeliverySelected: Boolean,
    showTermsAndConditionsOfSale: () -> Unit,
    cartError: CartError?
) {
    Surface(
        modifier = Modifier.padding(top = 16.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = 4.dp
    ) {
        // The arguments are positional, so their order must match OrderSummaryContent's
        // parameters; the muted green color sits between the item count and the delivery flag.
        OrderSummaryContent(
            orderSummary,
            cartItemCount,
            PlusTheme.plusColors.mutedGreen,
            isDeliverySelected,
            showTermsAndConditionsOfSale,
            cartError
        )
    }
}

@Composable
private fun OrderSummaryTittle() {
    Text(
        text = stringResource(id = R.string.order_summary).uppercase(),
        modifier = Modifier
            .padding(top = 24.dp)
            .testTag("com.evdarex.probuyplus.release:id/orderSummaryTitle"),
        style = PlusTheme.typography.h2.copy(
            color = PlusTheme.plusColors.materialColors.primary
        )
    )
}

@ProColorSimulatorPreview
@Composable
fun ContainerPickupPreview() {
    PlusTheme {
        // Pickup variant: the delivery flag is false, with two items and no cart error.
        OrderSummarySection(
            getOrderSummaryDataModel(),
            2,
            false,
            {},
            null
        )
    }
}

@ProColorSimulatorPreview
@Composable
fun ContainerDeliveryPreview() {
    PlusTheme {
        // Uses the same sample data as the pickup preview, but with the delivery flag set to true.
        OrderSummarySection(
            getOrderSummaryDataModel(),
            2,
            true,
            {},
            null
        )
    }
}

@Composable
internal fun getOrderSummaryDataModel() = OrderSummaryDataModel(
    "$30.99",
    "$3.00",
    "$0.00",
    "$10.98",
    "$104.58",
    null,
    listOf(PendingOrderItem())
)

@LocalePreviews
@Composable
fun ContainerPickupSpanishPreview() {
    PlusTheme {
        // Uses the same inputs as ContainerPickupPreview, rendered under the locale preview
        // annotation instead.
        OrderSummarySection(
            getOrderSummaryDataModel(),
            2,
            false,
            {},
            null
        )
    }
}

@LocalePreviews
@Composable
fun ContainerDeliverySpanishPreview() {
    PlusTheme {
        // Uses the same inputs as ContainerDeliveryPreview, rendered under the locale preview
        // annotation.
        OrderSummarySection(
            getOrderSummaryDataModel(),
            2,
            true,
            {},
            null
        )
    }
}
