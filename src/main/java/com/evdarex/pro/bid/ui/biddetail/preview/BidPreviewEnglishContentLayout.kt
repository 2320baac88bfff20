/*
 * Renders a bid's details as a fixed-English preview of its PDF content and serves as the view
 * half of a presenter contract. On attach it injects the presenter, switches the hosting activity
 * to the US locale and fills the static labels. populate then hands the bid to the presenter,
 * which calls back into the show and add methods to fill in values. Areas are spread over
 * previewAreaList and extra page containers that setMaxSeparatePDFAreas creates, so that method
 * must run before addArea for pages beyond the first to exist.
 */
package com.evdarex.pro.bid.ui.biddetail.preview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.areadetail.AreaViewModel
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewEnglishContentContract
import com.evdarex.pro.bid.databinding.BidPreviewEnglishContentBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.addChild
import com.evdarex.pro.bid.ui.setLocale
import com.evdarex.pro.bid.ui.biddetail.products.BidDetailProductsItem
import com.evdarex.utils.maskPii
import com.squareup.picasso.Picasso
import java.util.Locale
import javax.inject.Inject

/**
 * Layout for previewing the english pdf content
 */
class BidPreviewEnglishContentLayout : LinearLayout, BidPreviewEnglishContentContract.View {
    /**
     * Binds to children already inflated inside this layout rather than inflating new ones; the
     * binding is built on first access and reused afterwards.
     */
    private val binding: BidPreviewEnglishContentBinding by lazy {
        BidPreviewEnglishContentBinding.bind(this)
    }

    @Inject
    lateinit var presenter: BidPreviewEnglishContentContract.Presenter

    /**
     * Extra page containers built by setMaxSeparatePDFAreas, in creation order; addArea tries
     * previewAreaList first and then these.
     */
    var areaListPages: MutableList<LinearLayout> = mutableListOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * The presenter is injected here, so populate throws on the uninitialized lateinit presenter
     * if it is called before attach, or in edit mode where injection is skipped. The labels are
     * rewritten on every attach.
     */
    override fun
            onAttachedToWindow() {
        if (!isInEditMode) {
            context.bidComponent().inject(this)

        }

        super.onAttachedToWindow()
        (context as? Activity)?.setLocale(Locale.US)

        setClientInfoLabels()
        setProInfoLabels()
        setPricingLabels()
        setOtherLabels()
    }

    /**
     * attachView comes first so that callbacks triggered by setDetails reach this view.
     */
    fun populate(detail: BidDetail) {
        presenter.attachView(this)
        presenter.setDetails(detail)
    }

    /**
     * Walks indices 0 through maxAreas inclusive and adds a vertical page container for each index
     * divisible by CREATE_NEW_PDF_PAGE_INDICATOR. For example, maxAreas = 5 visits 0..5 and
     * creates pages at 0 and 4, maxAreas = 0 creates one page, and a negative value creates none.
     * Each page is added both to areaListPages and under previewAreaListExt.
     */
    override fun setMaxSeparatePDFAreas(maxAreas: Int) {
        if (maxAreas >= 0) {
            for (currentArea in 0..maxAreas) {
                when (currentArea % PDFConstants.CREATE_NEW_PDF_PAGE_INDICATOR == 0) {
                    true -> {
                        with(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) {
                            LinearLayout(context).apply {
                                layoutParams = this@with
                                orientation = VERTICAL
                            }
                        }.also { linearNewArea ->
                            areaListPages.add(linearNewArea)
                            binding.previewAreaListExt.addView(linearNewArea)
                        }
                    }

                    else -> {}
                }
            }

        }
    }

    private fun setClientInfoLabels() {
        binding.previewProjectInfoSectionLabel.text = context.getString(R.string.project_info)

        binding.previewClientName.bidItemRow.findViewById<TextView>(R.id.row_label).text =
                context.getString(
                    R.string.name
                )
        binding.previewClientEmail.bidItemRow.findViewById<TextView>(R.id.row_label).text =
                context.getString(
                    R.string.email
                )
        binding.previewClientPhone.bidItemRow.findViewById<TextView>(R.id.row_label).text =
                context.getString(
                    R.string.phone
                )
        binding.previewClientAddress.bidItemRow.findViewById<TextView>(R.id.row_label).text =
                context.getString(
                    R.string.address
                )
    }

    private fun setProInfoLabels() {
        binding.createdBy.rowLabel.text = context.getString(R.string.created_by)
        binding.proEmail.rowLabel.text = context.getString(R.string.pro_email)
        binding.proPhoneNumber.rowLabel.text = context.getString(R.string.pro_phone_number)
        binding.proBidNumber.rowLabel.text = context.getString(R.string.bid_no)
        binding.createdOn.rowLabel.text = context.getString(R.string.created_on)
        binding.lastModified.rowLabel.text = context.getString(R.string.last_modified)

        // Mask the creator's name as PII.
        binding.createdBy.rowValue.maskPii()
    }

