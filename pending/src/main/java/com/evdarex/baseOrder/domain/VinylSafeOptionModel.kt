package com.evdarex.baseOrder.domain

/**
 * The three states are: no choice yet, option unavailable, or a chosen answer stored as text.
 */
sealed class VinylSafeOptionModel {
    object NotSelected : VinylSafeOptionModel()

    object OptionNotAvailable : VinylSafeOptionModel()

    class Selected(val yesNoAnswer: String) : VinylSafeOptionModel()
}
