/*
 * Fills one bid preview area card from an AreaViewModel. setDetails sets the area name, then adds
 * a section for each non-blank text field: tasks, products and notes. Next it shows or hides the
 * subtotal based on the pricing method id, then loads the image when a URL is present. Every view
 * call goes through ifView from ViewScope.
 */
package com.evdarex.pro.bid.core.biddetail.preview

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.AreaViewModel
import com.evdarex.pro.bid.core.biddetail.AREA_PRICING_ID
import com.evdarex.pro.bid.core.biddetail.TASK_PRICING_ID
import com.evdarex.utils.formatDoubleToCurrency
import java.util.Locale
import javax.inject.Inject

/**
 * The injected Locale sets the currency format of the subtotal.
 */
class BidPreviewAreaPresenter @Inject constructor(
    val locale: Locale,
    val getStringUsecase: GetStringUsecase
) : ViewScope<BidPreviewAreaContract.View>(),
    BidPreviewAreaContract.Presenter {

    override fun setDetails(area: AreaViewModel, pricingMethodId: String) {
        ifView { view ->
            view.setText(R.id.preview_area_name, area.name)
            // Blank means empty or whitespace only, so such a field adds no section at all.
            area.tasks.takeIf { it.isNotBlank() }?.let {
                view.addSectionToArea(R.string.tasks, it)
            }
            area.products.takeIf { it.isNotBlank() }?.let {
                view.addSectionToArea(R.string.evdarex_williams_products, it)
            }
            area.note.takeIf { it.isNotBlank() }?.let {
                view.addSectionToArea(R.string.notes, it)
            }
            // Subtotals are shown for the area subtotal ("2") and task prices ("3") pricing methods
            if (pricingMethodId in listOf(AREA_PRICING_ID, TASK_PRICING_ID)) {
                displaySubtotal(area.costSubtotal)
            } else {
                hideSubtotal()
            }

            // The image container is shown only together with a load, so an area with a blank URL
            // keeps its default container state.
            area.imageUrl.takeIf { it.isNotBlank() }?.let {
                view.showImageContainer()
                view.loadImage(area.imageUrl)
            }
        }
    }

    private fun displaySubtotal(amount: Double) {
        ifView { view ->
            view.setSubtotalContainerVisibility(android.view.View.VISIBLE)
            view.setText(
                R.id.preview_area_subtotal_label,
                getStringUsecase.execute(R.string.subtotal)
            )
            // The raw Double is formatted for the injected locale before display.
            view.setText(
                R.id.preview_area_subtotal_value,
                formatDoubleToCurrency(locale, amount)
            )
        }
    }

    private fun hideSubtotal() {
        // GONE removes the subtotal container from the layout, so it takes no space for the other
        // pricing methods.
        ifView { view -> view.setSubtotalContainerVisibility(android.view.View.GONE) }
    }

}
