/*
 * Renders the shared ActivityBackButton with no arguments, under this flow's own name.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import com.evdarex.base.compose.ActivityBackButton

@Composable
internal fun EditDeliveryAddressBackButton() {
    ActivityBackButton()
}
