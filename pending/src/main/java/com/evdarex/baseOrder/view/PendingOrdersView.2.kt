package com.evdarex.baseOrder.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryButtonUppercaseWithStroke
import com.evdarex.base.compose.plusType
import com.evdarex.baseOrder.R

@Composable
fun AddedToCartDialog(
    isDialogEnabled: Boolean,
    onGoToCartClicked: () -> Unit,
    onKeepShoppingClicked: () -> Unit
) {
    // Nothing is composed while the flag is false, so the caller owns visibility and must clear
    // the flag from these callbacks to close the dialog.
    if (isDialogEnabled) {
        PlusDialog(
            modifier = Modifier.fillMaxWidth(),
            button = {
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
    // IntrinsicSize.Max makes the column as tall as its tallest child would like to be, rather
    // than filling the dialog's available height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding keeps an 8dp gap between the two stacked buttons.
        PrimaryTextButton(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.go_to_cart),
            onClick = onGoToCartClicked
        )
        SecondaryButtonUppercaseWithStroke(
            label = stringResource(R.string.keep_shopping),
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
        // Clipping before the background paints the surface colour as a 60dp circle behind the
        // green-tinted check.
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
        // The resource text is uppercased here, using Kotlin's locale-invariant uppercase(), so
        // the string resource itself needs no capitals.
        Text(
            stringResource(R.string.reorder_added_to_cart).uppercase(),
            color = PlusTheme.colors.primary,
            style = plusType.h3.copy(lineHeight = 22.3.sp)
        )
    }
}
