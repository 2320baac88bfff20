/*
 * Fills a bid preview view from a BidDetail, with setDetails as the single entry point that hands
 * each section to a private helper. Client info, notes, pro details, totals and the header text
 * and products are pushed straight to the view. Area cards and the logo are fetched through the
 * task and image use cases inside launched coroutines. Every helper works through ifView, so
 * nothing is sent when no view is attached, and most optional text fields are skipped when null or
 * blank. bidId is state shared with the coroutine helpers, which read it for their lookups, so
 * setDetails assigns it before anything else.
 */
package com.evdarex.pro.bid.core.biddetail.preview

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.formatDate
import com.evdarex.pro.bid.core.formatPercentOrEmpty
import com.evdarex.pro.bid.core.defaultLocale
import com.evdarex.pro.bid.core.getOrNull
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase
import com.evdarex.pro.bid.core.areadetail.mapToPreviewModel
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase
import com.evdarex.pro.bid.ui.biddetail.preview.ADDRESS_MAX_LINES
import com.evdarex.utils.formatDoubleToCurrency
import javax.inject.Inject
import kotlinx.coroutines.launch

class BidPreviewEnglishContentPresenter
@Inject
constructor(
    val getImageUrlUsecase: GetImageUrlUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val getOrderedSelectedTasksUsecase: GetOrderedSelectedTasksUsecase
) :
    ViewScope<BidPreviewEnglishContentContract.View>(),
    BidPreviewEnglishContentContract.Presenter {

    // Holds the current bid's id for use-case lookups, or an empty string when the BidDetail has
    // none.
    var bidId: String = ""

    override fun setDetails(bidDetail: BidDetail) {
        // Must run first, since showAreaInformation and showHeaderDetails read bidId when they
        // call the use cases.
        bidId = bidDetail.bidId ?: ""

        showClientInfo(bidDetail.contact)

        showOtherSections(bidDetail)
        showProDetails(bidDetail)
        // A null area list counts as zero areas.
        ifView { it.setMaxSeparatePDFAreas(bidDetail.areas?.size?:0) }


        // Each area starts its own coroutine in showAreaInformation, and its card is added once
        // its tasks and image are loaded.
        bidDetail.areas?.forEach {
            showAreaInformation(it, bidDetail.pricingMethodId ?: "")
        }

        showTotals(bidDetail)

        showHeaderDetails(bidDetail)
        showProducts(bidDetail.allProducts)
    }

    private fun showHeaderDetails(bidDetail: BidDetail) {
        ifView { v ->
            if (bidDetail.name.isNotBlank()) {
                v.showText(
                    R.id.preview_bid_name,
                    bidDetail.name
                )
            }

            // The logo lookup passes a null area id, unlike the per-area image lookup; a null
            // result becomes an empty string and no logo is shown.
            launch {
                val logoUrl = getImageUrlUsecase.execute(bidId, null).getOrNull() ?: ""
                if (logoUrl.isNotBlank()) {
                    v.showLogoImage(logoUrl)
                }
            }
        }
    }

    private fun showClientInfo(contact: Contact?) {
        ifView { view ->
            contact?.run {
                // Each contact row appears only when its value is non-null and non-blank; the
                // address row is capped at ADDRESS_MAX_LINES.
                fullName?.let { if (it.isNotBlank()) view.showListItemRow(R.id.preview_client_name, it) }
                email?.let { if (it.isNotBlank()) view.showListItemRow(R.id.preview_client_email, it) }
                phone?.let { if (it.isNotBlank()) view.showListItemRow(R.id.preview_client_phone, it) }
                address?.let { if (it.isNotBlank()) view.showListItemRow(R.id.preview_client_address, it, ADDRESS_MAX_LINES) }
            }
        }
    }

    private fun showOtherSections(bid: BidDetail) {
        ifView { v ->
            bid.run {
                // Material cost is shown whenever it is non-null, zero included, formatted as
                // currency in defaultLocale.
                materialCost?.let {
                    v.showPreviewRow(
                        R.id.preview_materials,
                        formatDoubleToCurrency(defaultLocale, it)
                    )
                }
                note?.let { if (it.isNotBlank()) v.showPreviewRow(R.id.preview_notes, it) }
                projectDuration?.let {
                    if (it.isNotBlank()) v.showPreviewRow(
                        R.id.preview_duration,
                        it
                    )
                }
                // The duration field fills the expiration row, while projectDuration fills the
                // duration row.
                duration?.let {
                    if (it.isNotBlank()) v.showPreviewRow(
                        R.id.preview_expiration,
                        it
                    )
                }
            }
        }
    }

    private fun showProducts(products: List<AreaProduct>) {
        ifView { v ->
            if (products.isNotEmpty()) {
                v.showProductsContainer()
                products.forEachIndexed { index, product ->
                    v.addProduct(index, product)
                }
            }
        }
    }

    private fun showProDetails(detail: BidDetail) {
        ifView { view ->
            detail.run {
                bidBusinessName?.let { if (it.isNotBlank()) view.showText(R.id.preview_pro_name, it) }
                createdByName?.let { if (it.isNotBlank()) view.showListItemRow(R.id.created_by, it) }
                bidProEmail?.let { if (it.isNotBlank()) view.showListItemRow(R.id.pro_email, it) }
                bidProPhoneNumber?.let { if (it.isNotBlank()) view.showListItemRow(R.id.pro_phone_number, it) }
                bidNumber?.let { if (it.isNotBlank()) view.showListItemRow(R.id.pro_bid_number, it) }
                // The created and last-modified rows are always shown, unlike the optional rows
                // above, which depend on non-blank values.
                view.showListItemRow(
                    R.id.created_on,
                    defaultLocale.formatDate(createdDate)
                )
                view.showListItemRow(
                    R.id.last_modified,
                    defaultLocale.formatDate(lastModifiedDate, true)
                )
            }
        }
    }

    private fun showAreaInformation(
        area: Area,
        pricingMethodId: String
    ) {

        // A null task result becomes an empty string, and ifView is checked only after both
        // lookups finish, so a view detached meanwhile gets no card.
        launch {
            val tasks =
                getOrderedSelectedTasksUsecase.execute(bidId, area.areaId ?: "").getOrNull()
                    ?: ""
            val imageUrl = getImageUrlUsecase.execute(bidId, area.areaId).getOrNull() ?: ""
            val mappedItem = area.mapToPreviewModel(selectedTasks = tasks, imageUrl = imageUrl)

            ifView {
                it.addArea(mappedItem, pricingMethodId)
            }
        }
    }


    private fun showTotals(bid: BidDetail) {
        ifView { v ->
            bid.run {
                // A null subtotal is shown as 0.0 in currency form.
                v.showPricingRow(
                    rowResId = R.id.preview_subtotal_row,
                    value = formatDoubleToCurrency(defaultLocale, bidSubtotal ?: 0.0)
                )
                // The tax row is always shown, even when the tax amount is zero.
                showTaxInfo(bid, v, taxInDollars)

                // The discount row appears only for a positive amount: null or 0.0 skips it, while
                // 12.5 shows as "-" followed by 12.5 formatted as currency.
                discountInDollars
                    ?.takeIf { it > 0 }
                    ?.also { showDiscountInfo(bid, v, it) }

                v.showTotal(formatDoubleToCurrency(defaultLocale, total))
            }
        }
    }

    private fun showDiscountInfo(
        detail: BidDetail,
        v: BidPreviewEnglishContentContract.View,
        dollars: Double
    ) {
        // A percent of zero or less becomes null through takeIf before it is passed to
        // formatPercentOrEmpty.
        v.showPricingRow(
            rowResId = R.id.preview_discount_row,
            value = "-" + formatDoubleToCurrency(defaultLocale, dollars),
            label = detail.discountInPercent.takeIf { it > 0.0 }.formatPercentOrEmpty()
        )
    }

    private fun showTaxInfo(
        bid: BidDetail,
        v: BidPreviewEnglishContentContract.View,
        taxDollars: Double
    ) {
        // The tax amount always carries a "+" prefix, and the label comes from taxPercentage
        // without any positive check.
        v.showPricingRow(
            rowResId = R.id.preview_tax_row,
            value = "+" + formatDoubleToCurrency(defaultLocale, taxDollars),
            label = bid.taxPercentage.formatPercentOrEmpty()
        )
    }
}
