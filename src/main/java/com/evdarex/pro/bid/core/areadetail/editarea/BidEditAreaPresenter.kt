/*
 * Presenter for an edit-area screen that loads a bid's pricing method and one area's details into
 * tile cards (name, image, tasks, notes, products, subtotal), then routes tile taps to editor
 * activities and logs analytics. getDetails stores bidId and areaId, which every later load reads,
 * so it must run first. Its bid lookup must succeed before getAreaDetails runs. Area success then
 * starts separate image and task coroutines and fills the other cards at once. Any failure of the
 * bid or area lookup hides the progress bar and shows the shared error dialog.
 */
package com.evdarex.pro.bid.core.areadetail.editarea

import android.view.View
import androidx.annotation.StringRes
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase
import com.evdarex.pro.bid.core.biddetail.AREA_PRICING_ID
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.PROJECT_PRICING_ID
import com.evdarex.pro.bid.core.biddetail.TASK_PRICING_ID
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase
import com.evdarex.pro.bid.core.logViewTile
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaPriceActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaTaskPricingActivity
import com.evdarex.pro.bid.ui.areadetail.BidAreaNameActivity
import com.evdarex.pro.bid.ui.areadetail.BidAreaNotesActivity
import com.evdarex.pro.bid.ui.areadetail.areaproduct.BidAreaProductActivity
import com.evdarex.pro.bid.ui.areadetail.areatasks.BidAreaTasksActivity
import com.evdarex.pro.bid.ui.image.BidImageActivity
import com.evdarex.utils.formatDoubleToCurrency

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

