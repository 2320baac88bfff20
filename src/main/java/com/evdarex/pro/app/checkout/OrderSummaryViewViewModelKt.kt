/*
 * Maps a fetched order summary into the currency strings the summary view shows. The JVM name
 * fixes the Java-visible class for these top-level functions.
 */
@file:JvmName("OrderSummaryViewViewModelKt")

package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.model.OrderSummaryDataModel
import com.evdarex.pro.model.cart.OrderSummary
import com.evdarex.pro.model.dictionary.OrderFeeType
import com.evdarex.pro.util.Utility

// The eco fee is added to the current total when government fees are enabled,
// otherwise it is shown as its own line.
fun OrderSummary.toDataModel(isGovtFeeEnabled: Boolean): OrderSummaryDataModel {
    // A fee type missing from the map gives null here, so that display line becomes null.
    val ecoFeeObj = this.orderFees[OrderFeeType.ECO_FEE]
    val orderFeeObj = this.orderFees[OrderFeeType.ITEM_FEE]
    // Example: subTotal 100.0 with eco fee 2.5 gives 102.5; with no eco fee it stays 100.0.
    val currentOrderTotal = ecoFeeObj?.fee?.let { this.subTotal + it } ?: this.subTotal
    // Estimated total and tax pass through unchanged whatever the flag. Savings is null only when
    // couponAdjustment is exactly 0.0.
    return OrderSummaryDataModel(
        subTotal = Utility.formatCurrency(currentOrderTotal.takeIf { isGovtFeeEnabled }
            ?: this.subTotal),
        ecoFee = ecoFeeObj?.takeUnless { isGovtFeeEnabled }?.let { Utility.formatCurrency(it.fee) },
        itemFee = orderFeeObj?.let { Utility.formatCurrency(it.fee) },
        tax = Utility.formatCurrency(this.estimatedTax),
        estimatedTotal = Utility.formatCurrency(this.estimatedTotal),
        totalSavings = this.couponAdjustment.takeUnless { it == 0.0 }
            ?.let { Utility.formatCurrency(it) },
    )
}
