/*
 * States of the vinyl-safe answer and the order prefix each produces: only Selected yields a
 * prefix, while NotSelected and OptionNotAvailable yield null.
 */
package com.evdarex.baseOrder.domain

sealed interface VinylSafeOptionModel {

    data object OptionNotAvailable : VinylSafeOptionModel
    data object NotSelected : VinylSafeOptionModel
    data class Selected(val yesNoAnswer: String) : VinylSafeOptionModel

}

const val VINYL_PREFIX_YES = "VINYL Y"
const val VINYL_PREFIX_NO = "VINYL N"
fun VinylSafeOptionModel.Selected.getPrefix(): String {
    // Uses an exact, case-sensitive match with "yes", so any other answer, such as "Yes" or "",
    // gives the NO prefix.
    return if (yesNoAnswer == VINYL_SELECTED_YES) VINYL_PREFIX_YES else VINYL_PREFIX_NO
}

const val DEFAULT_VINYL_CHOICE = ""

fun VinylSafeOptionModel.getVinylSafePrefix(): String? {
    return when (this) {
        is VinylSafeOptionModel.Selected -> this.getPrefix()
        VinylSafeOptionModel.NotSelected,
        VinylSafeOptionModel.OptionNotAvailable,
        -> null
    }
}

const val VINYL_SELECTED_YES = "yes"
