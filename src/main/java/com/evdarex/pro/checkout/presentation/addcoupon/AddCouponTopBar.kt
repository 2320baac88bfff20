/*
 * Fills an existing ComposeView with the add-coupon screen's top app bar, wrapped in PlusTheme,
 * with a title taken from string resources.
 */
package com.evdarex.pro.checkout.presentation.addcoupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.evdarex.base.compose.ActivityTopAppBar
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
private fun AddCouponTopBar() {
    ActivityTopAppBar(title = stringResource(R.string.title_add_coupon))
}

/**
 * Calling this again replaces the view's earlier content instead of adding a second bar.
 */
fun bindComposeViewsAddCouponTopBar(view: ComposeView) {
    view.setContent {
        PlusTheme {
            AddCouponTopBar()
        }
    }
}
