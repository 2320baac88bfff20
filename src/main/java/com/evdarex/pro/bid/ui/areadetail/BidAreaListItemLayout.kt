/*
 * Shows one bid area as a list row and leaves every decision to an injected presenter, which calls
 * back into the view methods below. The presenter is injected when the row attaches to a window,
 * so populate must run after attachment. Row and menu clicks go to the presenter, which may open
 * the edit or duplicate screen, a delete confirmation or an option dialog, or ask the hosting
 * BidDetailActivity to reload or close. Detaching from the window detaches the view from the
 * presenter.
 */
package com.evdarex.pro.bid.ui.areadetail

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.BidAreaListItemContract
import com.evdarex.pro.bid.databinding.AreaListItemLayoutBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.AREA_ID
import com.evdarex.pro.bid.ui.ID
import com.evdarex.pro.bid.ui.IS_DUPLICATE_OBJECT_FLOW
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.addAreaSection
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity
import com.evdarex.pro.bid.ui.deleteClicked
import com.evdarex.pro.bid.ui.roundAndCrop
import com.evdarex.pro.bid.ui.showOptionDialog
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.pro.bid.ui.startEditAreaActivity
import com.squareup.picasso.Picasso
import javax.inject.Inject

class BidAreaListItemLayout : LinearLayout, BidAreaListItemContract.View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Binds to child views already inflated into this layout, so it must first be read after
     * inflation, as populate's menu listener does.
     */
    private val binding by lazy { AreaListItemLayoutBinding.bind(this) }

    @Inject
    lateinit var presenter: BidAreaListItemContract.Presenter

    override fun onAttachedToWindow() {
        // In edit mode injection is skipped and presenter stays uninitialized, so populate must
        // not be called there.
        if (!isInEditMode)
            context.bidComponent().inject(this)
        super.onAttachedToWindow()
    }

    fun populate(bidId: String, area: Area, pricingMethodId: String) {
        // Attaching first lets the presenter call setText, setImage and the other view methods
        // while it handles setArea.
        presenter.attachView(this)
        presenter.setArea(bidId, area, pricingMethodId)
        this.setOnClickListener {
            presenter.itemClicked()
        }
        binding.areaMenu.setOnClickListener {
            presenter.menuClicked()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun showEditAreaView(bidId: String, areaId: String) {
        context.startEditAreaActivity(bidId, areaId)
    }

    override fun showConfirmDeleteView() {
        // The callback passed to deleteClicked is what asks the presenter to delete the area.
        context.deleteClicked(R.string.confirm_delete_area_message) {
            presenter.deleteArea()
        }
    }

    override fun showOptionPicker(options: List<MenuOption>) {
        options.showOptionDialog(context)
    }

    override fun setImage(url: String) {
        Picasso.get()
                .load(url)
                .roundAndCrop()
                .into(binding.areaImage)
    }

    /**
     * Acts only when the context is a BidDetailActivity; with any other context this, like
     * reloadAreas, does nothing.
     */
    override fun dismiss() {
        (context as? BidDetailActivity)?.dismiss()
    }

    override fun setVisibility(resId: Int, visibility: Int) {
        findViewById<View>(resId).visibility = visibility
    }

    override fun setText(resId: Int, value: String) {
        // The value is parsed as HTML, so any markup in it is rendered rather than shown
        // literally.
        findViewById<TextView>(resId).text = Html.fromHtml(value)
    }

    override fun addSection(labelResId: Int, value: String, maxAllowedLines: Int) {
        binding.areaSectionList.addAreaSection(labelResId, value, maxAllowedLines)
    }

    override fun showDuplicateAreaView(bidId: String, areaId: String) {
        // Opens the name screen with the duplicate flag set, which BidAreaNameActivity reads back
        // into its setup model.
        context.startActivity(BidAreaNameActivity::class.java) {
            putExtra(ID, bidId)
            putExtra(AREA_ID, areaId)
            putExtra(IS_DUPLICATE_OBJECT_FLOW, true)
        }
    }

    override fun reloadAreas() {
        (context as? BidDetailActivity)?.loadDetails()
    }
}
