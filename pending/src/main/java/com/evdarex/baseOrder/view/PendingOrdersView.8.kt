package com.evdarex.baseOrder.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.PendingOrdersInteractionArgs
import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.utils.getFormattedPrice

@Composable
private fun QuantityItemCurrency(item: PendingOrderItem) {
    return Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.price.getFormattedPrice(),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.primary,
                fontSize = 24.sp,
                letterSpacing = 0.sp,
            )
        )
        // The coupon line appears only when couponValue is not exactly 0.0, so any nonzero amount,
        // including a negative or tiny rounding remainder, is shown.
        if (item.couponValue != 0.0) {
            Text(
                text = item.couponValue.getFormattedPrice(),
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
    // When the string is not empty the caller gets the Unit from defaultValue, not the string, so
    // the Any result is only useful for the empty case.
    return if (isNotEmpty()) {
        defaultValue()

    } else this
}

@Preview
@Composable
fun ColorInfoDetailPreview() {
    PlusTheme {
        Column {
            // Each call builds a fresh three-item list, and every entry has identical data.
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
 * Selected and editable are both true with no-op callbacks, so previews render the interactive
 * state without side effects.
 */
@Composable
private fun getProductContentForPreview(item: PendingOrderItem) =
    ProductContent(
        item = item,
        isSelected = true,
        isEditable = true,
        args = PendingOrdersInteractionArgs.EMPTY,
        onQuantityChange = {},
        onClick = {}
    )

/**
 * The previews index up to [2], so this list must keep at least three items or they throw
 * IndexOutOfBoundsException.
 */
fun getPendingOrderItems(): List<PendingOrderItem> =
    listOf(
        getPendingOrderItem(),
        getPendingOrderItem(),
        getPendingOrderItem()
    )

fun getPendingOrderItem() = PendingOrderItem(
    id = "",
    name = "Painting",
    prodId = "123",
    imageUrl = "456",
    noPriceImageUrl = "789",
    price = 0.0,
    acceptOrder = 0,
    imageServer = "P",
    homeServer = "S",
    productCollection = "E",
    quantityUiModel = QuantityUiModel.RecentOrder(
        orderedOn = 0,
        qtyUom = "qwer",
        date = "",
        sqMtr = PriceModel("0.0", 0.0, 0.0, false),
        litre = PriceModel("0.0", 0.0, 0.0, false),
    )
)
