/*
 * Builds the summary header at the top of an order detail screen from one EnhancedOrderCardModel.
 * The header shows the status labels, then a job name or PO heading with the order number, then
 * the store row and the order date. EnhancedOrderSummaryHeader spreads the model's fields across
 * JobNameOrderNum and StoreAndDateInfoAndStoreDetails, and the second of these puts StoreDetails
 * above the date row. The only interactive part is the store details link: its storeDetailsOnClick
 * callback is passed down unchanged through each layer, receives the store number, and defaults to
 * a no-op. Two previews render the same sample card, and a private sample order model is exposed
 * through getPreviewModelPickup.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.plusType
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.model.EnhancedOrderCardModel
import com.evdarex.enhancedorderhistory.model.OrderStatusUiModel
import com.evdarex.enhancedorderhistory.model.READY_FOR_PICKUP
import com.evdarex.enhancedorderhistory.model.toOrderStatusUiModel
import com.evdarex.enhancedorderhistory.view.orderhistory.IconAndInfo
import com.evdarex.enhancedorderhistory.view.orderhistory.OrderInvoiceInfo
import com.evdarex.enhancedorderhistory.view.orderhistory.RecentOrderStatusLabels
import com.evdarex.enhancedorderhistory.view.orderhistory.toJobNameAndPoFieldFormat
import com.evdarex.storelocator.core.MOCK_STORE
import com.evdarex.utils.maskPii

/**
 * Stacks the three header sections top to bottom, inside 16dp of horizontal padding and 24dp of
 * vertical padding.
 */
@Composable
fun EnhancedOrderSummaryHeader(
    enhancedOrderCardModel: EnhancedOrderCardModel,
    storeDetailsOnClick: (storeNumber: String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RecentOrderStatusLabels(
            orderTypeModel = enhancedOrderCardModel.orderType,
            orderStatusModel = enhancedOrderCardModel.orderStatus,
        )
        // The card's poNumber is what fills the jobName parameter, so the bold heading shows the
        // PO value.
        JobNameOrderNum(
            jobName = enhancedOrderCardModel.poNumber,
            orderNumber = enhancedOrderCardModel.orderNumber,
            orderStringId = enhancedOrderCardModel.orderStringId,
        )
        // The callback is passed by position as the fourth argument, so it must stay after
        // orderDate if the parameters are reordered.
        StoreAndDateInfoAndStoreDetails(
            storeNameNum = enhancedOrderCardModel.storeNameNum,
            storeNumber = enhancedOrderCardModel.storeNumber,
            orderDate = enhancedOrderCardModel.date,
            storeDetailsOnClick,
        )
    }
}

@Composable
fun StoreAndDateInfoAndStoreDetails(
    storeNameNum: String,
    storeNumber: String,
    orderDate: String,
    storeDetailsOnClick: (storeNumber: String) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        StoreDetails(storeNameNum, storeNumber, storeDetailsOnClick)
        // The date row keeps the same 22dp height as the store icon row above it, so the two icon
        // lines line up evenly.
        IconAndInfo(
            iconId = R.drawable.ic_date,
            infoText = orderDate,
            contentDescriptionId = R.string.ic_date_content_description,
            modifier = Modifier
                .height(22.dp)
                .fillMaxWidth(),
        )
    }
}

@Composable
fun StoreDetails(
    storeNameNum: String,
    storeNumber: String,
    storeDetailsOnClick: (storeNumber: String) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the store name whatever width is left after the link text is measured,
        // so the link keeps its place at the row's end. The 16dp end padding keeps a gap between
        // the two, and maskPii is applied here as it is to the heading.
        IconAndInfo(
            iconId = R.drawable.ic_store,
            infoText = storeNameNum,
            contentDescriptionId = R.string.ic_store_content_description,
            modifier = Modifier
                .height(22.dp)
                .padding(end = 16.dp)
                .maskPii()
                .weight(1f),
        )
        // The store_detail string is wrapped in an AnnotatedString because ClickableText accepts
        // only that type.
        val storeDetailTxt = AnnotatedString(stringResource(R.string.store_detail))
        val storeTextStyle =
            PlusTheme.typography.body2.copy(color = Color(0xFF0076B9), fontWeight = FontWeight.Bold)
        // The tapped character offset is ignored, so a tap anywhere on the link calls the
        // callback. The callback receives storeNumber, such as "012", not the displayed
        // storeNameNum such as "Orlando 012".
        ClickableText(
            text = storeDetailTxt,
            style = storeTextStyle,
            onClick = { storeDetailsOnClick(storeNumber) },
        )
    }
}

@Composable
fun JobNameOrderNum(
    jobName: String = "",
    orderNumber: String = "",
    orderStringId: Int,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The PO is uppercased before formatting, so "ab-1" reaches toJobNameAndPoFieldFormat as
        // "AB-1". The empty default is passed through as an empty string.
        val jobNameAndPoTxt = toJobNameAndPoFieldFormat(jobName
            .uppercase())
        Text(
            text = jobNameAndPoTxt,
            modifier = Modifier.maskPii(),
            color = Color(0xFF00205B),
            style = plusType.h2.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        // orderStringId is a string resource id, such as R.string.order_number_field in the
        // previews, and is passed together with the raw order number.
        OrderInvoiceInfo(orderStringId = orderStringId, orderNumber = orderNumber)
    }
}

/**
 * Neither preview in this file reads this model; it is reachable only through
 * getPreviewModelPickup.
 */
private val previewModelPickup = OldRecentOrdersModel(
    transactionDate = 1737105660000,
    orderType = "Online",
    order = OrderDetailsModel(
        store = MOCK_STORE,
        orderNumber = "123",
    ),
    orderDate = "Jan 10, 2025",
    orderStatusKMM = "READY FOR PICKUP",
    poNumber = "1234567890",
)

fun getPreviewModelPickup(): OldRecentOrdersModel =
    previewModelPickup

/**
 * Sample card whose status comes from READY_FOR_PICKUP through toOrderStatusUiModel. Its PO
 * "A-12345" is already uppercase, so the heading shows it unchanged.
 */
@Preview(showBackground = true, name = "Email Us Screen")
@Composable
fun RecentEnhancedOrderPreview() {
    PlusTheme {
        EnhancedOrderSummaryHeader(
            EnhancedOrderCardModel(
                orderType = OrderStatusUiModel(label = R.string.pick_up),
                orderStatus = READY_FOR_PICKUP.toOrderStatusUiModel(),
                orderStringId = R.string.order_number_field,
                orderNumber = "123456",
                poNumber = "A-12345",
                storeNameNum = "Orlando 012",
                storeNumber = "012",
                date = "Jan 10, 2025",
            ),
        )
    }
}

/**
 * Renders the same card data as the preview above, without showBackground.
 */
@Preview(name = "LanguageAwareness")
@Composable
fun SpanishRecentEnhancedOrderPreview() {
    PlusTheme {
        EnhancedOrderSummaryHeader(
            EnhancedOrderCardModel(
                orderType = OrderStatusUiModel(label = R.string.pick_up),
                orderStatus = READY_FOR_PICKUP.toOrderStatusUiModel(),
                orderStringId = R.string.order_number_field,
                orderNumber = "123456",
                poNumber = "A-12345",
                storeNameNum = "Orlando 012",
                storeNumber = "012",
                date = "Jan 10, 2025",
            ),
        )
    }
}
