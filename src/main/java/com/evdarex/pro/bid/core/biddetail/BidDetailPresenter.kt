/*
 * Loads one bid and shows it section by section, and turns taps on the detail screen into
 * navigation and analytics events. getDetails stores the bid id and runs a single coroutine: it
 * first fetches the status lookups, then the bid detail, and on success applyOutcome fills every
 * section of the view. Button taps are resolved through buttonMap to an activity and a tile name,
 * and save and preview taps also log call-to-action events. The bidId field is shared state set by
 * getDetails and read by the later click handlers, so getDetails must run before them.
 */
package com.evdarex.pro.bid.core.biddetail

import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.defaultLocale
import com.evdarex.pro.bid.core.formatDate
import com.evdarex.pro.bid.core.logViewTile
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookup
import com.evdarex.pro.bid.ui.areadetail.BidAreaSelectionTypeActivity
import com.evdarex.pro.bid.ui.biddetail.expiration.BidExpirationActivity
import com.evdarex.pro.bid.ui.biddetail.materials.BidMaterialsActivity
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewActivity
import com.evdarex.pro.bid.ui.biddetail.projectduration.BidProjectDurationActivity
import com.evdarex.pro.bid.ui.biddetail.projectnotes.BidProjectNotesActivity
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import com.evdarex.utils.formatDoubleToCurrency

import javax.inject.Inject

import kotlinx.coroutines.launch

