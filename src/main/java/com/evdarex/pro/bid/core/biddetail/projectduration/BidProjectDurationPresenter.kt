package com.evdarex.pro.bid.core.biddetail.projectduration

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.projectduration.BidProjectDurationContract.Presenter
import com.evdarex.pro.bid.core.biddetail.projectduration.BidProjectDurationContract.View
import com.evdarex.pro.bid.core.formatWholeNumber
import com.evdarex.pro.bid.core.logSaveEvent
import com.evdarex.pro.bid.core.on
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookups
import com.evdarex.pro.bid.ui.MenuOption
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class BidProjectDurationPresenter @Inject constructor(
    private val getBidDetailUsecase: GetBidDetailUsecase,
    val getLookupsUsecase: GetLookupsUsecase,
    val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase
) : ViewScope<View>(), Presenter {
    // Any change to the amount or the unit marks the screen as modified
    var amount: String by Delegates.observable("") { _, _, _ -> isModified = true }
    var lookups: Lookups = Lookups()
    var bidId: String = ""
    var time: String = ""
    private var isModified: Boolean = false

    var unitId: String by Delegates.observable("") { _, _, _ -> isModified = true }

    override fun isModified() = isModified

    override fun logAnalyticsForScreenName() {
        analyticsUsecase.logEvent(
            R.string.analytics_pb_screen_view,
            mapOf(
                R.string.analytics_pb_screen_name to stringUsecase.execute(R.string.bid_project_duration_screen_name)
            )
        )
    }

    override fun getDetails(bidId: String) {
        this.bidId = bidId

        ifView { it.showProgress() }

        launch {
            getBidDetailUsecase.execute(bidId).on(
                success = {
                    handleGetDetailSuccess(it)
                },
                failure = {
                    handleSetupFailure()
                }
            )
        }
    }

    private fun handleGetDetailSuccess(bid: BidDetail) {
        bid.apply {
            timelineAmount?.let {
                // The stored amount string is parsed and rendered again as a plain integer, so
                // "05" shows as "5".
                amount = it.toInt().toString()
            }

            timelineUnitId?.let {
                unitId = it
            }
        }
        // The observable setters above flag every assignment, so clear the flag here so that
        // values loaded from the bid do not count as user edits.
        isModified = false

        ifView { view ->
            view.apply {
                hideProgress()
                showAmount(amount)
                bid.timelineUnit?.let { showUnit(it) }
            }
        }

        if (unitId.isNotEmpty() && unitId.toInt() > 0) {
            // The unit id is read as a 1-based position in the loaded timeline units, so id "2"
            // maps to index 1. This is skipped when the id is empty or not above zero.
            time = lookups.timelineUnits[unitId.toInt() - 1].name
        }
    }

    private fun handleSetupFailure() {
        ifView { it.dismiss() }
        messageDialogUsecase.showError()
    }

    override fun amountChanged(newValue: String) {
        // Input that cannot be formatted as a whole number becomes "0". Every call marks the
        // screen as modified.
        amount = newValue.formatWholeNumber() ?: "0"
    }

    override fun unitOptionClicked() {
        val timelineUnits = lookups.timelineUnits

        val options = timelineUnits.map { lookup ->
            MenuOption(lookup.name) {
                // The index is found with indexOf, so equal lookups always resolve to the first
                // match.
                unitOptionSelected(timelineUnits.indexOf(lookup))
            }
        }

        ifView { it.showOptionPicker(options, stringUsecase.execute(R.string.unit)) }
    }

    override fun unitOptionSelected(selectedOption: Int) {
        unitId = lookups.timelineUnits[selectedOption].id
        time = lookups.timelineUnits[selectedOption].name

        ifView { view ->
            view.apply {
                showUnit(lookups.timelineUnits[selectedOption].name)
            }
        }
    }

    override fun loadLookups() {
        launch {
            getLookupsUsecase.execute().on(
                success = { lookups ->
                    this@BidProjectDurationPresenter.lookups = lookups
                },
                failure = {
                    handleSetupFailure()
                }
            )
        }
    }

    override fun onSaveButtonClicked() {
        analyticsUsecase.logSaveEvent(
            stringUsecase.execute(R.string.analytics_save_type_complete_flow),
            mapOf(stringUsecase.execute(R.string.analytics_product_duration) to "$amount $time")
        )

        updateBid(
            amount = amount,
            unitId = unitId
        )
    }

    override fun deleteInfo() {
        updateBid(null, null)
    }

    private fun updateBid(
        amount: String?,
        unitId: String?
    ) {
        // The button stays disabled while the update runs, so it cannot be sent twice. Only the
        // failure path enables it again.
        prepareScreenForServiceCall()

        launch {
            // Only the two timeline fields are replaced, and the rest of the fetched detail is
            // kept. Passing nulls clears both fields.
            updateBidDetailUsecase.execute(bidId, { detail ->
                detail.copy(
                    timelineUnitId = unitId,
                    timelineAmount = amount
                )
            }).on(
                success = {
                    ifView { it.dismiss() }
                },
                failure = {
                    handleServiceCallFailure()
                }
            )
        }
    }

    private fun prepareScreenForServiceCall() {
        ifView { view ->
            view.apply {
                showProgress()
                setButtonState(false)
            }
        }
    }

    private fun handleServiceCallFailure() {
        ifView { view ->
            view.apply {
                hideProgress()
                setButtonState(true)
            }

            // The error dialog is shown only while a view is attached.
            messageDialogUsecase.showError()
        }
    }
}
