/*
 * Shows a confirmation screen with a toolbar titled from R.string.bid_confirmation and a button
 * that returns to the bid list. Back presses go through the shared backClicked helper.
 */
package com.evdarex.pro.bid.ui.biddetail.preview

import android.content.Intent
import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.databinding.ActivityPreviewEmailConfirmationBinding
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.bidlist.BidListActivity

class PreviewEmailConfirmationActivity : SwAppCompatActivity(), GlassboxDisplayable {
    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * onCreate when initToolbar reads the toolbar.
     */
    private val binding: ActivityPreviewEmailConfirmationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPreviewEmailConfirmationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar(
            binding.appBarLayout.toolbar,
            getString(R.string.bid_confirmation)
        )

        binding.takeSurveyButton.setOnClickListener {
            navigateToBids()
        }
    }

    private fun navigateToBids() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing BidListActivity in the task to the front and
        // finishes the activities above it.
        startActivity(
            Intent(this, BidListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun onBackPressed() {
        backClicked()
    }

    /**
     * Fixed screen name returned for the displayable interface.
     */
    override fun displayName(): String {
        return "BidPreviewEmailConfirmation"
    }
}
