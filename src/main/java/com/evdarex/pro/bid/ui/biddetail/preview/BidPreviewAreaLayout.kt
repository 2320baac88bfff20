/*
 * Lays out one area of a bid in the preview as a LinearLayout filled by an injected presenter.
 * Injection happens in onAttachedToWindow and is skipped in the layout editor. populate therefore
 * needs the view to be attached already, or the lateinit presenter is unset. The presenter calls
 * back to set text, add sections, show and load the image, and set subtotal visibility. Detaching
 * from the window detaches the presenter.
 */
package com.evdarex.pro.bid.ui.biddetail.preview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.AreaViewModel
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewAreaContract
import com.evdarex.pro.bid.databinding.PreviewAreaBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.addAreaSection
import com.evdarex.pro.bid.ui.roundAndCrop
import com.evdarex.pro.bid.ui.setLocale
import com.evdarex.utils.maskPii
import com.squareup.picasso.Picasso

import java.util.Locale

import javax.inject.Inject

class BidPreviewAreaLayout : LinearLayout, BidPreviewAreaContract.View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    @Inject
    lateinit var presenter: BidPreviewAreaContract.Presenter

    /**
     * Binds to children that already exist, so the view must come from the inflated preview area
     * layout.
     */
    private val binding: PreviewAreaBinding by lazy {
        PreviewAreaBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        if (isInEditMode.not()) {
            // Runs on every attach, so reattaching injects again.
            context.bidComponent().inject(this)
        }
        super.onAttachedToWindow()
        // The label is set on each attach.
        binding.previewAreaSubtotalLabel.text = this.context.getString(R.string.subtotal_colon)
        this.maskPii()
    }

    fun populate(area: AreaViewModel, pricingMethodId: String) {
        (context as? Activity)?.setLocale(Locale.US)
        // Attaching here on each populate means repeated calls attach this view again before new
        // details are set.
        presenter.attachView(this)
        presenter.setDetails(area, pricingMethodId)
    }

    override fun setText(resId: Int, value: String) {
        findViewById<TextView>(resId).text = value
    }

    override fun addSectionToArea(labelResId: Int, value: String) {
        binding.previewAreaSectionList.addAreaSection(labelResId, value, null, true)
    }

    override fun showImageContainer() {
        binding.previewAreaImage.visibility = View.VISIBLE
    }

    override fun loadImage(imageUrl: String) {
        // Picasso loads asynchronously, so the image appears after populate returns.
        Picasso.get()
            .load(imageUrl)
            .roundAndCrop()
            .into(binding.previewAreaImage)
    }

    override fun setSubtotalContainerVisibility(visibility: Int) {
        binding.previewAreaSubtotalContainer.visibility = visibility
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with attachView in populate, so the presenter stops calling back into a detached
        // view.
        presenter.detachView()
    }
}
