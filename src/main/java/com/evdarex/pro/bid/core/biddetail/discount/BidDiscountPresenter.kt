/*
 * Holds a bid's discount edit state and connects the view to the load, lookup and update use
 * cases. loadDetails fills the amount and unit from the bid. loadLookups supplies the units that
 * unitOptionClicked offers in a picker. amountChanged and unitOptionSelected edit the state and
 * refresh the save button. Every write to the amount or unit marks the screen modified, except the
 * initial fill, which resets the flag. saveClicked and onDiscardConfirmed both save through
 * updateBid; onDiscardConfirmed clears the fields first.
 */
package com.evdarex.pro.bid.core.biddetail.discount

import androidx.annotation.VisibleForTesting
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.formatAsDecimalWithoutCurrency
import com.evdarex.pro.bid.core.logSaveEvent
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookups
import com.evdarex.pro.bid.core.stripCurrencyCharacters
import com.evdarex.pro.bid.ui.MenuOption
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

const val PERCENT_DISCOUNT_UNIT_ID = "2"

class BidDiscountPresenter @Inject constructor(
    val bidDetailUsecase: GetBidDetailUsecase,
    val getLookupsUsecase: GetLookupsUsecase,
    val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val getStringUsecase: GetStringUsecase) : ViewScope<BidDiscountContract.View>(), BidDiscountContract.Presenter {

    var modified = false
        private set

    override fun isModified() = modified

    var bidId = ""

    var lookups = Lookups()

    /**
     * The observable delegates set modified on every write, even when the new value equals the old
     * one.
     */
    var unitId: String by Delegates.observable("") { _, _, _ -> modified = true }
    var discountAmount: String by Delegates.observable("") { _, _, _ -> modified = true }

    override fun saveClicked() {
        updateBid()
        analyticsUsecase.logSaveEvent(getStringUsecase.execute(R.string.analytics_save_type_complete_flow))
    }

    private fun updateBid() {
        ifView { view: BidDiscountContract.View ->
            view.showProgress()
            launch {
                // Passes a transform rather than a whole bid, so only these two fields change; a
                // blank or unparsable amount such as "abc" is stored as null.
                val updatedBid = { bid: BidDetail ->
                    bid.copy(discountUnitId = unitId, discountAmount = discountAmount.toDoubleOrNull())
                }

                // On success the view is dismissed without hiding progress; on failure progress is
                // hidden, an error dialog is shown, and the entered values stay in place.
                when (updateBidDetailUsecase.execute(bidId, updatedBid)) {
                    is Outcome.Success -> view.dismiss()
                    is Outcome.Failure -> {
                        view.hideProgress()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }

    /**
     * Maps the picker index to a lookup unit id; choosing the current unit does nothing. The unit
     * is assigned before shouldUpdateAmount runs, so the check sees the new unit.
     */
    override fun unitOptionSelected(selectedOption: Int) {
        val id = lookups.discountUnits[selectedOption].id
        if (unitId != id) {
            unitId = id
            ifView { view: BidDiscountContract.View ->
                if (shouldUpdateAmount()) {
                    // Example: an amount of "150" is cleared on a switch to
                    // PERCENT_DISCOUNT_UNIT_ID; "99.5" stays, and an unparsable amount counts as 0
                    // and stays.
                    discountAmount = ""
                    view.showAmount(discountAmount)
                }
                view.updateInputValidator(unitId = id)
                view.showUnit(lookups.discountUnits[selectedOption].name)
                view.updateButtonState(state = areFieldsValid())
            }
        }
    }

    // An amount of 100 or more is cleared when unit "2" is selected
    private fun shouldUpdateAmount(): Boolean =
            unitId == PERCENT_DISCOUNT_UNIT_ID && (discountAmount.toDoubleOrNull() ?: 0.00) >= 100.00

    /**
     * Stores the id first so a later save targets this bid; a failed load closes the screen and
     * shows an error.
     */
    override fun loadDetails(bidId: String) {
        this.bidId = bidId
        ifView { view: BidDiscountContract.View ->
            launch {
                when (val result = bidDetailUsecase.execute(bidId)) {
                    is Outcome.Success -> handleLoadDetailsSuccess(result.value)
                    is Outcome.Failure -> {
                        view.dismiss()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleLoadDetailsSuccess(bid: BidDetail) {
        ifView { view: BidDiscountContract.View ->
            if (bid.discountUnit != null) {
                handleExistingDiscount(bid, view)
            }
            bid.discountUnitId?.let { id -> view.updateInputValidator(unitId = id) } ?: view.updateInputValidator("")
            view.updateButtonState(state = areFieldsValid())
        }
    }

    @VisibleForTesting
    internal fun handleExistingDiscount(detail: BidDetail?,
                                          view: BidDiscountContract.View) {
        detail?.discountAmount?.let { amount ->
            discountAmount = amount.toString().formatAsDecimalWithoutCurrency()
            view.showAmount(discountAmount)
        }
        detail?.discountUnit?.let { unit ->
            view.showUnit(unit)
        }
        detail?.discountUnitId?.let { id ->
            unitId = id
        }
        // Clears the flag that the observable setters above raised, so loaded values do not count
        // as unsaved edits.
        modified = false
    }

    override fun amountChanged(newValue: String) {
        discountAmount = newValue.stripCurrencyCharacters()
        ifView { view: BidDiscountContract.View ->
            view.updateButtonState(state = areFieldsValid())
        }
    }

    /**
     * Clears both fields and then saves, so the bid is written with an empty unit id and a null
     * amount.
     */
    override fun onDiscardConfirmed() {
        discountAmount = ""
        unitId = ""
        updateBid()
    }

    fun areFieldsValid(): Boolean = unitId.isNotBlank() && discountAmount.isNotBlank()

    override fun unitOptionClicked() {
        val discountUnits = lookups.discountUnits
        // Each option's handler finds its index with indexOf when clicked and goes through
        // unitOptionSelected.
        val discountOptions = discountUnits.map { unit ->
            MenuOption(unit.name) {
                unitOptionSelected(selectedOption = discountUnits.indexOf(unit))
            }
        }
        ifView { view: BidDiscountContract.View ->
            view.showOptionPicker(options = discountOptions)
        }
    }

    override fun loadLookups() {
        ifView { view: BidDiscountContract.View ->
            launch {
                // Lookups are replaced only on success; until then unitOptionClicked builds
                // options from the default Lookups() instance.
                when(val result = getLookupsUsecase.execute()) {
                    is Outcome.Success -> lookups = result.value
                    is Outcome.Failure -> {
                        view.dismiss()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }

    override fun onViewResumed() {
        analyticsUsecase.logEvent(getStringUsecase.execute(R.string.analytics_pb_screen_view),
                mapOf(getStringUsecase.execute(R.string.analytics_pb_screen_name)
                        to "Project Bid - Edit Bid Discount"))
    }
}
