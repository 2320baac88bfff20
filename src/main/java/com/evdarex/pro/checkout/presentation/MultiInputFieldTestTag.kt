/*
 * Builds test tags for Compose input fields from Android resource entry names, with suffixes that
 * tell a field's label apart from its input.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evdarex.pro.checkout.presentation.address.InputModel

internal interface MultiInputFieldTestTag {

    companion object {

        @Composable
        internal fun getTestTag(model: InputModel): String {
            return getTestTag(model.labelId)
        }

        @Composable
        internal fun getTestTag(resId: Int): String {
            // Only the entry name is used: entry name city gives the fixed prefix plus city, and
            // city.toInputId() gives city_input; an unknown id makes getResourceEntryName throw.
            return "com.evdarex.probuyplus.release:id/" + LocalContext.current.resources.getResourceEntryName(resId)
        }

        internal fun String.toLabeledId(): String = "${this}_label"

        internal fun String.toInputId(): String = "${this}_input"
    }
}
