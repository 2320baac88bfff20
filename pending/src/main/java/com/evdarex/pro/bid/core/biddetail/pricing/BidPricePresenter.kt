package com.evdarex.pro.bid.core.biddetail.pricing

import com.evdarex.pro.bid.core.areadetail.Cost

/**
 * The tab title comes from costUnit and the value key from costUnitKey, so the two are decided
 * separately and can disagree.
 */
fun Cost.getPricingCalculatorSaveParams(): Map<String, String> {
	val pricingMethod = costUnit?.lowercase() ?: ""
	//Determine pricing method
	val pricingMethodTitle = if (pricingMethod.equals("flat rate", false)) {
		"flat rate"
	} else {
		"calculate subtotal"
	}
	//determine cost unit (flat rate vs subtotal)
	val costUnit1 = costUnitKey?.lowercase() ?: ""
	// Any other key, including null or empty, falls back to subtotal. For example, "FLAT_RATE"
	// gives the map entry "flat_rate" to costPerUnit.
	val currentUnit1 = if (costUnit1.equals("flat_rate", false)) {
		"flat_rate"
	} else {
		"subtotal"
	}
	// Subtotal reports the estimated subtotal, flat rate reports the cost per unit
	val value = if (currentUnit1 == "subtotal") {
		calculateEstimatedSubtotal()
	} else {
		costPerUnit
	}
	return mapOf(
		"project_price_tab" to pricingMethodTitle,
		currentUnit1 to value.toString()
	)
}
