/*
 * Drives the bid list screen: paged loading filtered by status, a status picker, per-row edit,
 * duplicate and delete actions, and navigation to the tools screen. Every load goes through
 * loadBidsPage, which fetches one page of pageSize rows at pageIndex for the current status, maps
 * it to row models and stores it in bidsPage. loadBids restarts at page 0 and replaces the rows;
 * loadMoreBids advances pageIndex and appends. statusOptions starts with a single view-all entry
 * with an empty id and grows only when loadStatuses succeeds.
 */
package com.evdarex.pro.bid.core.bidlist

import android.app.Application
import android.content.Intent
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringDatasource
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.formatDate
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookup
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.utils.IntentFactory
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

const val DEFAULT_PAGE_SIZE = 50

class BidListPresenter @Inject constructor(
	private val getBidsUsecase: GetBidsUsecase,
	private val getLookupsUsecase: GetLookupsUsecase,
	@Named("viewAllLabel") viewAllLabel: String,
	val deleteBidUsecase: DeleteBidUsecase,
	val messageDialogUsecase: MessageDialogUsecase,
	val getBidDetailUsecase: GetBidDetailUsecase,
	val analyticsUsecase: AnalyticsUsecase,
	val stringUsecase: GetStringDatasource,
	val context: Application
) : ViewScope<BidListContract.View>(),
	BidListContract.Presenter {

	private var pageIndex = 0
	private val pageSize = DEFAULT_PAGE_SIZE
	/**
	 * Holds only the most recently loaded page, not every row shown; loadMoreBids checks its size
	 * to decide whether another page may exist.
	 */
	var bidsPage: List<BidListItemModel> = emptyList()
	/**
	 * Entry 0 is the view-all option; createItemModel compares the current status against it.
	 */
	val statusOptions = mutableListOf(Lookup("", viewAllLabel))
	var status = statusOptions[0]

	override fun loadBidsIfNeeded() {
		// The check runs in a coroutine because hasCache suspends; the screen-view event below is
		// logged at once without waiting for it.
		launch {
			ifLoadBidsIsNeeded { loadBids(0) }
		}
		analyticsUsecase.logEvent(
			stringUsecase.execute(R.string.analytics_pb_screen_view),
			mapOf(
				stringUsecase.execute(R.string.analytics_pb_screen_name)
						to stringUsecase.execute(R.string.analytics_pb_bid_list_screen)
			)
		)
	}

	// Runs the action when nothing is loaded yet or the cached bids are gone.
	private suspend fun ifLoadBidsIsNeeded(action: () -> Unit) {
		when {
			bidsPage.isEmpty() -> action()
			getBidsUsecase.hasCache()
                    .not() -> action()
			else -> Unit
		}
	}

	override fun refreshBids() {
		// Both the list and the detail caches are cleared before the reload starts from page 0.
		launch {
			getBidsUsecase.clearCache()
			getBidDetailUsecase.clearCache()
			loadBids(0)
		}
	}

	override fun createBidClicked() = ifView {
		it.showCreateBidView()
	}

	override fun loadBids(statusOptionIndex: Int) {
		// An index outside statusOptions keeps the current status, e.g. index 3 while only the
		// view-all entry exists leaves status unchanged.
		status = if (statusOptionIndex in 0 until statusOptions.size) statusOptions[statusOptionIndex] else status
		ifView { v ->
			v.showSelectedStatus(status.name)
			v.setBids(emptyList())
			v.showLoadingState()
			// Reset before the coroutine starts so loadBidsPage requests the first page.
			pageIndex = 0
			launch {
				v.setBids(loadBidsPage())
			}
		}
	}

	override fun loadMoreBids() {
		// Only a full last page allows another request: with pageSize 50, a 50-row page triggers
		// one, while a 30-row or empty page does not.
		val isPageFull = bidsPage.isNotEmpty() && bidsPage.size >= pageSize
		ifView { v ->
			if (isPageFull) {
				v.showLoadingState()
				// Advanced before the request so loadBidsPage asks for the following page.
				pageIndex++
				launch {
					v.addBids(loadBidsPage())
				}
			}
		}
	}

	private suspend fun loadBidsPage(): List<BidListItemModel> {
		val getBidsResult = getBidsUsecase.execute(pageSize, pageIndex, status.id)
		// On success the mapped page replaces bidsPage and is also what the caller receives.
		if (getBidsResult is Outcome.Success)
			bidsPage = getBidsResult.value
				.map { overview -> createItemModel(overview) }
		if (getBidsResult is Outcome.Failure) {
			val ex = getBidsResult.exception
			// On failure bidsPage keeps its previous value and an empty list is returned. The view is
			// dismissed only when no bids were loaded or the cache is gone.
			launch { ifLoadBidsIsNeeded { ifView { it.dismiss() } } }
			messageDialogUsecase.showError()
			return emptyList()
		}
		return bidsPage
	}

	override fun loadStatuses() {
		launch {
			val getStatusesResult = getLookupsUsecase.execute()
			if (getStatusesResult is Outcome.Success)
				getStatusesResult.value.status.run {
					// Loaded statuses are appended after the view-all entry, so their picker
					// indices start at 1.
					statusOptions.addAll(this)
				}
			if (getStatusesResult is Outcome.Failure) {
				val ex = getStatusesResult.exception
				ifView { it.dismiss() }
				messageDialogUsecase.showError()
			}
		}
	}

	override fun createItemModel(overview: BidOverview) = BidListItemModel(
		bidId = overview.bidId,
		name = overview.name ?: "",
		status = if (status != statusOptions[0]) "" else overview.status ?: "",
		bidNumber = overview.bidNumber ?: "",
		createdDate = Locale.getDefault().formatDate(overview.createdDate, false),
		lastModifiedDate = Locale.getDefault().formatDate(overview.lastModifiedDate, true)
	)

	override fun listHeaderClicked() {
		// Each option's action receives the picked index and hands it to loadBids, so the menu
		// order must match statusOptions.
		val options = statusOptions.map { lookup ->
			MenuOption(lookup.name, action = { index -> loadBids(index) })
		}
		ifView { it.showOptionPicker(options) }
	}

	/**
	 * Each option performs its view step first and then logs which option was chosen.
	 */
	override fun listItemMenuClicked(item: BidListItemModel) = ifView { v ->
		v.showOptionPicker(
			listOf(
				MenuOption(stringUsecase.execute(R.string.edit), action = {
					v.showDetailView(item)
					logMenuOptionAnalytics(R.string.analytics_pb_menu_selection_edit_parameter)
				}),
				MenuOption(stringUsecase.execute(R.string.duplicate), action = {
					duplicateBid(item)
					logMenuOptionAnalytics(R.string.analytics_pb_menu_selection_duplicate_parameter)
				}),
				MenuOption(stringUsecase.execute(R.string.delete), action = {
					v.showConfirmDeleteView(item)
					logMenuOptionAnalytics(R.string.analytics_pb_menu_selection_delete_parameter)
				})
			)
		)
	}

	private fun logMenuOptionAnalytics(selectedResId: Int) {
		analyticsUsecase.logEvent(
			R.string.analytics_pb_menu_selection,
			mapOf(R.string.analytics_pb_screen_name
					to stringUsecase.execute(R.string.analytics_pb_bid_list_screen),
				R.string.analytics_pb_menu_selection_key
					to stringUsecase.execute(selectedResId))
		)
	}

	/**
	 * Only opens the name prompt for the copy; nothing is duplicated here.
	 */
	fun duplicateBid(item: BidListItemModel) = ifView {
		it.showBidNameView(item)
	}

	override fun deleteBid(item: BidListItemModel) {
		launch {
			val deleteBidResult = deleteBidUsecase.execute(item.bidId)
			if (deleteBidResult is Outcome.Success) {
				val value = deleteBidResult.value
				// After a delete the list reloads from page 0 with option 0, the view-all entry.
				loadBids(0)
			}
			if (deleteBidResult is Outcome.Failure) {
				val ex = deleteBidResult.exception
				messageDialogUsecase.showError()
			}
		}
	}

	override fun listItemClicked(item: BidListItemModel) {
		ifView { it.showDetailView(item) }
	}

	override fun navigateToToolsTab(intentFactory: IntentFactory) {
		// The target activity is resolved by class name at runtime, and Class.forName throws if no
		// class with that name exists.
		val intent = intentFactory.create(
			context,
			Class.forName("com.evdarex.pro.MoreActivity_")
		)
		// NEW_TASK is needed because the activity is started from the Application context rather
		// than from an activity.
		intent
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(intent)
		analyticsUsecase.logEvent(R.string.analytics_back_button)
	}
}
