/*
 * A card view that, once attached to a window, injects its dependencies, registers with its
 * presenter and routes three button taps through a gating wrapper. The wrapper receives each
 * presenter call as a lambda, so whether a tap reaches the presenter is up to the wrapper. The
 * presenter answers through the view methods, which open screens, clear lock icons or show the
 * unlock dialog. The presenter is attached in onAttachedToWindow and detached in
 * onDetachedFromWindow, which ties its link to the view to the window attachment.
 */
package com.evdarex.pro.bid.ui.bidscard

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.bidscard.BidsCardContract
import com.evdarex.pro.bid.databinding.BidsCardBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.showUnlockDialog
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.pro.bid.ui.startBidTypeActivity
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper
import javax.inject.Inject

class BidsCardLayout : RelativeLayout, BidsCardContract.View {

    @Inject
    lateinit var presenter: BidsCardContract.Presenter

    @Inject
    lateinit var wrapper: BidGatedFeatureWrapper

    val binding: BidsCardBinding by lazy { BidsCardBinding.bind(this) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun showBidsList() {
        // A View's context need not be an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK. Adding MULTIPLE_TASK makes each launch open a
        // new task.
        val intent = Intent(context, BidListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        }
        context.startActivity(intent)
    }

    override fun onAttachedToWindow() {
        // In the layout editor, this skips injection, presenter wiring and click listeners
        // entirely.
        if (isInEditMode)
            return

        // Injection has to come before attachView and the listeners, because presenter and wrapper
        // are lateinit and would throw if read uninitialized.
        context.bidComponent().inject(this)
        super.onAttachedToWindow()
        presenter.attachView(this)

        binding.viewAllBidsButton.setOnClickListener {
            wrapper.handleViewAllBids(context) {
                presenter.viewBidsButtonPressed()
            }
        }

        binding.CreateBidButton.setOnClickListener {
            wrapper.handleCreateNewBid(context) {
                presenter.createBidsButtonPressed()
            }
        }

        findViewById<TextView>(R.id.learnMoreButton).setOnClickListener {
            wrapper.handleLearnMore(context) {
                presenter.learnMoreButtonPressed()
            }
        }
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showCreateBid() {
        context.startBidTypeActivity()
    }

    override fun showLearnMoreScreen() {
        context.startActivity(LearnMoreActivity::class.java)
    }

    override fun removeLockIcons() {
        // A resource id of 0 means no drawable on each of the four sides, so this strips the lock
        // icons.
        binding.viewAllBidsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.CreateBidButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun showUnlockDialog() {
        context.showUnlockDialog()
    }
}
