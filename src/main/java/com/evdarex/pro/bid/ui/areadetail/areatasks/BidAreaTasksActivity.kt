/*
 * Screen for choosing the tasks of a bid area, driven by an injected presenter. onCreate attaches
 * the presenter and asks it for details using the id, area and new-area-flow flag taken from the
 * intent. The presenter then calls back to add one checkbox per task, toggle the custom other
 * input, enable saving and navigate. Checkbox clicks, custom text edits and key presses, and the
 * save, secondary and discard buttons all go to the presenter, and back presses pass its modified
 * state to backClicked.
 */
package com.evdarex.pro.bid.ui.areadetail.areatasks

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.base.ui.containsEmojis
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTaskViewModel
import com.evdarex.pro.bid.core.areadetail.areatasks.BidAreaTasksContract
import com.evdarex.pro.bid.databinding.ActivityAreaTasksBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.TextChangedWatcher
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getIsNewAreaFlowFromIntent
import com.evdarex.pro.bid.ui.hideKeyboard
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.areadetail.areaproduct.BidAreaProductActivity
import com.evdarex.pro.bid.ui.biddetail.ValidateChangesFilter
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.addChild
import com.evdarex.pro.bid.ui.newAreaFlowTo
import com.evdarex.pro.bid.ui.showBidDetailActivity
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidAreaTasksActivity : SwAppCompatActivity(), BidAreaTasksContract.View, GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidAreaTasksContract.Presenter
    /**
     * Created on first access on the main thread; inflating it also sets the inflated root as the
     * content view.
     */
    private val binding: ActivityAreaTasksBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAreaTasksBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    //region AppCompatActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_area_tasks)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.area_tasks))
        // The view is attached before getDetails so the presenter's callbacks have a view to act
        // on.
        presenter.attachView(this)
        presenter.getDetails(getIdFromIntent(), getAreaFromIntent(), getIsNewAreaFlowFromIntent())
        binding.primarySaveTasksButton.setSaveClickListener {
            presenter.saveClicked()
        }
        binding.secondarySaveTasksButton.setOnClickListener {
            presenter.secondaryButtonClicked()
        }
        binding.discardTasksButton.setDiscardConfirmedListener {
            presenter.discardTasks()
        }
        setUpOtherOption()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    //endregion

    //region Presenter
    override fun setupTasks(tasks: List<AreaTaskViewModel>) {
        tasks.forEach { task -> addTaskCheckbox(task, task.isSelected) }
    }
    //endregion

    //region local
    private fun setUpOtherOption() {
        binding.otherCta.setOnClickListener {
            // Reports whether the input was visible before this click. The container must hold a
            // checkbox with the task_checkbox id, or the next line throws.
            presenter.onOtherCTAClicked(binding.otherEditContainer.isVisible)
            binding.otherEditContainer.findViewById<AppCompatCheckBox>(R.id.task_checkbox).isChecked = true
            binding.otherEditText.requestFocus()
        }

        binding.otherEditText
            .apply {
                // Appended to any filters already set, with a lambda that accepts only text
                // without emojis.
                filters += ValidateChangesFilter { !it.containsEmojis() }
                // Returns the presenter's result, which decides whether the key event is consumed.
                setOnKeyListener { _, keyCode, event ->
                    presenter.onOtherTaskTextChange(keyCode, event.action)
                }
                val watcher = TextChangedWatcher {
                    presenter.onCustomTaskNameChange(it)
                }
                addTextChangedListener(watcher)
            }
    }

    override fun addTaskCheckbox(task: AreaTaskViewModel, isSelected: Boolean) {

        // By the time the click listener runs the checkbox has already toggled, so isChecked is
        // the new state sent to the presenter.
        binding.checkboxContainer.addChild<CheckBox>(R.layout.task_checkbox).apply {
            text = task.label
            isChecked = isSelected
            setOnClickListener { presenter.onTasksChanged(task, isChecked) }
        }
    }
    //endregion

    //region View
    override fun showOtherInput() {
        binding.otherEditContainer.visibility = View.VISIBLE
    }

    override fun hideOtherInput() {
        // The text is cleared so a reopened input starts empty, and the keyboard is hidden for
        // this field.
        findViewById<TextView>(R.id.other_edit_text).apply {
            text = EMPTY
            hideKeyboard(this)
        }
        binding.otherEditContainer.visibility = View.GONE
    }

    override fun setSaveButtonState(state: Boolean) {
        binding.primarySaveTasksButton.isEnabled = state
    }

    override fun showProgress() {
        binding.areaTasksProgressBar.show()
    }

    override fun hideProgress() {
        binding.areaTasksProgressBar.hide()
    }

    override fun nextStep() {
        newAreaFlowTo(BidAreaProductActivity::class.java)
    }

    override fun navigateToBidDetail() {
        showBidDetailActivity(getIdFromIntent())
    }

    override fun setText(resId: Int, value: String) {
        findViewById<TextView>(resId).text = value
    }

    override fun updateButtonVisibility(buttonResId: Int, visible: Int) {
        // The visible value must be one of View.VISIBLE, View.INVISIBLE or View.GONE.
        findViewById<View>(buttonResId).visibility = visible
    }

    override fun dismiss() {
        finish()
    }

    //endregion
    override fun onBackPressed() {
        // Passes the presenter's modified flag to backClicked instead of finishing directly.
        backClicked(presenter.isModified())
    }

    /**
     * Fixed name this screen returns through GlassboxDisplayable.
     */
    override fun displayName(): String = "BidAreaTasks"
}
