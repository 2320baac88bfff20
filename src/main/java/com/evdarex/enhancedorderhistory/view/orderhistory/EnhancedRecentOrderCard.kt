/*
 * Renders the recent-orders section: a header with a view-all action, then either a horizontally
 * scrolling row of order cards or one full-width card. That card shows a spinner while loading or
 * a no-orders message. EnhancedRecentOrdersViewDisplay collects the view model's recentOrdersFlow
 * and inProgress state and starts the first load. It passes both values to
 * EnhancedRecentOrderCardRow, which chooses between the placeholder card and the carousel.
 * EnhancedRecentOrderCard is the shared white rounded card shell for both branches. Its width
 * depends on whether history is empty, and a tap opens the order summary only when orderInfo is
 * set. EnhancedRecentOrderCardInfo fills a card from an EnhancedOrderCardModel with status labels,
 * job/PO and order number, and store and date lines.
 */
package com.evdarex.enhancedorderhistory.view.orderhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.CardSectionHeader
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.plusType
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.model.EnhancedOrderCardModel
import com.evdarex.enhancedorderhistory.model.OrderStatusUiModel
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel
import com.evdarex.utils.maskPii
import java.util.Locale

// Only show up to 6 items
const val MAX_CARD_ITEMS = 6
/**
 * Fraction of the screen width used for each carousel card. On a 400dp-wide screen a card is 344dp
 * wide, and that width includes its 16dp start padding.
 */
const val SCREEN_WIDTH_PERCENTAGE = 0.86
/**
 * getTextAndCheckForTiendaFixStyle replaces this with STRING_FOR_STYLE_FIX after uppercasing the
 * label, so it must stay uppercase to match.
 */
const val SPANISH_TRANSLATION_REPLACEABLE = " TIENDA"
const val STRING_FOR_STYLE_FIX = "..."

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EnhancedRecentOrdersViewDisplay(
    viewModel: EnhancedRecentOrdersViewModel,
    onViewAllClicked: () -> Unit,
    openOrderSummaryView: (orderHistory: OrderHistory) -> Unit
) {
    // Both states come from flows, so each emission recomposes the section with the new order list
    // or loading flag.
    val modelState = viewModel.recentOrdersFlow.collectAsState()
    val inProgress = viewModel.inProgress.collectAsState()
    val isOrderHistoryEmpty = modelState.value.orderHistory.isEmpty()

    // Keyed on Unit, this runs once when the section enters composition, not on each
    // recomposition. It runs again only if the section leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadInitialOrderList()
    }

    PlusTheme {
        Column(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .semantics {
                    // This exposes the testTag values below as resource ids, which is why the tags
                    // are written as full ids.
                    testTagsAsResourceId = true
                }
        ) {

            // The fourth argument is true only when at least one order is loaded, and tapping the
            // header forwards to onViewAllClicked.
            CardSectionHeader(
                "com.evdarex.probuyplus.release:id/recentOrders",
                "com.evdarex.probuyplus.release:id/viewAll",
                R.string.recent_orders,
                !isOrderHistoryEmpty,
                { onViewAllClicked() }
            )

            EnhancedRecentOrderCardRow(
                modelState.value.orderHistory,
                isOrderHistoryEmpty,
                openOrderSummaryView,
                inProgress.value
            )
        }
    }
}

@Composable
private fun ProgressIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colors.secondary,
            strokeWidth = 5.dp
        )
    }
}

@Composable
private fun EnhancedRecentOrderCardRow(
    list: List<OrderHistory>,
    isOrderHistoryEmpty: Boolean,
    openOrderSummaryView: (orderHistory: OrderHistory) -> Unit,
    inProgress: Boolean
) {
    // Loading takes priority. While inProgress is true, even a non-empty list shows the spinner
    // card instead of the carousel.
    if (isOrderHistoryEmpty || inProgress) {
        EmptyLoadingOrderHistoryCard(inProgress, openOrderSummaryView)
    } else {
        OrderHistoryCarousel(
            list,
            openOrderSummaryView
        )
    }
}

@Composable
private fun EmptyLoadingOrderHistoryCard(
    inProgress: Boolean,
    openOrderSummaryView: (OrderHistory) -> Unit
) {
    // Passing true makes the card fill the width. No orderInfo is given, so tapping it does
    // nothing.
    EnhancedRecentOrderCard(
        isOrderHistoryEmpty = true,
        openOrderSummaryView = openOrderSummaryView,
        cardContent = {
            if (inProgress) {
                ProgressIndicator()
            } else {
                NoOrderHistoryText()
            }
        }
    )
}

