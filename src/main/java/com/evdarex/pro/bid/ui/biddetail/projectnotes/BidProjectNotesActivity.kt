/*
 * Lets the user view, edit, save or delete the notes of a bid, with the injected presenter holding
 * the logic. onCreate attaches the presenter and asks it to load by the intent's id. The presenter
 * answers through showNote, showProgress, hideProgress and dismiss. User typing reaches
 * presenter.afterTextChanged through one watcher, which is detached while the presenter writes
 * text into the field.
 */
package com.evdarex.pro.bid.ui.biddetail.projectnotes

import android.os.Bundle
import android.view.View
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.base.ui.containsEmojis
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.projectnotes.BidProjectNotesContract
import com.evdarex.pro.bid.databinding.ActivityProjectNotesBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.TextChangedWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.hideKeyboard
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.biddetail.ValidateChangesFilter
import javax.inject.Inject

class BidProjectNotesActivity : SwAppCompatActivity(), BidProjectNotesContract.View,
    GlassboxDisplayable {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProjectNotesBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    @Inject
    lateinit var presenter: BidProjectNotesContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.project_notes))
        presenter.attachView(this)
        presenter.getDetails(getIdFromIntent())

        binding.saveProjectNotesButton.setSaveClickListener {
            presenter.onDoneButtonClicked()
        }

        binding.projectNotesDiscardButton.setDiscardConfirmedListener {
            presenter.deleteNote()
        }

        // This adds to any existing input filters rather than replacing them. The filter's check
        // fails for text that contains emojis.
        binding.projectNotesEditText.filters += ValidateChangesFilter { !it.containsEmojis() }

        // Hide the keyboard whenever the notes field's focus changes.
        binding.projectNotesEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, _: Boolean ->
                hideKeyboard(v)
            }
    }

    override fun onResume() {
        super.onResume()
        presenter.logAnalyticforScreenName()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun dismiss() {
        finish()
    }

    override fun showNote(text: String) {
        // Detaching the watcher keeps text loaded from the presenter from coming back as a user
        // edit through afterTextChanged.
        binding.projectNotesEditText.removeTextChangedListener(textWatcher)
        binding.projectNotesEditText.setText(text)
        binding.projectNotesEditText.addTextChangedListener(textWatcher)
    }

    override fun hideProgress() {
        binding.notesProgressBar.hide()
        binding.saveProjectNotesButton.isEnabled = true
    }

    /**
     * The save button stays disabled while a load or save is in progress, so it cannot be pressed
     * again.
     */
    override fun showProgress() {
        binding.notesProgressBar.show()
        binding.saveProjectNotesButton.isEnabled = false
    }

    override fun onBackPressed() {
        backClicked(presenter.isModified())
    }

    override fun displayName(): String {
        return "BidProjectNotes"
    }

    /**
     * This property is set at construction, before onCreate, so showNote always has it. The
     * presenter is only read when the text changes.
     */
    private val textWatcher = TextChangedWatcher {
        presenter.afterTextChanged(it)
    }
}
