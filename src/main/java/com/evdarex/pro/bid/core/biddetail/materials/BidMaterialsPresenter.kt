/*
 * Loads a bid's materials cost, keeps the edited text in price and records whether the user
 * changed it. Saving writes the parsed number back to the bid, and discarding writes null.
 * loadDetails must run first, because it sets the bidId that every update uses. Each service call
 * shows progress on the view and runs in a coroutine started with launch.
 */
package com.evdarex.pro.bid.core.biddetail.materials

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.formatAsDecimalWithCurrency
import com.evdarex.pro.bid.core.stripCurrencyCharacters
import com.evdarex.pro.bid.core.toRoundedString
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Edits the materials price of a bid (BidDetail.materialCost).
 */
class BidMaterialsPresenter @Inject constructor(
    val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val bidDetailUsecase: GetBidDetailUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val analyticsUsecase: AnalyticsUsecase
) : ViewScope<BidMaterialsContract.View>(), BidMaterialsContract.Presenter {

    /**
     * Empty until loadDetails runs; an update before then goes out with this empty id.
     */
    var bidId = ""
    /**
     * The price as shown, with currency characters.
     */
    var price by Delegates.observable("") { _, _, _ -> modified = true }
    /**
     * Set by every assignment to price, even one with the same value; loadDetails resets it after
     * it fills in the loaded price.
     */
    private var modified = false

    override fun isModified() = modified

    override fun loadDetails(bidId: String) {
        this.bidId = bidId
        ifView { view ->
            view.showProgress()
            launch {
                when (val outcome = bidDetailUsecase.execute(bidId)) {
                    is Outcome.Success -> {
                        // A null materialCost skips the rounding, and only the currency formatting
                        // runs.
                        price = outcome.value.materialCost?.toRoundedString(2).formatAsDecimalWithCurrency()
                        // A freshly loaded price is no edit
                        modified = false
                        view.hideProgress()
                        view.setMaterialPrice(price)
                        view.placeCursorAtEnd()
                    }
                    is Outcome.Failure -> {
                        // On a failed load the screen closes and an error dialog is shown.
                        view.finish()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }

    override fun onPriceChanged(price: String) {
        // Each edit marks the price as modified through the delegate and enables the done button.
        this.price = price
        ifView { it.setDoneButtonEnabled(true) }
    }

    override fun saveClicked() {
        analyticsUsecase.logEvent(
            R.string.analytics_save,
            mapOf(
                R.string.analytics_interaction_type to "button",
                R.string.analytics_save_type to "complete flow"
            )
        )
        // After the currency characters are stripped, text that does not parse gives null, so an
        // empty field, for example, clears the cost just as discarding does, while "12.5" saves
        // 12.5.
        updateMaterialCost(price.stripCurrencyCharacters().toDoubleOrNull())
    }

    /**
     * Discarding removes the materials price from the bid.
     */
    override fun onDiscardConfirmed() {
        // Clearing the text also sets modified to true through the observable delegate.
        price = ""
        updateMaterialCost(null)
    }

    private fun updateMaterialCost(materialCost: Double?) {
        ifView { view ->
            view.showProgress()
            launch {
                // Only materialCost changes; the update use case gets the copy step as a transform
                // of the stored bid detail.
                when (updateBidDetailUsecase.execute(bidId) { it.copy(materialCost = materialCost) }) {
                    is Outcome.Success -> view.finish()
                    is Outcome.Failure -> {
                        // Stays open so the user can retry
                        view.hideProgress()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }

    override fun onViewResumed() {
        // Logged on every resume with a fixed screen name.
        analyticsUsecase.logEvent("screen_view", mapOf("screen_name" to "Project Bid - Edit Bid Materials"))
    }
}
