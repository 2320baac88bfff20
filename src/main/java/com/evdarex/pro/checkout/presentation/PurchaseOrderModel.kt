/*
 * Holds the state of one purchase-order text input and derives from its text the validity flag,
 * the allowed flag, the header string and the error footer string. Every derived value is computed
 * once at construction, so a change of text needs a new copy.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.containsEmojis
import com.evdarex.pro.checkout.R

data class PurchaseOrderModel(
    val text: String = "",
    val isRequired: Boolean = true,
    val maxLength: Int = 20,
    val minLength: Int = 3,
    override val isInputChanged: Boolean = false,
    override val isInputSubmitted: Boolean = false
) : InputErrorState, MutateAllowed {

    // Valid once longer than minLength; an optional value may also stay empty.
    override val isValid =
        if (isRequired) {
            // With minLength 3, required text of 3 characters falls in 0..3 and is invalid, while
            // 4 passes; optional empty text lies outside 1..3 and passes.
            text.length !in 0..minLength
        } else {
            text.length !in 1..minLength
        }

    val purchaseOrderHeader = if (isRequired) {
        R.string.job_name_header_required
    } else {
        R.string.job_name_header_optional
    }

    /**
     * isError comes from InputErrorState; the footer resource is null whenever it is false.
     */
    val errorFooterText = if (isError) {
        R.string.please_enter_at_least_4_character
    } else {
        null
    }

    override val isAllowed = isAllowableJobPONumber(text)

    /**
     * Example: with the default maxLength of 20, a 21-character text is rejected, as is any text
     * that starts with a space or contains an emoji or a quote.
     */
    private fun isAllowableJobPONumber(jobPoNumber: String): Boolean =
        jobPoNumber.length <= maxLength &&
                !jobPoNumber.startsWith(" ") &&
                !jobPoNumber.containsEmojis() &&
                listOf("\"", "'", "*", "~", "`", "\\").none {
                    jobPoNumber.contains(it)
                }
}
