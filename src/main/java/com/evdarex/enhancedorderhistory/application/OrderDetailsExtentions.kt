/*
 * Extension functions that map order-history and online-order data into the summary, account and
 * pickup models shown for an order. Money strings are parsed to Double and formatted as US
 * currency. Missing account fields fall back to empty strings, and a pickup with no date becomes
 * ASAP.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.base.ui.formatPhoneNumber
import com.evdarex.base.ui.toLocalDate
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.model.AccountDetailsModel
import com.evdarex.baseOrder.model.OrderSummaryDataModel
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.orderhistory.data.OnlineOrderDetailsDTO
import com.evdarex.orderhistory.data.PickupInfo
import com.evdarex.utils.formatDoubleToCurrency
import java.util.Locale

/**
 * Carries only the items, so every total is left at the model's default.
 */
fun List<PendingOrderItem>.toOrderSummaryModel(): OrderSummaryDataModel {
    return OrderSummaryDataModel(
        pendingPurchasedItems = this
    )
}

fun List<PendingOrderItem>.toOrderSummaryModel(order: OnlineOrderDetailsDTO): OrderSummaryDataModel {
    return OrderSummaryDataModel(
        // A zero discount is left out; an unparsable one is still formatted
        totalSavings = order.totalCouponDiscountAmt.toDoubleOrNull()
            .let { if (it != 0.0) formatDoubleToCurrency(Locale.US, it) else null },
        subTotal = formatDoubleToCurrency(Locale.US, order.subTotal.toDoubleOrNull()),
        tax = formatDoubleToCurrency(Locale.US, order.taxAmount.toDoubleOrNull()),
        estimatedTotal = formatDoubleToCurrency(Locale.US, order.total.toDoubleOrNull()),
        pendingPurchasedItems = this
    )
}


/**
 * The account name falls back to the job name and then to an empty string. For example, a null
 * accountName with jobName "Site A" gives "Site A" in both name fields.
 */
fun OrderHistory.toAccountDetailsModel(): AccountDetailsModel {
    return AccountDetailsModel(
        accountNumber = this.accountNumber ?: "",
        accountName = this.accountName ?: this.jobName ?: "",
        jobNumber = this.jobNumber ?: "",
        jobName = this.jobName ?: ""
    )
}

fun PickupInfo.toPickupPerson() = PersonModel(
    firstName = this.firstName,
    lastName = this.lastName,
    phoneNumber = this.mobilePhone.formatPhoneNumber(),
    email = this.email
)

/**
 * An empty pickupDate means ASAP with a null date. Any other value is parsed by toLocalDate and
 * paired with SPECIFIC_DATE.
 */
fun PickupInfo.toPickupDate() =
    if (this.pickupDate.isNotEmpty()) PickUpDateType.SPECIFIC_DATE to this.pickupDate.toLocalDate() else PickUpDateType.ASAP to null
