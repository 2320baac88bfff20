/*
 * Fills a bid-detail header view from a BidDetail and handles its clicks. setDetails stores the
 * bid id, then starts a coroutine that loads lookups and sets the status label, and writes the
 * name and pricing text before starting the logo load. The status lookups kept from that load back
 * the picker shown on a status click, and picking one runs an update whose success rewrites the
 * label. A failed lookup or logo load closes the activity and shows an error, while a failed
 * status update only shows the error.
 */
package com.evdarex.pro.bid.core.biddetail

import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookup
import com.evdarex.pro.bid.ui.MenuOption
import javax.inject.Inject
import kotlinx.coroutines.launch

class BidDetailHeaderPresenter @Inject constructor(
    val imageUrlUsecase: GetImageUrlUsecase,
    val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val lookupsUsecase: GetLookupsUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val getStringUsecase: GetStringUsecase,
    val analyticsUsecase: AnalyticsUsecase
) : ViewScope<BidDetailHeaderContract.View>(),
    BidDetailHeaderContract.Presenter {

    /**
     * Empty until setDetails runs; the logo load, status update and both navigations read it.
     */
    var bidId = ""
    /**
     * Stays empty until the lookup load succeeds, so an earlier status click shows a picker with
     * no options.
     */
    var statusOptions: List<Lookup> = emptyList()

    override fun setDetails(bid: BidDetail) {
        // A null id becomes an empty string, set first so the coroutines launched next read it.
        bidId = bid.bidId.orEmpty()
        getLookups(bid)
        applyBidDetails(bid)
    }

    private fun getLookups(bidDetail: BidDetail) {
        launch {
            val result = lookupsUsecase.execute()

            if (result is Outcome.Success) {
                statusOptions = result.value.status
                // The label uses the status from the BidDetail passed in, not a lookup name, and
                // is only written once lookups load.
                ifView { view ->
                    view.setText(
                        R.id.edit_status_button,
                        getStringUsecase.execute(
                            R.string.status_colon_value,
                            bidDetail.status.orEmpty()))
                }
            }

            if (result is Outcome.Failure) {
                handleViewSetupError()
            }
        }
    }

    private fun applyBidDetails(bidDetail: BidDetail) {
        ifView { view ->
            view.setText(R.id.bid_name, bidDetail.name)
            // The label and method are joined with no separator added here; a null method leaves
            // just the label.
            view.setText(
                R.id.pricing_method_tag,
                getStringUsecase.execute(R.string.pricing_method_label)
                    .plus(bidDetail.pricingMethod.orEmpty()))
            // Runs only inside ifView, so with no view attached no logo request starts.
            getLogo()
        }
    }

    private fun getLogo() {
        launch {
            val result = imageUrlUsecase.execute(bidId, null)

            if(result is Outcome.Success) {
                // A blank URL means no logo, so the add-logo message shows instead of the image.
                if (result.value.isBlank()) {
                    showAddLogo()
                } else {
                    showLogoImage(result.value)
                }
            }

            if (result is Outcome.Failure) {
                handleViewSetupError()
            }
        }
    }

    private fun showAddLogo() {
        ifView { view -> view.setViewVisibility(R.id.add_logo_message, View.VISIBLE) }
    }

    private fun showLogoImage(url: String) {
        ifView { view ->
            view.setViewVisibility(R.id.bid_logo_image, View.VISIBLE)
            view.loadImage(url)
        }
    }

    private fun handleViewSetupError() {
        // The dialog shows even when no view is attached to dismiss.
        ifView { view -> view.dismissActivity() }
        messageDialogUsecase.showError()
    }

    override fun onStatusClicked() {
        val options = statusOptions.map { lookup ->
            MenuOption(lookup.name) {
                onMenuOptionSelected(lookup)
            }
        }
        ifView { view -> view.showOptionPicker(options) }
    }

    private fun onMenuOptionSelected(lookup: Lookup) {
        launch {
            val result = updateBidDetailUsecase.execute(
                bidId = bidId,
                applyUpdates = { bidDetail ->
                    bidDetail.copy(statusId = lookup.id)
                })

            if (result is Outcome.Success) {
                ifView { view ->
                    view.setText(
                        R.id.edit_status_button,
                        getStringUsecase.execute(R.string.status_colon_value, lookup.name))
                }
            }

            if (result is Outcome.Failure) {
                messageDialogUsecase.showError()
            }
        }
    }

    override fun onBidNameClicked() {
        ifView { view ->
            view.navigateToBidNameActivity(bidId)
        }
    }

    override fun onLogoClicked() {
        ifView { view ->
            view.navigateToImageView(bidId)
        }
    }
}
