/*
 * Holds the test tag for the agree-and-pay button.
 */
package com.evdarex.pro.checkout.presentation

interface SubmitOrderTestTag {
    companion object {
        const val AGREE_AND_PAY_BUTTON_TAG = "com.evdarex.probuyplus.release:id/agreeAndPayButton"
    }
}
