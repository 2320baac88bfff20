/*
 * Runs the per-task price summary for one area. The presenter is injected and attached in
 * onCreate, but details are requested in every onResume. This means the task rows and subtotal are
 * reloaded whenever the screen comes back into view, for example after the task price editor
 * closes. The presenter fills the screen through the View methods. Tapping a task row sends its id
 * to the presenter, which can answer with showEditPriceScreen. Save, save-and-summary and
 * confirmed discard are passed to the presenter, which ends the screen with dismiss or nextStep.
 */
package com.evdarex.pro.bid.ui.areadetail.areaprice

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaTaskPricingContract
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTaskViewModel
import com.evdarex.pro.bid.databinding.ActivityAreaTasksPriceBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.addTaskPricingRow
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsNewAreaFlowFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showBidDetailActivity
import com.evdarex.pro.bid.ui.startEditTaskPriceActivity
import com.evdarex.utils.formatDoubleToCurrency
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidAreaTaskPricingActivity : SwAppCompatActivity(), BidAreaTaskPricingContract.View,
        GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidAreaTaskPricingContract.Presenter

    /**
     * Built lazily on first access, and that access also calls setContentView; the NONE mode does
     * no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAreaTasksPriceBinding.inflate(layoutInflater)
                .also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Here super.onCreate runs before injection; that is harmless because the presenter is
        // first read at attachView, after inject.
        super.onCreate(savedInstanceState)
        bidComponent().inject(this)

        initToolbar(binding.appBarLayout.toolbar,
                getString(R.string.task_price_summary_toolbar_title))
        presenter.attachView(this)

        binding.tasksPricingSaveButton.setSaveClickListener {
            presenter.onSaveButtonClicked()
        }

        binding.tasksPricingGoToSummaryButton.setOnClickListener {
            presenter.onSaveAndGoToSummaryClicked()
        }

        binding.tasksPricingDiscardButton.setDiscardConfirmedListener {
            presenter.discardPrices()
        }
    }

    override fun onResume() {
        super.onResume()
        // This call sits in onResume rather than onCreate, so it repeats every time the screen is
        // shown again.
        presenter.getDetails(
                bidId = getIdFromIntent(),
                areaId = getAreaFromIntent(),
                isNewAreaFlow = getIsNewAreaFlowFromIntent())
    }

    override fun showProgressBar() {
        binding.priceProgressBar.show()
    }

    override fun showAreaName(name: String) {
        binding.tasksPricingAreaValueTextView.text = name
        // The label string resource is parsed as HTML markup before display.
        binding.tasksPricingAreaLabelTextView.text = Html.fromHtml(
                getString(R.string.area_label_image_screen))
    }

    override fun hideProgressBar() {
        binding.priceProgressBar.hide()
    }

    override fun showTasks(tasks: List<AreaTaskViewModel>) {
        // Clearing first stops repeated showTasks calls, one per resume, from stacking duplicate
        // rows.
        binding.tasksContainerLinearLayout.removeAllViews()

        // Each row shows the task label and its subtotal formatted as US currency. A tap passes
        // that task's id back to the presenter.
        tasks.forEach {
            binding.tasksContainerLinearLayout.addTaskPricingRow(
                    name = it.label,
                    subtotal = formatDoubleToCurrency(Locale.US, it.subtotal),
                    action = {
                        presenter.onTaskSelected(it.taskId)
                    })
        }
    }

    override fun showEstimatedSubtotal(cost: Double) {
        // This uses the same US currency formatting as the row subtotals, so the total matches
        // them.
        binding.tasksPricingSubtotalValueTextView.text = formatDoubleToCurrency(
                Locale.US, cost)
    }

    override fun showEditPriceScreen(taskId: String) {

        // This screen's new-area flag travels with the task id to the editor.
        startEditTaskPriceActivity(
                taskId = taskId,
                isNewAreaFlow = getIsNewAreaFlowFromIntent())
    }

    override fun setText(resId: Int, value: String) {
        // Unlike the area price screen, value is treated as HTML markup here rather than plain
        // text.
        findViewById<TextView>(resId).text = Html.fromHtml(value)
    }

    override fun setVisibility(resId: Int, visibility: Int) {
        findViewById<View>(resId).visibility = visibility
    }

    override fun dismiss() {
        finish()
    }

    override fun nextStep() {
        showBidDetailActivity(bidId = getIdFromIntent())
    }

    override fun onBackPressed() {
        // Back is handled without asking the presenter whether anything was modified.
        backClicked()
    }

    override fun displayName(): String = "BidAreaTask"
}
