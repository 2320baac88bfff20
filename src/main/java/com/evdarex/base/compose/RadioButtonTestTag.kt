/*
 * Holds the tag strings that LabeledRadioButton puts on its indicator and label so UI tests can
 * find them.
 */
package com.evdarex.base.compose

interface RadioButtonTestTag {
    companion object {
        const val LABELED_RADIO_BUTTON_TAG = "com.evdarex.probuyplus.release:id/labeledRadioButton"
        const val LABELED_RADIO_BUTTON_TEXT_TAG = "com.evdarex.probuyplus.release:id/labeledRadioButtonText"
    }
}
