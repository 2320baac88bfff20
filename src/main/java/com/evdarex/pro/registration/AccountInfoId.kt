/*
 * Holds four string resource ids and an ordered list of them.
 */
package com.evdarex.pro.registration

object AccountInfoId {
    val accountNumberId = R.string.nine_digit_account_number
    val recentInvoiceNumberId = R.string.recent_invoice_number
    val recentInvoiceAmountId = R.string.recent_invoice_amount
    val recentInvoiceDateId = R.string.recent_invoice_date

    /**
     * Ordered as declared: account number, then invoice number, amount and date.
     */
    val ids = listOf(
        accountNumberId,
        recentInvoiceNumberId,
        recentInvoiceAmountId,
        recentInvoiceDateId
    )
}
