/*
 * Holds the immutable state of one contact or business information step, including its consent
 * flags, its input fields and its loading flag.
 */
package com.evdarex.pro.registration

import androidx.annotation.StringRes
import com.evdarex.base.ui.MutateAllowed

data class InfoState(
    @StringRes
    val titleResId: Int,
    val isSocialLogin: Boolean = false,
    val showMessagesConsent: Boolean = false,
    val showStirConsent: Boolean = false,
    val isMessageConsentChecked: Boolean = false,
    val isStirConsentChecked: Boolean = false,
    val inputs: List<InputModel>,
    val infoContext: InfoContext,
    val isLoading: Boolean = false,
) : MutateAllowed {
    val stepNum: String = stepNumber
    val stepMax: String = maxNumber
    /**
     * This is computed once per instance, so copy() with new inputs refreshes it, and an empty
     * input list gives true.
     */
    val isValid: Boolean = inputs.all { it.isValid }
    override val isAllowed: Boolean = inputs.isAllowedForAddressInput()
}