@Composable
private fun OrderHistoryCarousel(
    orderHistory: List<OrderHistory>,
    openOrderSummaryView: (orderHistory: OrderHistory) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The item count is the smaller of the list size and MAX_CARD_ITEMS: 10 orders give 6
        // cards, 3 give 3, and an empty list gives none.
        items(
            if (MAX_CARD_ITEMS >= orderHistory.size) {
                orderHistory.size
            } else {
                MAX_CARD_ITEMS
            }
        ) {
            // The whole list is passed here; the item picks its entry by the item index.
            OrderHistoryCarouselItem(orderHistory, openOrderSummaryView)(this, it)
        }
    }
}

@Composable
fun NoOrderHistoryText() {
    Text(
        text = stringResource(R.string.no_order_history_text),
        modifier = Modifier.fillMaxWidth(),
        color = Color.Black,
        style = plusType.h6.copy(lineHeight = 20.sp)
    )
}

@Composable
fun EnhancedRecentOrderCard(
    modifier: Modifier = Modifier,
    isOrderHistoryEmpty: Boolean,
    openOrderSummaryView: (orderHistory: OrderHistory) -> Unit,
    orderInfo: OrderHistory? = null,
    applyStartPadding: Boolean = true,
    cardContent: @Composable () -> Unit
) {
    // screenWidthDp is an Int in dp, so the product with the percentage is a Double before .dp
    // converts it.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // Modifier order matters. The size comes first, so the start padding is inside that width:
    // 344dp leaves 328dp for the card. The padding also comes before clickable, so the padded
    // strip does not respond to taps.
    val mod = modifier
        .then(
            Modifier.getModifierSize(
                isOrderHistoryEmpty, (screenWidth * SCREEN_WIDTH_PERCENTAGE).dp
            )
        ).then(
            if (applyStartPadding) Modifier.padding(start = 16.dp) else Modifier
        )
        .clickable(enabled = true,
            onClick = {
                orderInfo?.let {
                    // The click stays enabled, but with a null orderInfo a tap calls nothing.
                    openOrderSummaryView(it)
                }
            }
        )

    Column(mod) {
        Surface(
            shape = RoundedCornerShape(6.dp),
            color = Color.White,
            elevation = 4.dp
        ) {

            Column(modifier = Modifier.padding(16.dp)) {
                cardContent()
            }
        }
    }
}

/**
 * With empty history the card fills the width less 16dp at the end. Otherwise it takes the fixed
 * width, e.g. 344dp on a 400dp screen.
 */
private fun Modifier.getModifierSize(
    isOrderHistoryEmpty: Boolean,
    defaultWidth: Dp
): Modifier {
    return (if (isOrderHistoryEmpty) {
        this
            .fillMaxWidth()
            .padding(end = 16.dp)
    } else this.width(defaultWidth))
}

@Composable
fun EnhancedRecentOrderCardInfo(enhancedOrderCardModel: EnhancedOrderCardModel) {
    // Sections stack top to bottom: type and status labels, job/PO and order number, then store
    // and date.
    RecentOrderStatusLabels(
        enhancedOrderCardModel.orderType,
        enhancedOrderCardModel.orderStatus
    )
    JobNameAndOrderInfo(
        enhancedOrderCardModel.poNumber,
        enhancedOrderCardModel.orderStringId,
        enhancedOrderCardModel.orderNumber
    )
    StoreAndDateInfo(
        enhancedOrderCardModel.date,
        enhancedOrderCardModel.storeNameNum
    )
}

@Composable
private fun StoreAndDateInfo(
    dateAndTime: String,
    storeNameNum: String
) {
    // A fixed 50dp column holds two 22dp rows, and centering splits the spare 6dp above and below
    // them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        IconAndInfo(
            R.drawable.ic_store, storeNameNum, R.string.ic_store_content_description,
            Modifier
                .fillMaxWidth()
                .height(22.dp)
        )
        IconAndInfo(
            R.drawable.ic_date, dateAndTime, R.string.ic_date_content_description,
            Modifier
                .fillMaxWidth()
                .height(22.dp)
        )
    }
}

@Composable
fun IconAndInfo(
    iconId: Int, infoText: String, contentDescriptionId: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = stringResource(id = contentDescriptionId),
            modifier = Modifier.size(20.dp),
            tint = PlusTheme.plusColors.hintGrey
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = infoText,
            modifier = Modifier.fillMaxWidth(),
            color = PlusTheme.plusColors.greyText,
            style = plusType.body1.copy(
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            )
        )

    }
}

