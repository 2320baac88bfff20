/*
 * Shows price entry either as a cost per unit times a number of units or as a flat rate, and
 * forwards every edit to an injected presenter, which drives the display back through the
 * contract's View methods. populate must run first: it injects the presenter, attaches this view,
 * loads lookups for the pricing method, hands over the Cost, and wires clicks and input checks.
 * Each text field checks its input against numeric bounds, reformats the text through a watcher
 * and reports it to the presenter. Recomputed Cost values and setup failure reach the host through
 * the assigned ChangeListener, and detaching from the window detaches the presenter.
 */
package com.evdarex.pro.bid.ui.areadetail.areaprice

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.areadetail.areaprice.PricingContentContract
import com.evdarex.pro.bid.databinding.PricingContentLayoutBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.FormattingTextWatcher
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.showOptionDialog
import com.evdarex.pro.bid.ui.biddetail.ValidateChangesFilter
import com.evdarex.pro.bid.core.formatAsDecimalWithCurrency
import com.evdarex.pro.bid.core.formatAsDecimalWithoutCurrency
import com.evdarex.pro.bid.core.isValidCurrencyInput
import com.evdarex.pro.bid.core.stripCurrencyCharacters
import javax.inject.Inject

/**
 * Composite UI unit used in either the calculated or the flat rate area pricing flow.
 * Pricing changes are reported to the host through [ChangeListener].
 */
class PricingContentLayout : LinearLayout, PricingContentContract.View {

    /**
     * Bounds are checked after currency characters are stripped: 100000 is refused for cost per
     * unit but accepted for a flat rate, and 12.345 is refused everywhere because it has three
     * fraction digits.
     */
    companion object {
        private const val MAX_COST_INPUT = 99999.99
        private const val MIN_COST_INPUT = 0.0
        private const val MAX_FLAT_RATE_INPUT = 999999.99
        private const val MIN_FLAT_RATE_INPUT = 0.0
        private const val MAX_FRACTION_DIGITS = 2
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Filled by the dependency component inside populate, so reading it before populate has run
     * throws, because it is lateinit.
     */
    @Inject
    lateinit var presenter: PricingContentContract.Presenter

    var listener: ChangeListener? = null

    /**
     * Injection is skipped in the layout editor's edit mode. The listener is assigned last, so any
     * update the presenter reports while handling loadLookups or setDetails goes to the previously
     * set listener, or to none.
     */
    fun populate(cost: Cost, listener: ChangeListener, pricingMethodId: String) {
        if (!isInEditMode) {
            context.bidComponent().inject(this)
        }
        presenter.attachView(this)
        presenter.loadLookups(pricingMethodId)
        presenter.setDetails(cost)
        binding.costUnitInput.setOnClickListener { presenter.unitOptionClicked() }
        // The calculated container passes false and the flat-rate container passes true.
        binding.calculateSubtotalContainer.setOnClickListener { presenter.pricingMethodSelected(false) }
        binding.flatRateSubtotalContainer.setOnClickListener { presenter.pricingMethodSelected(true) }
        setUpTextValidationFilters()
        this.listener = listener
    }

    /**
     * Binds to children already inflated inside this layout rather than inflating new ones, and is
     * created on first use.
     */
    val binding: PricingContentLayoutBinding by lazy {
        PricingContentLayoutBinding.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun setText(@IdRes resId: Int, value: String) {
        // The value is parsed as HTML, so markup such as bold tags is rendered rather than shown
        // literally.
        findViewById<TextView>(resId).text = Html.fromHtml(value)
    }

    override fun setLayoutVisibility(@IdRes resId: Int, visible: Int) {
        findViewById<View>(resId).visibility = visible
    }

    override fun setTextStyle(@IdRes resId: Int, styleId: Int) {
        // A null typeface makes the view use the default font family in the requested style.
        findViewById<TextView>(resId).setTypeface(null, styleId)
    }

    override fun showOptionPicker(options: List<MenuOption>) {
        options.showOptionDialog(context, context.getString(R.string.unit))
    }

    private fun setUpTextValidationFilters() {

        binding.costEditText.apply {
            // Select-all on focus lets typing replace the current value. The filter accepts text
            // only from 0 to 99999.99 with at most two decimals.
            setSelectAllOnFocus(true)
            filters += ValidateChangesFilter { currentText -> currentText.stripCurrencyCharacters().isValidCurrencyInput(MIN_COST_INPUT, MAX_COST_INPUT, MAX_FRACTION_DIGITS) }
        }
        binding.costEditText.addTextChangedListener(FormattingTextWatcher(binding.costEditText, formattingMethod = { input -> input.formatAsDecimalWithCurrency() }, textChanged = { text -> presenter.onCostPerUnitChanged(text) }))

        // The unit count is formatted without a currency symbol and is limited to 0 through
        // 999999.99.
        binding.numberEditText.addTextChangedListener(FormattingTextWatcher(binding.numberEditText, formattingMethod = { input -> input.formatAsDecimalWithoutCurrency() }, textChanged = { text -> presenter.onNumberOfCostUnitsChanged(text) }))
        binding.numberEditText.filters += ValidateChangesFilter { currentText -> currentText.stripCurrencyCharacters().isValidCurrencyInput(MIN_COST_INPUT, MAX_FLAT_RATE_INPUT, MAX_FRACTION_DIGITS) }

        binding.flatRateInputTextInputEditText.apply {
            setSelectAllOnFocus(true)
            filters += ValidateChangesFilter { currentText -> currentText.stripCurrencyCharacters().isValidCurrencyInput(MIN_FLAT_RATE_INPUT, MAX_FLAT_RATE_INPUT, MAX_FRACTION_DIGITS) }
        }
        binding.flatRateInputTextInputEditText.addTextChangedListener(FormattingTextWatcher(binding.flatRateInputTextInputEditText, formattingMethod = { input -> input.formatAsDecimalWithCurrency() }, textChanged = { text -> presenter.onFlatRateChanged(text) }))
    }

    /**
     * The Elvis fallback to Unit keeps the expression body typed as Unit when no listener is set.
     */
    override fun handleUpdatedPricingDetails(cost: Cost) =
        listener?.onPricingDetailsUpdate(cost) ?: Unit

    override fun onSetupFailed() = listener?.onContentSetupFailed() ?: Unit

    interface ChangeListener {
        fun onContentSetupFailed()
        fun onPricingDetailsUpdate(cost: Cost)
    }
}
