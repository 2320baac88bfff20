package com.evdarex.pro.bid.core.biddetail.pricing

/**
 * Represents different states of a BidPriceScreen.
 * @param screenName The unique name of a given BidPriceScreen state
 */
enum class BidPriceScreenState(val screenName: String) {
	/**
	 * Keep each screenName distinct, because the KDoc requires every state's name to be unique.
	 */
	CREATE_PROJECT_PRICE("Project Bid - Create Bid Project Total Price"),
	EDIT_PROJECT_PRICE("Project Bid - Edit Bid Project Total Price")
}
