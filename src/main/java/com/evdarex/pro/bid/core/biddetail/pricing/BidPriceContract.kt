/*
 * Defines the pricing screen contract: the presenter loads a bid's cost, tracks edits, then saves
 * or clears it, while the view shows pricing details, toggles visibility, progress and save button
 * state, and navigates.
 */
package com.evdarex.pro.bid.core.biddetail.pricing

import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.core.areadetail.Cost

interface BidPriceContract {
	interface View {
		fun setPricingDetails(updatedCost: Cost, pricingMethodId: String)
		fun setVisibility(resId: Int, visibility: Int)
		fun showProgressBar()
		fun hideProgressBar()
		fun navigateToBidDetail()
		fun navigateToBidList()
		fun updateSaveButtonState(isEnabled: Boolean)
	}

	interface Presenter : OnResumeResponder {
		fun attachView(view: View)
		fun detachView()
		fun getDetails(bidId: String, isNewBidFlow: Boolean)
		fun updatePricingDetails(cost: Cost)
		fun discardPrices()
		fun secondaryButtonClicked()
		fun saveButtonClicked()
		fun isModified(): Boolean
	}
}
