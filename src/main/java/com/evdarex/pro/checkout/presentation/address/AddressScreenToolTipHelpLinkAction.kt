/*
 * Opens the saved-addresses tooltip help link by passing its string resource id to the injected
 * navigation callback.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.pro.checkout.R

class AddressScreenToolTipHelpLinkAction internal constructor(
    private val navToWebPage: (Int) -> Unit,
) {
    operator fun invoke() {
        navToWebPage(R.string.saved_addresses_tooltip_help_link)
    }
}
