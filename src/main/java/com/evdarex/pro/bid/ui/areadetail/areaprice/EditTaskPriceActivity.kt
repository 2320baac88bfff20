/*
 * Hosts a screen for editing a task's price and acts as the passive view of an
 * EditTaskPriceContract presenter. On creation it injects the presenter, attaches itself and asks
 * for details using the id, area and task id from the intent, then passes the new-area flow flag.
 * The presenter drives the screen back by toggling the progress bar and save button, filling the
 * pricing content and finishing the activity. Edits in the pricing content arrive through
 * onPricingDetailsUpdate and go to the presenter, which also reports on back press whether
 * anything changed.
 */
package com.evdarex.pro.bid.ui.areadetail.areaprice

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.areadetail.areaprice.EditTaskPriceContract
import com.evdarex.pro.bid.databinding.ActivityEditTaskPriceBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsNewAreaFlowFromIntent
import com.evdarex.pro.bid.ui.getTaskIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setSaveClickListener
import javax.inject.Inject

class EditTaskPriceActivity : SwAppCompatActivity(), EditTaskPriceContract.View,
    PricingContentLayout.ChangeListener, GlassboxDisplayable {

    @Inject
    lateinit var presenter: EditTaskPriceContract.Presenter

    /**
     * The first access inflates the layout and also sets it as the content view, so the toolbar
     * setup in onCreate installs the layout. No locking is used, as only the main thread reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditTaskPriceBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any presenter call below, because the lateinit field is
        // unset until then.
        bidComponent().inject(this)
        initToolbar(toolbar = binding.appBarLayout.toolbar, toolbarTitle = getString(R.string.add_task_price))
        presenter.attachView(this)
        presenter.getDetails(
            getIdFromIntent(),
            getAreaFromIntent(),
            getTaskIdFromIntent()
        )
        presenter.setAreaFlow(getIsNewAreaFlowFromIntent())
        binding.savePriceButton.setSaveClickListener {
            presenter.saveButtonClicked()

        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun updateSaveButtonState(isEnabled: Boolean) {
        binding.savePriceButton.isEnabled = isEnabled
    }

    override fun showProgressBar() {
        binding.priceProgressBar.show()
    }

    override fun showEditPricingContent(taskCost: Cost, pricingMethodId: String) {
        binding.pricingContentView.pricingContentView.populate(
            taskCost,
            this,
            pricingMethodId
        )
    }

    override fun hideProgressBar() {
        binding.priceProgressBar.hide()
    }

    override fun setText(resId: Int, value: String) {
        // The value is parsed as HTML, so any markup in it is rendered, and resId must name a
        // TextView in the current layout.
        findViewById<TextView>(resId).text = Html.fromHtml(value)
    }

    override fun dismiss() {
        finish()
    }

    override fun onPricingDetailsUpdate(cost: Cost) {
        presenter.updatePricingDetails(cost)
    }

    override fun onContentSetupFailed() {
        finish()
    }

    override fun onBackPressed() {
        // backClicked is given whether the presenter reports changes to the price.
        backClicked(presenter.isModified())
    }

    override fun displayName(): String {
        return "EditTaskPrice"
    }
}
