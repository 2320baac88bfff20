/*
 * Shows one bid's detail screen as the passive view of a presenter. The presenter is asked for the
 * bid's details on every resume and pushes the results back through the View callbacks, which fill
 * text, visibility, cards, areas and pricing. Clicks on the listed cards and buttons go to the
 * presenter with the clicked view id and the bid id from the intent, and the presenter answers
 * with a next screen, an option dialog or the contact flow. The order matters: inject, then
 * inflate through the binding, then attach the presenter, and detach it on destroy.
 */
package com.evdarex.pro.bid.ui.biddetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.BidDetailContract
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.databinding.ActivityBidDetailBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.ID
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.addChild
import com.evdarex.pro.bid.ui.areadetail.BidAreaListItemLayout
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoContactActivity
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import com.evdarex.pro.bid.ui.bidContactFlowTo
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.setToolbar
import com.evdarex.pro.bid.ui.showOptionDialog
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.utils.maskPii

import java.util.Locale

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class BidDetailActivity : SwAppCompatActivity(), BidDetailContract.View, GlassboxDisplayable {

    /**
     * Set by bidComponent().inject in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var presenter: BidDetailContract.Presenter
    lateinit var analyticsUsecase: AnalyticsUsecase

    /**
     * The first access inflates the layout and installs it as the content view, so every later
     * findViewById depends on the binding having been touched once; NONE fits because it is only
     * read on the main thread.
     */
    private val binding: ActivityBidDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBidDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter is set before anything in onCreate
        // uses it.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)

        // This is the first binding access, which inflates and sets the content view.
        setToolbar(toolbar = binding.appBarLayout.toolbar,
            toolbarTitle = getString(R.string.bid_summary)
        )

        // Attached before the listeners and before onResume calls getDetails, so presenter
        // callbacks always have a view.
        presenter.attachView(this)

        binding.projectInfoCard.projectInfoLayout.setOnClickListener {
            presenter.onProjectInfoClicked()
        }

        (binding.projectInfo.bidSummaryContactInfoContainer).setOnClickListener {
            presenter.onProjectInfoClicked()
        }

        // All these views share one listener, and the presenter tells them apart only by their
        // resource id.
        val ids = listOf(
            findViewById<View>(R.id.add_area_layout),
            binding.bidPreviewButton,
            binding.bidSaveButton,
            findViewById<View>(R.id.materialCard),
            findViewById<View>(R.id.projectDurationCard),
            findViewById<View>(R.id.bidexpiration),
            findViewById<View>(R.id.projectNotesCard)
        )

        ids.forEach {
            // The lambda parameter is the clicked View, so id.id is its resource id; the bid id is
            // read again from the intent on each click.
            it.setOnClickListener { id ->
                presenter.onButtonClicked(
                    id.id,
                    this.getIdFromIntent()
                )
            }
        }
    }

    /**
     * Marks each view that shows bid, business or contact details with maskPii; it runs on each
     * resume after loadDetails.
     */
    fun maskPii() {
        findViewById<View>(R.id.bid_name).maskPii()
        findViewById<View>(R.id.bid_logo_image).maskPii()
        findViewById<View>(R.id.projectInfo).maskPii()
        findViewById<View>(R.id.businessName).maskPii()
        findViewById<View>(R.id.createdByValue).maskPii()
        findViewById<View>(R.id.proEmailValue).maskPii()
        findViewById<View>(R.id.phoneNumberValue).maskPii()
        findViewById<View>(R.id.bidNumberValue).maskPii()
        findViewById<View>(R.id.createdOnValue).maskPii()
        findViewById<View>(R.id.lastModifiedValue).maskPii()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made on screens opened from here show up when
        // the user returns.
        loadDetails()
        maskPii()
    }

    fun loadDetails() {
        presenter.getDetails(
            bidId = this.getIdFromIntent(),
            isNotUSLocale = Locale.getDefault() != Locale.US
        )
    }

    /**
     * The presenter addresses views by resource id, so resId must name a TextView in this layout.
     */
    override fun setText(resId: Int, text: String) {
        findViewById<TextView>(resId).text = text
    }

    override fun setViewVisibility(resId: Int, visible: Int) {
        findViewById<View>(resId).visibility = visible
    }

    override fun showProductsTile(
        products: List<AreaProduct>
    ) {
        binding.productTileCustomView.productTileCustomView.populate(products)
    }

    override fun populateProjectInfoCard(contact: Contact) {
        binding.projectInfo.bidSummaryContactInfoContainer.populate(contact)
    }

    override fun showSummary(
        summaryResId: Int,
        titleResId: Int,
        description: Pair<String, Int>,
        imageResId: Int
    ) {
        // Lookups inside apply are scoped to the summary card, since several cards reuse the same
        // child ids; description.first is the text and description.second a color resource.
        findViewById<View>(summaryResId).apply {
            findViewById<TextView>(R.id.summary_title).setText(titleResId)
            findViewById<TextView>(R.id.summary_description).run {
                setTextColor(ContextCompat.getColor(context, description.second))
                text = description.first
            }
            findViewById<ImageView>(R.id.summary_image).setImageResource(imageResId)
        }
    }

    override fun showOptionPicker(options: List<MenuOption>) {
        options.showOptionDialog(this)
    }

    override fun showActivity(activityClass: Class<*>, bidId: String) {
        // Passes the bid id under the ID extra so the next screen can read it the same way this
        // one does.
        startActivity(activityClass) {
            putExtra(ID, bidId)
        }
    }

    override fun showHeader(detail: BidDetail) {
        binding.bidDetailHeaderView.bidDetailHeaderView.populate(detail)
    }

    override fun showPricingSection(bid: BidDetail, isNotLocale: Boolean) {
        binding.bidDetailPricingInfoContainer.bidDetailPricingInfoContainer.populate(bid, isNotLocale)
    }

    override fun navigateToContact(contact: Contact) {
        bidContactFlowTo(BidProjectInfoContactActivity::class.java, contact)
    }

    override fun showAreas(
        areas: List<Area>,
        bidId: String,
        pricingMethodId: String
    ) {
        with(binding.areaList) {
            // Remove all children except the last one
            removeViews(0, childCount - 1)

            // New items go in at indices 0 to n-1, ahead of the kept last child; for example, 3
            // areas take indices 0, 1 and 2, and the kept view moves to index 3.
            areas.forEachIndexed { index, area ->
                addChild<BidAreaListItemLayout>(R.layout.area_list_item_layout, index)
                    .apply {
                        populate(bidId, area, pricingMethodId)
                    }
            }
        }

    }

    override fun hideProgress() {
        binding.progressBar.hide()
    }

    override fun dismiss() {
        finish()
    }

    /**
     * Back does not simply pop this screen: it starts the bid list with CLEAR_TOP, so an existing
     * list in the task is reused and the activities above it are finished.
     */
    override fun onBackPressed() {
        val intent = Intent(this, BidListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter drops its view reference while this
        // activity is still valid.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Fixed screen name returned for GlassboxDisplayable.
     */
    override fun displayName(): String {
        return "BidDetail"
    }
}
