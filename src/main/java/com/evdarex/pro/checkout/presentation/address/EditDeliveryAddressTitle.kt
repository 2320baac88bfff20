/*
 * Shows a TopBarTitle whose text is the localized delivery_address string, resolved through
 * stringResource during composition.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.pro.checkout.R

@Composable
internal fun EditDeliveryAddressTitle() {
    TopBarTitle(title = stringResource(id = R.string.delivery_address))
}
