/*
 * Declares the bid list screen contract: the presenter loads, pages and filters bids and handles
 * row menus, while the view shows rows, loading state, pickers and navigation targets.
 */
package com.evdarex.pro.bid.core.bidlist

import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.utils.IntentFactory

interface BidListContract {

    interface View {
        fun dismiss()
        fun getString(resId:Int): String
        fun showLoadingState()
        fun showBidNameView(model: BidListItemModel)
        fun showOptionPicker(options: List<MenuOption>)
        fun showSelectedStatus(string: String)
        fun setBids(filteredBids: List<BidListItemModel>)
        fun addBids(additionalBids: List<BidListItemModel>)
        fun showConfirmDeleteView(model: BidListItemModel)
        fun showDetailView(model: BidListItemModel)
        fun showCreateBidView()
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun listHeaderClicked()
        fun refreshBids()
        fun loadStatuses()
        fun loadMoreBids()
        fun loadBidsIfNeeded()
        /**
         * The index picks an entry from the presenter's status options; BidListPresenter keeps its
         * current status when the index is out of range.
         */
        fun loadBids(statusOptionIndex: Int)
        fun navigateToToolsTab(intentFactory: IntentFactory)
        fun listItemClicked(model: BidListItemModel)
        fun deleteBid(model: BidListItemModel)
        /**
         * Turns one raw bid overview into the display row shown by the view.
         */
        fun createItemModel(bid: BidOverview): BidListItemModel
        fun createBidClicked()
        fun listItemMenuClicked(model: BidListItemModel)
    }

}