class BidEditAreaPresenter @Inject constructor(
    private val getAreaDetailUsecase: GetAreaDetailUsecase,
    val getImageUrlUsecase: GetImageUrlUsecase,
    private val stringUsecase: GetStringUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val getBidDetailUsecase: GetBidDetailUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val getOrderedSelectedTasksUsecase: GetOrderedSelectedTasksUsecase
) : ViewScope<BidEditAreaContract.View>(),
    BidEditAreaContract.Presenter {
    /**
     * Both ids stay empty until getDetails sets them; getImage, showTasks and getAreaDetails all
     * query with these values.
     */
    var bidId = ""
    var areaId = ""
    /**
     * Kept at the area default when the bid has no pricing method; it drives subtotal card
     * visibility and which pricing screen onAreaSubtotalClicked opens.
     */
    var pricingMethodId = AREA_PRICING_ID

    override fun getDetails(bidId: String, areaId: String) {
        this.bidId = bidId
        this.areaId = areaId
        logScreenViewEvent()
        // Area details are fetched only after the bid succeeds, so pricingMethodId is already
        // final when the subtotal card is shown or tapped; a bid failure never loads the area.
        launch {
            val bidDetail = getBidDetailUsecase.execute(bidId)
            if (bidDetail is Outcome.Success) {
                // A null pricing method leaves the earlier value, which is AREA_PRICING_ID on a
                // fresh presenter.
                if (bidDetail.value.pricingMethodId != null) pricingMethodId = bidDetail.value.pricingMethodId!!
                setSubtotalCard()
                getAreaDetails()
            }
            if (bidDetail is Outcome.Failure) {
                handleAreaDetailsFailure()
            }
        }
    }

    /**
     * Only project pricing hides the area subtotal card; area or task pricing, or any other id,
     * shows it.
     */
    private fun setSubtotalCard() {
        ifView { view ->
            view.setAreaCardVisibility(if (pricingMethodId == PROJECT_PRICING_ID) View.GONE else View.VISIBLE)
        }
    }

    private fun getAreaDetails() {
        launch {
            val resultAreaDetail = getAreaDetailUsecase.execute(bidId, areaId)
            if (resultAreaDetail is Outcome.Success) {
                val area = resultAreaDetail.value
                // getImage and showTasks each start their own coroutine, so their results can
                // reach the view after handleAreaDetailsSuccess has shown content.
                getImage()
                showTasks()
                handleAreaDetailsSuccess(area)
            }
            if (resultAreaDetail is Outcome.Failure) {
                handleAreaDetailsFailure()
            }

        }
    }

    /**
     * Cards are filled in order: content becomes visible before products are set, and the progress
     * bar is hidden last; nothing runs if no view is attached.
     */
    fun handleAreaDetailsSuccess(area: Area) {
        ifView { view ->
            showName(area, view)
            showTasks()
            showAreaNotes(area, view)
            showAreaSubtotal(area, view)
            view.showContent()
            showProducts(area, view)
            view.hideProgressBar()
        }
    }

    /**
     * The view is captured when the call starts, so the result is delivered to that same view
     * after the request returns.
     */
    fun getImage() {
        ifView { view ->
            launch {
                val imageResult = getImageUrlUsecase.execute(bidId = bidId, areaId = areaId)
                if (imageResult is Outcome.Success) {
                    val imageUrl = imageResult.value
                    // A blank URL is handled like a failed lookup, so both cases show the default
                    // image with its matching content description.
                    if (imageUrl.isBlank()) {
                        showDefaultImage(view)
                    } else {
                        showAreaImage(imageUrl, view)
                    }
                }

                if (imageResult is Outcome.Failure) {
                    showDefaultImage(view)
                }
            }
        }
    }

    private fun showAreaImage(imageUrl: String, view: BidEditAreaContract.View) {
        view.showUploadedImage(imageUrl)
        view.setImageContentDescription(stringUsecase.execute(R.string.user_added_image))
    }

    private fun showDefaultImage(view: BidEditAreaContract.View) {
        view.showDefaultImage()
        view.setImageContentDescription(stringUsecase.execute(R.string.default_image_is_showing_until_user_uploads_image))
    }

    private fun handleAreaDetailsFailure() {
        ifView { view ->
            view.hideProgressBar()
            messageDialogUsecase.showError()
        }

    }

    /**
     * Returns the text plus its colour. A value with visible characters keeps darkerGray:
     * "Kitchen" gives ("Kitchen", darkerGray). Null, empty or whitespace-only input such as "  "
     * gives the resource string with dullGray.
     */
    private fun valueOrDefault(value: String?, @StringRes resourceId: Int): Pair<String, Int> {
        return if (value != null && !value.isBlank()) { value to R.color.darkerGray } else { stringUsecase.execute(resourceId) to R.color.dullGray }
    }

    private fun showName(details: Area, view: BidEditAreaContract.View) {
        view.showAreaNameCardView(valueOrDefault(details.name, R.string.area_name_subtitle_safety))
    }

    private fun showProducts(details: Area, view: BidEditAreaContract.View) {
        view.showProducts(valueOrDefault(details.newlineSeparatedProductNames(), R.string.products_here)
        )
    }

    private fun showAreaNotes(details: Area, view: BidEditAreaContract.View) {
        view.showAreaNotes(valueOrDefault(details.note, R.string.area_notes_here))
    }

    private fun showTasks() {
        ifView { view ->
            launch {
                // Used only on failure. A successful but blank task list also falls back to the
                // same tasks_here text and colour, through valueOrDefault.
                val defaultTasks = stringUsecase.execute(R.string.tasks_here) to R.color.dullGray
                val resultTasks = getOrderedSelectedTasksUsecase.execute(bidId, areaId)
                if (resultTasks is Outcome.Success) {
                    view.showTasks(valueOrDefault(resultTasks.value, R.string.tasks_here))
                }
                if (resultTasks is Outcome.Failure) {
                    view.showTasks(defaultTasks)
                }
            }
        }
    }

    private fun showAreaSubtotal(details: Area, view: BidEditAreaContract.View) {
        val areaSubtotal = details.calculateSubtotal()
        // Formatting is fixed to the US locale whatever the device locale is, so the subtotal
        // always uses US currency formatting.
        view.showSubTotal(formatDoubleToCurrency(Locale.US, areaSubtotal))
    }


    override fun onNameClicked() {
        ifView { view -> view.navigateTo(BidAreaNameActivity::class.java) }
        // The tile event is logged even when no view is attached, unlike the subtotal and save
        // handlers.
        analyticsUsecase.logViewTile("name")
    }


    override fun onImageClicked() {
        ifView { view -> view.navigateTo(BidImageActivity::class.java) }
        analyticsUsecase.logViewTile("image")
    }


    override fun onTasksClicked() {
        ifView { view -> view.navigateTo(BidAreaTasksActivity::class.java) }
        analyticsUsecase.logViewTile("tasks")
    }

    override fun onProductClicked() {
        ifView { view -> view.navigateTo(BidAreaProductActivity::class.java) }
        analyticsUsecase.logViewTile("products")
    }

    override fun onNotesClicked() {
        ifView { view -> view.navigateTo(BidAreaNotesActivity::class.java) }
        analyticsUsecase.logViewTile("notes")
    }

    override fun onAreaSubtotalClicked() {
        ifView { view ->
            if (pricingMethodId == TASK_PRICING_ID) view.navigateTo(BidAreaTaskPricingActivity::class.java)
            else view.navigateTo(BidAreaPriceActivity::class.java)
            // Logged inside ifView, so with no attached view neither navigation nor the analytics
            // event happens.
            analyticsUsecase.logViewTile("area_subtotal")
        }
    }

    /**
     * Saving here only dismisses the view and logs the event; no data is written in this
     * presenter.
     */
    override fun onSaveButtonClicked() {
        ifView { view ->
            view.dismiss()
            analyticsUsecase.logEvent(R.string.save_button)
        }

    }

    private fun logScreenViewEvent() {
        // Event name and parameter key come from string resources, while the screen name value is
        // a fixed literal.
        analyticsUsecase.logEvent(
            stringUsecase.execute(R.string.analytics_pb_screen_view),
            mapOf(stringUsecase.execute(R.string.analytics_pb_screen_name) to "Project Bid - Edit Area Details")
        )
    }
}
