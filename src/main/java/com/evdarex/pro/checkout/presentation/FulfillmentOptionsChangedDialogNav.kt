/*
 * Registers the options-changed dialog on a nav graph and guards against opening it twice. open
 * hands the route to the callback only while the shared flag is false, and dialogDismissed must be
 * called to allow the next open.
 */
package com.evdarex.pro.checkout.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog

class FulfillmentOptionsChangedDialogNav {
    companion object {
        private const val ROUTE = "fulfillmentOptionsChanged"

        /**
         * Set by open and cleared only by dialogDismissed, so until then any further open call
         * does nothing.
         */
        private var dialogIsDisplayed = false

        fun open(callbacks: (String) -> Unit) {
            if(!dialogIsDisplayed) {
                dialogIsDisplayed = true
                callbacks(ROUTE)
            }
        }

        internal fun dialogDismissed() {
            dialogIsDisplayed = false
        }

        fun create(builder: NavGraphBuilder) {
            builder.dialog(ROUTE) {
                FulfillmentOptionsChangedDialog(
                    onEditItemsClicked = {
                    }, onSeeOptionsClicked = {
                    }
                )
            }
        }
    }
}
