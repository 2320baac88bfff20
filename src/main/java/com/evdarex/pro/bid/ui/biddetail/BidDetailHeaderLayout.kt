/*
 * Shows a bid's header section and acts as the passive view for a header presenter. populate
 * injects the presenter, attaches this view, hands the presenter the bid details and routes name,
 * logo and status taps back to it. The presenter then drives the screen through the override
 * methods below: text, visibility, logo image, option dialogs and navigation. Detaching from the
 * window detaches the presenter.
 */
package com.evdarex.pro.bid.ui.biddetail

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evdarex.base.compose.activity
import com.evdarex.base.ui.setEdgedWindowPaddingColor
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.BidDetailHeaderContract
import com.evdarex.pro.bid.databinding.BidDetailHeaderBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.ID
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.showOptionDialog
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.pro.bid.ui.startBidImageActivity
import com.squareup.picasso.Picasso
import javax.inject.Inject

class BidDetailHeaderLayout : LinearLayout, BidDetailHeaderContract.View {

    @Inject
    lateinit var presenter: BidDetailHeaderContract.Presenter

    /**
     * Binds to children already inflated into this layout; it is first touched in populate, so
     * populate must run after inflation.
     */
    private val binding by lazy { BidDetailHeaderBinding.bind(this) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    fun populate(detail: BidDetail) {
        // Recolors the edge padding of the hosting activity's window, and is skipped when the
        // context does not resolve to an activity.
        context.activity()?.window?.let { setEdgedWindowPaddingColor(it, true, true) }
        if (!isInEditMode) {
            // The presenter is injected only here, so populate must run before
            // onDetachedFromWindow or any other path that reads presenter.
            context.bidComponent().inject(this)
        }
        // The view is attached before setDetails so the presenter has a target for its text and
        // visibility updates.
        presenter.attachView(this)
        presenter.setDetails(detail)
        with(binding) {
            bidName.setOnClickListener { presenter.onBidNameClicked() }
            businessLogo.addLogoImage.setOnClickListener { presenter.onLogoClicked() }
            editStatusButton.setOnClickListener { presenter.onStatusClicked() }
        }
    }

    override fun navigateToImageView(bidId: String) {
        // Navigation silently does nothing when the context is not an Activity.
        val activity = context as? Activity ?: return
        activity.startBidImageActivity(bidId)
    }

    override fun dismissActivity() {
        val activity = context as? Activity
        activity?.finish()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun showOptionPicker(options: List<MenuOption>) {
        options.showOptionDialog(context)
    }

    /**
     * resId must name a view inside this layout; the presenter decides which ids to show or hide.
     */
    override fun setViewVisibility(resId: Int, visibility: Int) {
        findViewById<View>(resId).visibility = visibility
    }

    override fun loadImage(url: String) {
        // Picasso loads asynchronously and fills the logo image when the download completes.
        Picasso.get().load(url).into(binding.businessLogo.bidLogoImage)
    }

    override fun clearImage() {
        // A null bitmap leaves the logo image empty.
        binding.businessLogo.bidLogoImage.setImageBitmap(null)
    }

    override fun setText(resId: Int, value: String) {
        findViewById<TextView>(resId).text = value
    }

    override fun navigateToBidNameActivity(id: String) {
        context.startActivity(BidNameActivity::class.java) {
            putExtra(ID, id)
        }
    }
}