@Composable
private fun JobNameAndOrderInfo(
    poNumber: String,
    orderStringId: Int,
    orderNumber: String
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    )
    {
        // A null or empty PO number shows the not-applied string resource instead.
        Text(
            text = toJobNameAndPoFieldFormat(poNumber),
            modifier = Modifier
                .padding(top = 12.dp, bottom = 4.dp)
                .maskPii(),
            style = PlusTheme.typography.h4.copy(
                color = PlusTheme.colors.primary
            )
        )

        OrderInvoiceInfo(orderStringId, orderNumber)
    }
}

@Composable
fun OrderInvoiceInfo(orderStringId: Int, orderNumber: String) {
    // orderStringId must name a format string that takes orderNumber as its argument. Different
    // order types can therefore word the line differently.
    Text(
        text = stringResource(orderStringId, orderNumber),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .maskPii(),
        style = PlusTheme.typography.h6.copy(
            color = PlusTheme.plusColors.greyText
        )
    )
}


@Composable
fun RecentOrderStatusLabels(
    orderTypeModel: OrderStatusUiModel?,
    orderStatusModel: OrderStatusUiModel?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(22.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Either label may be null and is then skipped. The 6dp spacer is always drawn, so a lone
        // status label starts 6dp in.
        orderTypeModel?.let {
            StatusLabel(it.label, it.textColor, it.backgroundColor)
        }

        Spacer(Modifier.width(6.dp))

        orderStatusModel?.let {
            StatusLabel(it.label, it.textColor, it.backgroundColor)
        }
    }
}

@Composable
private fun StatusLabel(
    textId: Int,
    color: Color,
    backgroundColor: Color
) {
    LabelSurface(backgroundColor) {
        Text(
            text = getTextAndCheckForTiendaFixStyle(textId),
            modifier = Modifier.padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 4.dp),
            color = color,
            style = PlusTheme.typography.subtitle2
        )
    }
}

@Composable
private fun getTextAndCheckForTiendaFixStyle(textId: Int): String {
    // Uppercasing with Locale.ROOT keeps the result the same on every device locale. Only this one
    // label has " TIENDA" replaced, e.g. "X TIENDA" becomes "X...", and where that text does not
    // occur the replace changes nothing.
    return if (textId == R.string.order_received_by_store) {
        stringResource(textId).uppercase(Locale.ROOT).replace(
            SPANISH_TRANSLATION_REPLACEABLE, STRING_FOR_STYLE_FIX
        )
    } else {
        stringResource(textId).uppercase(Locale.ROOT)
    }
}

@Composable
private fun LabelSurface(color: Color, content: @Composable () -> Unit) {
    Surface(
        shape = RoundedCornerShape(3.dp),
        color = color
    ) { content() }
}

@Composable
fun toJobNameAndPoFieldFormat(poNumber: String?): String {
    // A null poNumber and an empty string are treated the same way.
    return if (poNumber.isNullOrEmpty()) stringResource(R.string.job_name_po_fiel_not_applied)
    else poNumber
}

@Preview
@Composable
private fun NoEnhancedRecentOrdersCardViewPreview() {
    PlusTheme {

    }
}

@Preview
@Composable
private fun EnhancedRecentOrdersCardViewPreview() {
    PlusTheme {

    }
}

@Preview
@Composable
private fun EnhancedRecentOrderCardRowPreview() {
    PlusTheme {

    }
}

@Preview
@Composable
private fun EnhancedRecentOrderCardRowInProgressPreview() {
    PlusTheme {

    }
}

@Composable
private fun EnhancedRecentOrderCardPreview() {
    // An empty content slot with isOrderHistoryEmpty true gives a bare full-width card.
    EnhancedRecentOrderCard(
        isOrderHistoryEmpty = true,
        openOrderSummaryView = {},
        orderInfo = null,
    ) {
    }
}

@Composable
private fun OrderHistoryCarouselPreview() {
    OrderHistoryCarousel(listOf(OrderHistory(
        storeName = "Store Name",
        storeNumber = "123456",
        jobName = "Job Name - 12345",
        poNumber = "Job Name - 12345",
        accountName = "Account Name",
        orderDateTime = 20231005L,
        orderNumber = "123456789",
        orderStatus = "order received by store",
        orderType = "Online",
    ),
    ), {})
}

/**
 * Empty list with selected = true.
 */
@Composable
private fun EnhancedRecentOrderCardRowSelectedPreview() {
    // inProgress is true, so this shows the spinner card whatever the list holds.
    EnhancedRecentOrderCardRow(
        list = listOf(),
        isOrderHistoryEmpty = true,
        openOrderSummaryView = {},
        inProgress = true,
    )
}
