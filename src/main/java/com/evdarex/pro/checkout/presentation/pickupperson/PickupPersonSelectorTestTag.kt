/*
 * Holds the resource-id style tag by which tests find the use-this-pickup-person button.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

interface PickupPersonSelectorTestTag {

	companion object {

		const val USE_THIS_PICKUP_PERSON_BUTTON_TAG =
			"com.evdarex.probuyplus.release:id/useThisPickupPersonButton"
	}
}
