/*
 * Hosts the screen for editing one area of a bid, with one card each for name, image, tasks,
 * products, notes and subtotal, plus a save button. The activity injects a presenter, attaches
 * itself as that presenter's view, and asks it for details on every resume using a bid id and an
 * area id read from the launching intent. The presenter pushes results back through the View
 * methods, and each card tap or save is forwarded to a matching presenter handler. The view is
 * attached in onCreate and detached in onDestroy, so presenter callbacks should only arrive
 * between those two calls.
 */
package com.evdarex.pro.bid.ui.areadetail.editarea

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.editarea.BidEditAreaContract
import com.evdarex.pro.bid.databinding.ActivityEditAreaDetailsBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.editAreaFlowTo
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.roundAndCrop
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidEditAreaActivity : SwAppCompatActivity(), BidEditAreaContract.View, GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidEditAreaContract.Presenter

    /**
     * Skips locking; every shown access comes from activity callbacks. The first access inflates
     * the layout and installs it as the content view, which happens at the initToolbar call in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditAreaDetailsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the presenter is set before any later step in onCreate uses it.
        bidComponent().inject(
            this
        )
        super.onCreate(
            savedInstanceState
        )
        // Reading binding here also sets the content view, which the findViewById calls in
        // setUpClickListeners depend on.
        initToolbar(toolbar = binding.appBarLayout.toolbar,
            toolbarTitle = getString(
                R.string.edit_area
            )
        )
        presenter.attachView(
            view = this
        )
        setUpClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so details are loaded again when the user comes
        // back from a screen opened through navigateTo.
        presenter.getDetails(
            bidId = getIdFromIntent(),
            areaId = getAreaFromIntent()
        )
    }

    /**
     * The pair holds the text and a color resource id, which is resolved against the view's
     * context; the same form is used for products, notes and tasks.
     */
    override fun showAreaNameCardView(description: Pair<String, Int>) {
        binding.nameCard.areaDetailNameCardSubtitle.let {
            it.text = description.first
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    description.second
                )
            )
        }
    }

    override fun showUploadedImage(url: String) {
        Picasso.get()
            .load(
                url
            )
            .roundAndCrop()
            .into(
                binding.imageCard.areaImageView
            )
    }

    override fun showDefaultImage() {
        binding.imageCard.areaImageView.setImageResource(
            R.drawable.ic_default_image
        )
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * subtotal text inside the price card, not to the whole card.
     */
    override fun setAreaCardVisibility(
        visibility: Int
    ) {
        binding.pricecard.areaSubTotal.visibility = visibility
    }

    override fun setImageContentDescription(description: String) {
        binding.imageCard.areaImageView.contentDescription = description
    }

    override fun showProducts(description: Pair<String, Int>) {
        binding.productcard.productListEditArea.let {
            it.text = description.first
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    description.second
                )
            )
        }
    }

    override fun showAreaNotes(description: Pair<String, Int>) {
        binding.notescard.areaNotesCardSubtitle.let {
            it.text = description.first
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    description.second
                )
            )
        }
    }

    override fun onDestroy() {
        // The view is detached before super.onDestroy so the presenter drops its reference while
        // the activity is still being torn down.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showTasks(description: Pair<String, Int>) {
        binding.taskcard.taskList.let {
            it.text = description.first
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    description.second
                )
            )
        }
    }

    override fun showSubTotal(text: String) {
        binding.pricecard.areaSubTotal.text = text
    }

    override fun dismiss() {
        finish()
    }

    override fun showProgressBar() {
        binding.progressBar.show()
    }

    override fun hideProgressBar() {
        binding.progressBar.hide()
    }

    override fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun navigateTo(
        activityClass: Class<*>
    ) {
        editAreaFlowTo(activityClass = activityClass
        )
    }

    /**
     * Looks up the root of each card by id and sends each tap to its own presenter handler; save
     * goes through the setSaveClickListener helper instead of a plain click listener.
     */
    private fun setUpClickListeners() {

        findViewById<RelativeLayout>(R.id.nameCard).setOnClickListener { presenter.onNameClicked() }

        findViewById<RelativeLayout>(R.id.imageCard).setOnClickListener { presenter.onImageClicked() }

        findViewById<RelativeLayout>(R.id.taskcard).setOnClickListener { presenter.onTasksClicked() }

        findViewById<RelativeLayout>(R.id.productcard).setOnClickListener { presenter.onProductClicked() }

        findViewById<RelativeLayout>(R.id.notescard).setOnClickListener { presenter.onNotesClicked() }

        findViewById<RelativeLayout>(R.id.pricecard).setOnClickListener { presenter.onAreaSubtotalClicked() }

        findViewById<View>(R.id.editAreaSaveButton).setSaveClickListener {
            presenter.onSaveButtonClicked()
        }
    }

    /**
     * Back presses go to backClicked, and super.onBackPressed is not called here.
     */
    override fun onBackPressed() {
        backClicked()
    }

    /**
     * A fixed label for this screen, returned for GlassboxDisplayable.
     */
    override fun displayName() = "BidEditArea"
}
