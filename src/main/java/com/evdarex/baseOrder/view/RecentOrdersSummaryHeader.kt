/*
 * Renders the header of a recent-order summary as a full-width column: an optional coloured status
 * badge, then the order number in large uppercase primary-coloured text, then a row with the job
 * name and the order date. RecentOrdersSummaryHeader calls the other three functions in that
 * order. The functions keep no state and take all content from their parameters and styling from
 * PlusTheme.
 */
package com.evdarex.baseOrder.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R

@Composable
fun RecentOrdersSummaryHeader(
    orderNumber: String,
    jobName: String,
    orderDate: String,
    unknownStatus: String,
    statusType: String,
    statusLabelInfo: StatusLabelInfo
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // This is plain string equality, so the caller chooses which value means unknown;
        // statusLabelInfo must still be supplied when the badge is skipped.
        if (statusType != unknownStatus) {
            StatusLabel(statusLabelInfo)
        }
        OrderNumberText(orderNumber)
        JobNameAndDateText(jobName, orderDate)
    }
}

@Composable
fun StatusLabel(
    statusLabelInfo: StatusLabelInfo
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Modifier order matters: the first 8dp bottom padding lies outside the background and
        // leaves a gap below the badge, while the final 4dp padding lies inside it and gives the
        // text a coloured margin.
        Text(
            text = statusLabelInfo.label.uppercase(),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .background(
                    color = Color(statusLabelInfo.backgroundHex),
                    shape = RoundedCornerShape(2.dp)
                )
                .padding(4.dp),
            style = PlusTheme.typography.subtitle2.copy(
                color = Color(statusLabelInfo.textHex)
            )
        )
    }
}

@Composable
fun JobNameAndDateText(jobName: String, orderDate: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = jobName,
            style = PlusTheme.typography.body1.copy(
                color = PlusTheme.colors.onBackground
            )
        )
        Text(
            text = orderDate,
            style = PlusTheme.typography.body1.copy(
                color = PlusTheme.colors.onBackground
            )
        )
    }
}

@Composable
fun OrderNumberText(orderNumber: String) {
    Text(
        text = stringResource(R.string.order_number_value, orderNumber).uppercase(),
        style = PlusTheme.typography.h1.copy(
            color = PlusTheme.colors.primary
        )
    )
}
