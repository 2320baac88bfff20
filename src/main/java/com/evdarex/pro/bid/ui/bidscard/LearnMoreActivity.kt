/*
 * A screen explaining project bids with a create-bid button. onCreate injects, sets the toolbar
 * and attaches the presenter. Clicks and each onResume are forwarded to the presenter, which
 * replies through removeLockIcon, showCreateBidView or showUnlockView. displayName gives
 * GlassboxDisplayable a fixed screen name.
 */
package com.evdarex.pro.bid.ui.bidscard

import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.bidscard.LearnMoreContract
import com.evdarex.pro.bid.databinding.ActivityLearnMoreBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.showUnlockDialog
import com.evdarex.pro.bid.ui.startBidTypeActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class LearnMoreActivity : SwAppCompatActivity(), LearnMoreContract.View, GlassboxDisplayable {

    @Inject
    lateinit var presenter: LearnMoreContract.Presenter

    /**
     * The first access inflates the binding and sets it as the content view. That happens at
     * initToolbar in onCreate, after super.onCreate. NONE skips synchronization.
     */
    private val binding: ActivityLearnMoreBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLearnMoreBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bidComponent().inject(this)

        initToolbar(binding.appBarLayout.toolbar, getString(R.string.title_about_project_bids))

        presenter.attachView(this)

        binding.createBidButton.setOnClickListener {
            presenter.createBidButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, after attachView in onCreate.
        presenter.onResume()
    }

    override fun removeLockIcon() {
        binding.createBidButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun showCreateBidView() {
        startBidTypeActivity()
        // Finishing after the launch keeps this screen out of the back stack.
        finish()
    }

    override fun showUnlockView() {
        showUnlockDialog()
    }

    override fun displayName() = "BidLearnMore"
}