class BidDetailPresenter @Inject constructor(
    private val getBidDetailUsecase: GetBidDetailUsecase,
    private val lookupsUsecase: GetLookupsUsecase,
    private val messageDialogUsecase: MessageDialogUsecase,
    private val getString: GetStringUsecase,
    val analyticsUsecase: AnalyticsUsecase
) : ViewScope<BidDetailContract.View>(),
    BidDetailContract.Presenter {

    /**
     * Empty until getDetails sets it; onProjectInfoClicked and the save-button analytics read this
     * field rather than a parameter.
     */
    var bidId = ""
    /**
     * Overwritten by saveButtonEvent with the fetched pricing method id, or an empty string when
     * the bid has none.
     */
    var bidPricingMethodId: String = "0"

    /**
     * Each entry maps a tapped view id to the activity to open and the analytics tile name to log;
     * ids not listed here are ignored by onButtonClicked.
     */
    private val buttonMap: Map<Int, Pair<Class<*>, String>> = mapOf(
        R.id.add_area_layout to (BidAreaSelectionTypeActivity::class.java to "new_area"),
        R.id.bid_preview_button to (BidPreviewActivity::class.java to "pb_preview"),
        R.id.bid_save_button to (BidListActivity::class.java to "done_button"),
        R.id.projectDurationCard to (BidProjectDurationActivity::class.java to "estimated_project_duration"),
        R.id.bidexpiration to (BidExpirationActivity::class.java to "bid_expiration"),
        R.id.projectNotesCard to (BidProjectNotesActivity::class.java to "project_notes"),
        R.id.materialCard to (BidMaterialsActivity::class.java to "materials")
    )

    /**
     * Filled from the lookups fetch in getDetails; stays empty if that fetch fails.
     */
    var statusOptions: List<Lookup> = emptyList()

    /**
     * The screen-view event is logged right away, before either fetch starts.
     */
    override fun getDetails(bidId: String, isNotUSLocale: Boolean) {
        this.bidId = bidId

        analyticsUsecase.logEventResource(
            R.string.analytics_screen_view, hashMapOf(
                R.string.analytics_screen_name to R.string.analytics_project_bids_detail
            )
        )

        launch {
            // A lookup failure does not end the coroutine, so the detail fetch below still runs
            // afterwards.
            when (val lookups = lookupsUsecase.execute()) {
                is Outcome.Success -> {
                    statusOptions = lookups.value.status
                }
                is Outcome.Failure -> handleGetDetailsFailure()
            }

            when (val details = getBidDetailUsecase.execute(bidId)) {
                is Outcome.Success -> applyOutcome(details.value, isNotUSLocale)
                is Outcome.Failure -> handleGetDetailsFailure()
            }
        }
    }

    /**
     * Dismisses the view first, then shows the generic error dialog.
     */
    private fun handleGetDetailsFailure() {
        ifView {
            it.dismiss()
        }
        messageDialogUsecase.showError()
    }

    /**
     * Sections are filled first, and only then is progress hidden and content_layout made visible,
     * so the content appears already populated. A null contact shows the add-info card, null areas
     * skip the areas list, and a null pricing method falls back to AREA_PRICING_ID.
     */
    private fun applyOutcome(bid: BidDetail, isNotUSLocale: Boolean) {
        ifView {
            it.showHeader(bid)
            it.showPricingSection(bid, isNotUSLocale)
            showDuration(bid, it)
            showMaterials(bid, it)
            showProjectNotes(bid, it)
            bid.contact?.let { contact -> showProjectInfo(contact) }
                ?: displayAddNewProjectInfoCard()
            showExpiration(bid, it)
            showProInfo(bid, it)
            it.showProductsTile(bid.allProducts)
            bid.areas?.let { a -> it.showAreas(a, bidId, bid.pricingMethodId ?: AREA_PRICING_ID) }
            it.hideProgress()
            it.setViewVisibility(R.id.content_layout, View.VISIBLE)
        }
    }

    /**
     * Null text fields are shown as empty strings; both dates are formatted with defaultLocale,
     * the last-modified date with the flag set to true.
     */
    internal fun showProInfo(details: BidDetail, v: BidDetailContract.View) {
        v.setText(R.id.businessName, details.bidBusinessName ?: "")
        v.setText(R.id.createdByValue, details.createdByName ?: "")
        v.setText(R.id.createdOnValue, defaultLocale.formatDate(details.createdDate, false))
        v.setText(R.id.proEmailValue, details.bidProEmail ?: "")
        v.setText(R.id.bidNumberValue, details.bidNumber ?: "")
        v.setText(
            R.id.lastModifiedValue,
            defaultLocale.formatDate(details.lastModifiedDate, true)
        )
        v.setText(R.id.phoneNumberValue, details.bidProPhoneNumber ?: "")
    }

    /**
     * An empty contact is treated like a missing one and shows the add-info card.
     */
    internal fun showProjectInfo(contact: Contact) {
        if (contact.isEmpty()) {
            displayAddNewProjectInfoCard()
        } else {
            displayPopulatedProjectInfoCard()
            ifView {
                it.populateProjectInfoCard(contact)
            }
        }
    }

    /**
     * This card and the add-info card are toggled as a pair, so exactly one of them is visible.
     */
    private fun displayPopulatedProjectInfoCard() {
        ifView {
            it.setViewVisibility(R.id.projectInfoCard, View.GONE)
            it.setViewVisibility(R.id.populatedInfoCardContainer_frameLayout, View.VISIBLE)
        }
    }

    internal fun displayAddNewProjectInfoCard() {
        ifView {
            it.setViewVisibility(R.id.projectInfoCard, View.VISIBLE)
            it.setViewVisibility(R.id.populatedInfoCardContainer_frameLayout, View.GONE)
        }
    }

    /**
     * The placeholder is used if either part is blank: amount "3" with unit "" shows the dull-gray
     * hint, while "3" and "weeks" fill the populated template in darker gray.
     */
    internal fun showDuration(details: BidDetail, v: BidDetailContract.View) {
        val (timeAmount, timeUnit) =
            (details.timelineAmount.orEmpty() to details.timelineUnit.orEmpty())
        val displayPlaceholder = (timeAmount.isBlank() || timeUnit.isBlank())
        v.showSummary(
            R.id.projectDurationCard,
            R.string.estimated_project_duration,
            if (displayPlaceholder) getString.execute(R.string.estimated_project_duration_information) to R.color.dullGray
            else getString.execute(
                R.string.estimated_project_duration_information_populated,
                timeAmount,
                timeUnit
            ) to R.color.darkerGray,
            R.drawable.ic_edit
        )
    }

    /**
     * A blank or null note shows the hint text in dull gray; otherwise the note itself is shown.
     */
    internal fun showProjectNotes(details: BidDetail, v: BidDetailContract.View) {
        val note = details.note.orEmpty()
        val displayPlaceholder = note.isBlank()

        v.showSummary(
            R.id.projectNotesCard,
            R.string.project_notes,
            if (displayPlaceholder) getString.execute(R.string.project_notes_information) to R.color.dullGray
            else note to R.color.darkerGray,
            R.drawable.ic_edit
        )
    }

    /**
     * Only a null cost gives the placeholder; any value, including 0.0, is formatted as currency
     * for defaultLocale.
     */
    internal fun showMaterials(details: BidDetail, v: BidDetailContract.View) {
        val materialCost = details.materialCost?.let { cost ->
            Pair(formatDoubleToCurrency(defaultLocale, cost), R.color.darkerGray)
        } ?: Pair(getString.execute(R.string.materials_information), R.color.dullGray)

        v.showSummary(
            R.id.materialCard,
            R.string.materials,
            materialCost,
            R.drawable.ic_edit
        )
    }

    /**
     * The expiration card is driven by the bid's duration field; blank or null shows the
     * empty-state hint.
     */
    internal fun showExpiration(details: BidDetail, v: BidDetailContract.View) {
        val expiration = details.duration.orEmpty()
        val displayPlaceholder = expiration.isBlank()
        v.showSummary(
            R.id.bidexpiration,
            R.string.bid_expiration,
            if (displayPlaceholder)
                getString.execute(R.string.bid_expiration_information_empty) to R.color.dullGray
            else expiration to R.color.darkerGray,
            R.drawable.ic_edit
        )
    }

    /**
     * The bid is fetched again here instead of reusing the one shown, and a null contact is
     * replaced by a new Contact before navigating.
     */
    override fun onProjectInfoClicked() {
        analyticsUsecase.logViewTile("project_info")
        ifView { view ->
            launch {
                when (val result = getBidDetailUsecase.execute(bidId)) {
                    is Outcome.Success -> view.navigateToContact(result.value.contact ?: Contact())
                    is Outcome.Failure -> messageDialogUsecase.showError()
                }
            }
        }
    }

    /**
     * Exposes the same map that onButtonClicked uses for lookups.
     */
    fun getButtonMap(): Map<Int, Pair<Class<*>, String>> = buttonMap

    /**
     * The activity is opened with the bidId parameter, while logButtonAnalytics works from the
     * bidId field set by getDetails.
     */
    override fun onButtonClicked(buttonId: Int, bidId: String) {
        ifView { viewItem ->
            buttonMap[buttonId]?.let { (clazz, screenName) ->
                viewItem.showActivity(clazz, bidId)
                analyticsUsecase.logViewTile(screenName)
                logButtonAnalytics(viewItem, buttonId)
            }
        }
    }

    /**
     * Only the save and preview buttons log extra events; every other id falls through with no
     * effect.
     */
    private fun logButtonAnalytics(view: BidDetailContract.View, buttonId: Int) {
        when (buttonId) {
            R.id.bid_save_button -> {
                logSaveButtonEvent(bidId)
                logCTAButtonAnalytics(R.string.analytics_save)
            }
            R.id.bid_preview_button -> logCTAButtonAnalytics(R.string.preview)

        }
    }

    /**
     * Fetches the bid again to learn its pricing method; a failure is ignored and no event is
     * logged.
     */
    override fun logSaveButtonEvent(bidId: String) {
        launch {
            when (val details = getBidDetailUsecase.execute(bidId)) {
                is Outcome.Success -> {
                    saveButtonEvent(details.value)
                }
                else -> Unit
            }
        }
    }

    /**
     * The fetched pricing method id is matched against the three known ids; an empty or unknown id
     * logs 0 as the pricing-method resource.
     */
    private fun saveButtonEvent(bid: BidDetail) {
        bidPricingMethodId = bid.pricingMethodId.orEmpty()
        val pricingMethodAnalytics = when (bidPricingMethodId) {
            PROJECT_PRICING_ID -> PricingMethod.PROJECT_LEVEL.tagResId
            AREA_PRICING_ID -> PricingMethod.AREA_LEVEL.tagResId
            TASK_PRICING_ID -> PricingMethod.TASK_LEVEL.tagResId
            else -> 0
        }

        analyticsUsecase.logEventResource(
            R.string.analytics_bid_tool, mapOf(
                R.string.analytics_interaction_type to R.string.analytics_bid_complete,
                R.string.analytics_pricing_method to pricingMethodAnalytics
            )
        )
    }

    /**
     * Logs a CTA click whose link text is the given string resource, tagged as a button
     * interaction.
     */
    private fun logCTAButtonAnalytics(resourceParam: Int) {
        analyticsUsecase.logEventResource(
            R.string.analytics_cta_click, hashMapOf(
                R.string.analytics_link_text to resourceParam,
                R.string.analytics_interaction_type to R.string.analytics_button
            )
        )
    }
}
