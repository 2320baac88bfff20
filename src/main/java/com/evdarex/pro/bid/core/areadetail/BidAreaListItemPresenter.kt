/*
 * Presents one area row in a bid's area list. setArea must run first, because it stores the bid
 * and area ids in fields that addSections, getImage and the menu actions read. Sections and image
 * load in coroutines, and a failure of either dismisses the view and shows a generic error. The
 * options menu wires edit, duplicate and delete to view navigation and logs an analytics event for
 * each choice.
 */
package com.evdarex.pro.bid.core.areadetail

import android.view.View
import androidx.annotation.StringRes
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase
import com.evdarex.pro.bid.core.biddetail.PROJECT_PRICING_ID
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase
import com.evdarex.pro.bid.core.logViewTile
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.utils.formatDoubleToCurrency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Default line limit for a section; notes use it, while tasks and products pass their own counts.
 */
internal const val AREA_SECTION_DEFAULT_MAX_LINES = 2

class BidAreaListItemPresenter @Inject constructor(
    val deleteAreaUsecase: DeleteAreaUsecase,
    val imageUrlUsecase: GetImageUrlUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val getOrderedSelectedTasksUsecase: GetOrderedSelectedTasksUsecase
): ViewScope<BidAreaListItemContract.View>(), BidAreaListItemContract.Presenter {

    var bidId: String = ""
    var areaID: String = ""
    var areaName: String = ""

    override fun setArea(
        bidId: String,
        area: Area,
        pricingMethodId: String?
    ) {
        this.bidId = bidId
        // A null area id becomes an empty string, which is then passed as is to the use case and
        // navigation calls.
        areaID = area.areaId ?: ""
        areaName = area.name
        ifView { v ->
            v.setText(R.id.area_name, area.name)
            // Pricing method "1" shows no subtotal
            if (pricingMethodId == PROJECT_PRICING_ID) {
                v.setVisibility(R.id.subtotalContainer_linearLayout, View.GONE)
            } else {
                // The subtotal comes from area.calculateSubtotal and is formatted as currency with
                // US locale formatting, whatever the device locale is.
                v.setText(R.id.area_subtotal, formatDoubleToCurrency(Locale.US, area.calculateSubtotal()))
            }
            addSections(area)
            getImage()
        }
    }

    fun addSections(area: Area) {
        ifView { v ->
            launch {
                when (val outcome = getOrderedSelectedTasksUsecase.execute(bidId, areaID)) {
                    is Outcome.Success -> {
                        // The task section allows one line per task, e.g. 3 tasks give up to 3
                        // lines; a null task list falls back to 2.
                        v.addSection(R.string.tasks, outcome.value, area.tasks?.size ?: 2)
                        v.addSection(R.string.products, area.newlineSeparatedProductNames(), area.products?.size ?: 2)
                        // Notes get the default limit, and a null note shows as empty text.
                        v.addSection(R.string.notes, area.note ?: "")
                    }
                    is Outcome.Failure -> {
                        v.dismiss()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }

    fun getImage() {
        ifView { v ->
            launch {
                when(val outcome = imageUrlUsecase.execute(bidId, areaID)) {
                    is Outcome.Success -> {
                        outcome.value.let { url ->
                            if (url.isNotBlank()) {
                                v.setVisibility(R.id.area_image, View.VISIBLE)
                                v.setImage(url)
                            } else {
                                v.setVisibility(R.id.area_image, View.GONE)
                            }
                        }
                    }
                    is Outcome.Failure -> {
                        v.dismiss()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }

    override fun itemClicked() {
        ifView {
            // Edit chosen from the menu also passes through here, so it logs both this tile event
            // and the menu selection event.
            analyticsUsecase.logViewTile("areas")
            it.showEditAreaView(bidId, areaID)
        }
    }

    /**
     * Runs the delete outside ifView, so only the list reload depends on the view. A failure shows
     * an error without dismissing anything.
     */
    override fun deleteArea() {
        launch {
            when (val outcome = deleteAreaUsecase.execute(bidId, areaID)) {
                is Outcome.Success -> {
                    ifView { it.reloadAreas() }
                }
                is Outcome.Failure -> {
                    messageDialogUsecase.showError()
                }
            }
        }
    }

    override fun menuClicked() {
        ifView { v ->
            v.showOptionPicker(
                listOf(
                    MenuOption(stringUsecase.execute(R.string.edit)) {
                        itemClicked()
                        logMenuOptionAnalytics(R.string.analytics_pb_menu_selection_edit_parameter)
                        },
                    MenuOption(stringUsecase.execute(R.string.duplicate)) {
                        v.showDuplicateAreaView(bidId, areaID)
                        logMenuOptionAnalytics(R.string.analytics_pb_menu_selection_duplicate_parameter)
                        },
                    MenuOption(stringUsecase.execute(R.string.delete)) {
                        v.showConfirmDeleteView()
                        logMenuOptionAnalytics(R.string.analytics_pb_menu_selection_delete_parameter)
                        }
                )
            )
        }
        // Logged each time menuClicked runs, outside ifView, before any option is chosen.
        analyticsUsecase.logEvent(R.string.analytics_lightbox_close)
    }

    /**
     * Logs a menu selection event keyed by the bid summary screen name and the chosen option's
     * resolved string.
     */
    fun logMenuOptionAnalytics(@StringRes selectedResId: Int) {
        analyticsUsecase.logEvent(
            R.string.analytics_pb_menu_selection,
            mapOf(
                R.string.analytics_pb_screen_name to stringUsecase.execute(R.string.analytics_pb_bid_summary_screen),
                R.string.analytics_pb_menu_selection_key to stringUsecase.execute(selectedResId)
            )
        )
    }
}
