/*
 * Lists the user's bids and routes actions on them. onCreate injects dependencies, redirects
 * unauthenticated users, sets the toolbar and attaches this view to the presenter, which then
 * loads statuses; onResume asks it to load bids if needed. User input from swipe refresh,
 * scrolling to the end, and item, header and menu clicks in the adapter is forwarded to the
 * presenter. The presenter answers through the View methods, which fill the adapter or open the
 * detail, create, duplicate and delete flows. The presenter is detached in onDestroy.
 */
package com.evdarex.pro.bid.ui.bidlist

import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.bidlist.BidListContract
import com.evdarex.pro.bid.core.bidlist.BidListItemModel
import com.evdarex.pro.bid.databinding.ActivityBidListBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.ID
import com.evdarex.pro.bid.ui.IS_DUPLICATE_OBJECT_FLOW
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity
import com.evdarex.pro.bid.ui.biddetail.BidNameActivity
import com.evdarex.pro.bid.ui.biddetail.type.BidTypeActivity
import com.evdarex.pro.bid.ui.deleteClicked
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setOnScrolledToEnd
import com.evdarex.pro.bid.ui.showOptionDialog
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.utils.IntentFactory
import javax.inject.Inject

class BidListActivity : SwAppCompatActivity(), BidListContract.View,
    BidListAdapter.ClickListener, GlassboxDisplayable {

    @Inject lateinit var presenter: BidListContract.Presenter
    @Inject lateinit var profileProvider: ProfileProvider

    val binding: ActivityBidListBinding by lazy(LazyThreadSafetyMode.NONE){
        ActivityBidListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Built on first use. Reading binding here inflates the layout if it is not yet shown. The
     * list then gets a scroll-to-end hook that asks the presenter for more bids, plus a new
     * adapter, which is read back and cast.
     */
    private val listAdapter: BidListAdapter by lazy {
        binding.bidList.apply {
            setOnScrolledToEnd { presenter.loadMoreBids() }
            adapter = BidListAdapter(this@BidListActivity, layoutInflater)
        }.adapter as BidListAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        bidComponent().inject(this)
        super.onCreate(savedInstanceState)

        profileProvider.redirectUnauthenticated(this)

        initToolbar(binding.appBarLayout.toolbar, getString(R.string.project_bids))

        presenter.apply {
            attachView(this@BidListActivity)
            loadStatuses()
        }

        binding.swipeRefreshLayout.setOnRefreshListener { presenter.refreshBids() }

    }

    override fun onResume() {
        super.onResume()
        presenter.loadBidsIfNeeded()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showLoadingState() {
        listAdapter.isLoading = true
    }

    override fun showSelectedStatus(status: String) {
        listAdapter.headerLabel = status
    }

    override fun dismiss() {
        finish()
    }

    /**
     * A full replacement ends any pull-to-refresh spinner started by the swipe listener, while
     * addBids below leaves the spinner as it is.
     */
    override fun setBids(bids: List<BidListItemModel>) {
        binding.swipeRefreshLayout.isRefreshing = false
        listAdapter.set(bids)
    }

    override fun addBids(bids: List<BidListItemModel>) {
        listAdapter.add(bids)
    }

    override fun showDetailView(bid: BidListItemModel) {
        startActivity(BidDetailActivity::class.java) {
            putExtra(ID, bid.bidId)
        }
    }

    override fun createBidClicked() {
        presenter.createBidClicked()
    }

    override fun showCreateBidView() {
        startActivity(BidTypeActivity::class.java)
    }

    /**
     * Opens the name screen for an existing bid with the duplicate flag set, unlike
     * showCreateBidView, which starts at the pricing-method screen with no extras.
     */
    override fun showBidNameView(item: BidListItemModel) {
        startActivity(BidNameActivity::class.java) {
            putExtra(ID, item.bidId)
            putExtra(IS_DUPLICATE_OBJECT_FLOW, true)
        }
    }

    override fun listItemClicked(item: BidListItemModel) {
        presenter.listItemClicked(item)
    }

    override fun listHeaderClicked() {
        presenter.listHeaderClicked()
    }

    override fun listItemMenuClicked(item: BidListItemModel) {
        presenter.listItemMenuClicked(item)
    }

    override fun showOptionPicker(options: List<MenuOption>) {
        options.showOptionDialog(this)
    }

    override fun showConfirmDeleteView(item: BidListItemModel) {
        // The delete reaches the presenter only through the callback given to deleteClicked
        // together with the confirmation message.
        deleteClicked(R.string.confirm_delete_bid_message) {
            presenter.deleteBid(item)
        }
    }

    override fun onBackPressed() {
        // Back is handed to the presenter with a fresh IntentFactory rather than finishing this
        // screen directly.
        presenter.navigateToToolsTab(IntentFactory())
    }

    override fun displayName() = "BidList"

}
