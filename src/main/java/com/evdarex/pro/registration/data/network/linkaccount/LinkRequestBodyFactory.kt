/*
 * Turns a LinkAccount into a LinkRequestBody, copying the text fields unchanged and converting two
 * invoice fields on the way. The date string is parsed with the MM/dd/yyyy pattern and rewritten
 * in ISO local-date form. The amount text is parsed and scaled by the default fraction digits of
 * the currency for the locale from CurrencyLocaleProvider.
 */
package com.evdarex.pro.registration.data.network.linkaccount

import com.evdarex.base.locale.CurrencyLocaleProvider
import com.evdarex.base.ui.toLocalDate
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccount
import java.time.format.DateTimeFormatter
import java.util.Currency
import javax.inject.Inject
import kotlin.math.pow

class LinkRequestBodyFactory @Inject constructor() {

    fun create(link: LinkAccount): LinkRequestBody = LinkRequestBody(
        accountNumber = link.accountNumber,
        accountName = link.accountName,
        address = AddressRequestBody(
            addressLine1 = link.addressLine1,
            addressLine2 = link.addressLine2,
            city = link.city,
            state = link.state,
            zipCode = link.zipCode
        ),
        recentInvoiceAmount = mapInvoiceAmount(link.recentInvoiceAmount),
        recentInvoiceDate = reformatToIsoLocalDate(
            date = link.recentInvoiceDate,
            pattern = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        ),
        recentInvoiceNumber = link.recentInvoiceNumber
    )

    /**
     * The !! makes a null from toLocalDate throw a NullPointerException, so an unparseable date
     * makes the whole create call fail.
     */
    private fun reformatToIsoLocalDate(date: String, pattern: DateTimeFormatter): String =
        date.toLocalDate(pattern)!!.format(DateTimeFormatter.ISO_LOCAL_DATE)

    private fun mapInvoiceAmount(textPrice: String): Double {
        val currencyLocale = CurrencyLocaleProvider.provideCurrencyLocale()
        val currency = Currency.getInstance(currencyLocale)
        return roundTo(textPrice.toDouble(), currency.defaultFractionDigits)
    }

    // Divides the value by 10^fractionDigits of the currency.
    private fun roundTo(value: Double, fractionDigits: Int): Double {
        val factor = 10.0.pow(fractionDigits)
        return value.div(factor)
    }
}
