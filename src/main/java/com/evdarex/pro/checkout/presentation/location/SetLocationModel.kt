/*
 * Holds the immutable state of a screen that picks a map position and names it. Flags such as
 * progress, completion and dialog visibility are derived from the saving phase, and the nested
 * name input applies its own validity and character rules.
 */
package com.evdarex.pro.checkout.presentation.location

import com.google.android.gms.maps.model.LatLng
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.containsEmojis
import com.evdarex.pro.checkout.R
import com.evdarex.storelocator.compose.DEFAULT_CAMERA_POSITION

internal const val LOCATION_MAX_LENGTH = 20
data class SetLocationModel(
    val isAddScreen: Boolean = false,
    val latlng: LatLng = DEFAULT_CAMERA_POSITION.target,
    val isMyLocationEnabled: Boolean = false,
    val isMapMoved: Boolean = true,
    val nameInput: NameInput = NameInput(),
    val saving: Saving = Saving.IDLE,
) {
    /**
     * These derived flags are computed once at construction, so a copy() with a new saving phase
     * recomputes them.
     */
    val inProgress = saving == Saving.SUBMITTING
    val isFinished = saving == Saving.FINISHED
    /**
     * For example, an edit screen in the NAMING phase opens the dialog, while an add screen never
     * does.
     */
    val isOpenDialog = !isAddScreen && saving != Saving.IDLE
    data class NameInput(
        val text: String = "",
        override val isInputChanged: Boolean = false,
        override val isInputSubmitted: Boolean = false,
        val isDuplicate: Boolean = false
    ) : InputErrorState, MutateAllowed {

        /**
         * Empty text, or text flagged as a duplicate, makes the input invalid.
         */
        override val isValid: Boolean
            get() = text.isNotEmpty() && !isDuplicate

        val footerTextId: Int
            get() = if (isDuplicate)
                R.string.duplicate_location_message
            else
                R.string.empty

        /**
         * Text is rejected if it contains emojis or starts with a space.
         */
        override val isAllowed: Boolean
            get() = !text.containsEmojis() && !text.startsWith(" ")

    }

    enum class Saving { IDLE, NAMING, SUBMITTING, FINISHED }
}
