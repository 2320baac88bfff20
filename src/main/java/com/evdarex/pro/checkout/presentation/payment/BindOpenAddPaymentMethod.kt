/*
 * Boolean callback bound to a ComposeView; each call invokes openAddPaymentMethod on that view's
 * context.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.ui.platform.ComposeView

internal class BindOpenAddPaymentMethod(
    private val view: ComposeView
) : (Boolean) -> Unit {
    override fun invoke(hasSavedCard: Boolean) = view.context.openAddPaymentMethod()
}
