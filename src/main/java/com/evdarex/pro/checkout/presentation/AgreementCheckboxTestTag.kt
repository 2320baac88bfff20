/*
 * Constant test tags for the agreement checkbox's label and its text, kept in the companion
 * object.
 */
package com.evdarex.pro.checkout.presentation

interface AgreementCheckboxTestTag {

    companion object {
        const val AGREEMENT_TEXT_TAG = "com.evdarex.probuyplus.release:id/agreementText"
        const val AGREEMENT_LABEL_TAG = "com.evdarex.probuyplus.release:id/agreementLabel"
    }
}
