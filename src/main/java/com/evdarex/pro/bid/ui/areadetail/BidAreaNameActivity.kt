/*
 * Lets the user enter an area's name, with the presenter deciding labels, header, button state and
 * the next step. onCreate injects the presenter, attaches the view, passes a setup model built
 * from intent extras, then wires the continue button, discard button and name input. Typed text
 * reaches the presenter through one watcher, and text the presenter pushes back is set with that
 * watcher removed. Continuing can open the image screen for the same bid and the presenter's area
 * id, and a back press hands over the presenter's modified flag.
 */
package com.evdarex.pro.bid.ui.areadetail

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.base.ui.containsEmojis
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.BidAreaNameContract
import com.evdarex.pro.bid.core.areadetail.BidAreaNameSetupModel
import com.evdarex.pro.bid.databinding.ActivityAreaNameBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.TextChangedWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.biddetail.ValidateChangesFilter
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getAreaTypeFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsDuplicateObjectFromIntent
import com.evdarex.pro.bid.ui.getIsNewAreaFlowFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.startBidImageActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidAreaNameActivity : SwAppCompatActivity(), BidAreaNameContract.View, GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidAreaNameContract.Presenter

    /**
     * The first read inflates the layout and makes it the content view, so the views it holds are
     * the ones on screen; NONE skips locking because the lifecycle and click callbacks that read
     * it run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAreaNameBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Created before injection, which works because the lambda reads presenter only when the text
     * changes.
     */
    private val textWatcher = TextChangedWatcher {
        presenter.onNameChanged(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter is set before any callback that could
        // use it.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_name)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.area_name_hint))
        presenter.attachView(this)
        // The view is attached one line earlier so the presenter can call back into it while
        // loading details.
        presenter.getDetails(BidAreaNameSetupModel(getIdFromIntent(), getAreaFromIntent(), getAreaTypeFromIntent(), getIsNewAreaFlowFromIntent(), getIsDuplicateObjectFromIntent()))
        setUpListenersWatcherFilters()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun setSaveButtonLabel(label: String) {
        binding.areaNameContinueButton.text = label
    }

    override fun showDiscardButton() {
        binding.discardButton.visibility = View.VISIBLE
    }

    override fun setScreenCountLabel(screenNumber: Int, screenCount: Int) {
        // Fills the label's two format arguments, for example screenNumber 1 and screenCount 3.
        binding.areaNameCount.text = getString(R.string.area_details_number_label, screenNumber, screenCount)
    }

    override fun setText(resId: Int, value: String) {
        findViewById<TextView>(resId).text = Html.fromHtml(value)
    }

    override fun setHeaderText(value: String) {
        binding.areaNameHeader.text = value
    }

    override fun showName(text: String?) {
        binding.areaNameInput.run {
            // Removing the watcher keeps this programmatic setText from reaching the presenter as
            // a user edit.
            removeTextChangedListener(textWatcher)
            setText(text)
            addTextChangedListener(textWatcher)
        }
    }

    override fun dismiss() {
        finish()
    }

    override fun nextStep() {
        // The bid id is read again from the intent, and the area id comes from the presenter.
        startBidImageActivity(getIdFromIntent(), presenter.areaId, true)
    }

    override fun showProgress() {
        binding.areaNameProgressBar.show()
    }

    override fun hideProgress() {
        binding.areaNameProgressBar.hide()
    }

    override fun isButtonEnabled(state: Boolean) {
        binding.areaNameContinueButton.isEnabled = state
    }

    private fun setUpListenersWatcherFilters() {
        binding.areaNameContinueButton.setOnClickListener {
            presenter.onContinueButtonClicked()
        }
        binding.discardButton.setDiscardConfirmedListener {
            presenter.onDiscardConfirmed()
        }
        binding.areaNameInput.run {
            addTextChangedListener(textWatcher)
            // Appends to the existing filters instead of replacing them; the predicate passes only
            // when containsEmojis is false, so emoji input is rejected.
            filters += ValidateChangesFilter { it.containsEmojis().not() }
        }
    }

    override fun onBackPressed() {
        // Hands the presenter's modified flag to backClicked instead of finishing directly.
        backClicked(presenter.isModified())
    }

    /**
     * Returns the fixed screen name reported through the displayable interface this activity
     * implements.
     */
    override fun displayName(): String = "BidAreaName"
}