    private fun setPricingLabels() {
        binding.previewDiscountRow.subtotalLabel.text = context.getString(R.string.discount)
        binding.previewTaxRow.subtotalLabel.text = context.getString(R.string.tax, "")
        binding.previewSubtotalRow.subtotalLabel.text = context.getString(R.string.project_subtotal)
    }

    private fun setOtherLabels() {
        binding.previewProjectsDescriptionTextView.text =
            context.getString(R.string.product_s_for_this_project)
        binding.previewMaterials.previewRowLabel.text = context.getString(R.string.materials)
        binding.previewNotes.previewRowLabel.text = context.getString(R.string.project_notes)
        binding.previewDuration.previewRowLabel.text =
                context.getString(R.string.estimated_project_duration)
        binding.previewExpiration.previewRowLabel.text =
                context.getString(R.string.project_bid_expiration)
    }

    //region View

    override fun showText(resId: Int, value: String) {
        // The !! throws if no TextView with resId exists in this layout; every value shown this
        // way is masked as PII.
        findViewById<TextView>(resId)!!.apply {
            text = value
            maskPii()
        }
    }

    /**
     * Sets the row's value and line limit and shows the row. It also reveals the project-info
     * section, so that section appears as soon as any row shown this way has a value.
     */
    override fun showListItemRow(resId: Int, value: String, maxValueLines: Int) {
        findViewById<View>(resId).apply {
            findViewById<TextView>(R.id.row_value).apply {
                text = value
                maxLines = maxValueLines
            }
            visibility = VISIBLE
            this@BidPreviewEnglishContentLayout.findViewById<View>(R.id.preview_project_info).visibility = VISIBLE
        }
    }

    override fun showPreviewRow(resId: Int, value: String) {
        findViewById<View>(resId).apply {
            findViewById<TextView>(R.id.preview_row_value).text = value
            visibility = VISIBLE
        }
    }

    /**
     * Fills the value and the extra label of a pricing row and makes the row visible; the fixed
     * label part comes from setPricingLabels.
     */
    override fun showPricingRow(rowResId: Int, value: String, label: String) {
        findViewById<View>(rowResId).apply {
            findViewById<TextView>(R.id.subtotal_value).text = value
            visibility = VISIBLE

            findViewById<TextView>(R.id.subtotal_label_extra).text =
                    label
        }
    }

    override fun showTotal(formattedCurrency: String) {
        binding.previewTotalRow.totalValue.text = formattedCurrency
    }

    override fun addArea(area: AreaViewModel, pricingMethodId: String) {
        // Works on a copy so that putting previewAreaList at the front leaves areaListPages
        // unchanged. The area goes into the first container holding fewer than
        // MAX_AREAS_PER_PDF_PAGE children; for example, once previewAreaList holds 3 areas, the
        // next area lands in the first extra page.
        val areaListPagesCopy: MutableList<LinearLayout> = areaListPages.toMutableList()
        areaListPagesCopy.add(0, binding.previewAreaList)
        run loopAreaList@{
            areaListPagesCopy.forEach { linearLayout ->
                if (linearLayout.childCount < PDFConstants.MAX_AREAS_PER_PDF_PAGE) {
                    (linearLayout.addChild<View>(R.layout.preview_area) as BidPreviewAreaLayout)
                        .populate(area, pricingMethodId)

                    // Leaves the outer run block, so each area is added to one container only.
                    return@loopAreaList
                }
            }
        }
    }


    /**
     * Does nothing if the context is not an Activity.
     */
    override fun dismiss() {
        (context as? Activity)?.finish()
    }

    /**
     * Picasso loads the image asynchronously, while the logo container is made visible right away.
     */
    override fun showLogoImage(url: String) {
        Picasso.get()
            .load(url)
            .into(binding.previewLogoLayout.previewLogoImage)
        binding.previewLogoLayout.previewLogoLayout.visibility = View.VISIBLE
    }

    override fun showProductsContainer() {
        binding.previewProjectContainer.visibility = VISIBLE
    }

    /**
     * Inserts at the given index rather than appending, so the presenter's index decides the
     * product order.
     */
    override fun addProduct(index: Int, product: AreaProduct) {
        (binding.previewProjectsListLinearLayout.addChild<View>(R.layout.bid_detail_products_item, index) as BidDetailProductsItem).populate(
            product
        )
    }

    //endregion

    override fun onDetachedFromWindow() {
        // Detaching the presenter here stops its callbacks from reaching a view that is no longer
        // attached.
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    /**
     * Area paging limits shared by setMaxSeparatePDFAreas and addArea.
     */
    object PDFConstants {
        const val MAX_AREAS_PER_PDF_PAGE = 3
        const val CREATE_NEW_PDF_PAGE_INDICATOR = 4
    }
}
