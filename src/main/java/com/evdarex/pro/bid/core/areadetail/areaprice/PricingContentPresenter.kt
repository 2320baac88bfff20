/*
 * Keeps two pricing drafts, a flat-rate Cost and a calculated Cost, and mirrors whichever is
 * active into the view. setDetails picks the draft by its cost unit key and fills that draft's
 * inputs. pricingMethodSelected then switches which subtotal layout is visible and reports the
 * active draft through handleUpdatedPricingDetails. Text callbacks parse the input and replace a
 * draft with a copy only when the value changes. loadLookups must finish before unitOptionClicked
 * can offer any units.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice

import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.lookups.CostUnitLookup
import com.evdarex.pro.bid.core.lookups.FLAT_RATE_COST_UNIT_COUNT
import com.evdarex.pro.bid.core.lookups.FLAT_RATE_COST_UNIT_KEY
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookups
import com.evdarex.pro.bid.core.lookups.removeFlatRate
import com.evdarex.pro.bid.core.stripCurrencyCharacters
import com.evdarex.pro.bid.core.stripDollarSign
import com.evdarex.pro.bid.core.biddetail.PROJECT_PRICING_ID
import com.evdarex.pro.bid.core.biddetail.TASK_PRICING_ID
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.utils.formatDoubleToCurrency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Responsible for handling all business logic for the [PricingContentView]
 *
 * @property getLookupsUsecase fetches the available cost units from the api [CostUnitLookup]
 * @property messageDialogUsecase shows the standard, soft error rendering for the api error
 */
class PricingContentPresenter @Inject constructor(
	val getLookupsUsecase: GetLookupsUsecase,
	val messageDialogUsecase: MessageDialogUsecase,
	val analyticsUsecase: AnalyticsUsecase,
	val stringUsecase: GetStringUsecase
) : ViewScope<PricingContentContract.View>(), PricingContentContract.Presenter {

	/**
	 * Calculated draft; starts as a default Cost and is replaced whole, by copy, on every edit, so
	 * earlier instances handed to the view are not changed afterwards.
	 */
	var costForCalculation = Cost()
	/**
	 * Seeded with the flat-rate name, key and count constants; the flat-rate callbacks only change
	 * costPerUnit.
	 */
	var costForFlatRate = Cost(
		stringUsecase.execute(R.string.flat_rate),
		FLAT_RATE_COST_UNIT_KEY,
		FLAT_RATE_COST_UNIT_COUNT
	)

	override fun loadLookups(pricingMethodId: String) {
		launch {
			// An outcome that is neither Success nor Failure leaves costUnits and the view
			// untouched.
			val outcome = getLookupsUsecase.execute()
			(outcome as? Outcome.Success)?.let {
				setupCostUnits(it.value, pricingMethodId)
			}

			(outcome as? Outcome.Failure)?.let {
				// On failure the view is told setup failed and the standard error dialog is shown;
				// costUnits keeps its previous value.
				ifView { it.onSetupFailed() }
				messageDialogUsecase.showError()
			}
		}
	}

	/**
	 * Empty until lookups load; its positions are the indexes that unitOptionSelected receives.
	 */
	var costUnits = listOf<CostUnitLookup>()
	private fun setupCostUnits(
		lookups: Lookups,
		pricingMethodId: String
	) {

		// Any id other than the task or project pricing ids falls back to area cost units; the
		// flat-rate unit is removed because flat rate has its own draft.
		costUnits = when (pricingMethodId) {
			TASK_PRICING_ID -> lookups.taskCostUnits.removeFlatRate()
			PROJECT_PRICING_ID -> lookups.bidCostUnits.removeFlatRate()
			else -> lookups.areaCostUnits.removeFlatRate()
		}
	}

	override fun setDetails(cost: Cost) {

		when {
			// A null or any other key routes the cost to the calculated draft.
			cost.costUnitKey.equals(FLAT_RATE_COST_UNIT_KEY) -> {
				costForFlatRate = cost
				setUpFlatRateCostLayout()
			}
			else -> {
				costForCalculation = cost
				setUpCalculateCostLayout()
			}
		}
	}

	private fun setUpFlatRateCostLayout() {
		ifView { v ->
			v.setText(R.id.flatRateInput_TextInputEditText,
				formatDoubleToCurrency(Locale.US, costForFlatRate.costPerUnit))
			// Both layout setups end here, so filling a draft also shows its tab and reports it to
			// the view.
			pricingMethodSelected(true)
		}
	}

	private fun setUpCalculateCostLayout() {
		ifView { v ->
			costForCalculation.costUnit?.let { v.setText(R.id.cost_unit_input, it) }
			// The count reuses currency formatting but drops the dollar sign, since it is a
			// quantity rather than money.
			v.setText(R.id.numberEditText, formatDoubleToCurrency(Locale.US, costForCalculation.costUnitCount).stripDollarSign())
			v.setText(R.id.costEditText, formatDoubleToCurrency(Locale.US, costForCalculation.costPerUnit))
			v.setText(R.id.totalPriceTextView, formatDoubleToCurrency(Locale.US, costForCalculation.calculateEstimatedSubtotal()))
			pricingMethodSelected(false)
		}
	}

	override fun pricingMethodSelected(isFlatRate: Boolean) {
		if (isFlatRate) {
			setUpFlatRateCostTab()
			ifView { it.handleUpdatedPricingDetails(costForFlatRate) }
		} else {
			setUpCalculateCostTab()
			ifView { it.handleUpdatedPricingDetails(costForCalculation) }
		}
	}

	private fun setUpFlatRateCostTab() {
		ifView { v ->
			v.setLayoutVisibility(R.id.flatRate_subtotalLayout, View.VISIBLE)
			v.setLayoutVisibility(R.id.flatRateSubtotal_underline, View.VISIBLE)
			v.setLayoutVisibility(R.id.calculateSubtotal_relativeLayout, View.GONE)
			v.setLayoutVisibility(R.id.calculateSubtotal_underline, View.INVISIBLE)
		}
	}

	private fun setUpCalculateCostTab() {

		ifView { v ->
			v.setLayoutVisibility(R.id.calculateSubtotal_relativeLayout, View.VISIBLE)
			v.setLayoutVisibility(R.id.calculateSubtotal_underline, View.VISIBLE)
			v.setLayoutVisibility(R.id.flatRate_subtotalLayout, View.GONE)
			v.setLayoutVisibility(R.id.flatRateSubtotal_underline, View.INVISIBLE)
		}
	}

    override fun onFlatRateChanged(amount: String) {

		// Empty or non-numeric text becomes 0.0, so clearing the field sets the price to zero; an
		// unchanged value sends no update.
		val newCount = amount.stripCurrencyCharacters()
			.toDoubleOrNull() ?: 0.0

		if (newCount != costForFlatRate.costPerUnit) {
			costForFlatRate = costForFlatRate.copy(
				costPerUnit = newCount
			)
			ifView { it.handleUpdatedPricingDetails(costForFlatRate) }
		}
	}

	/**
	 * Same parse-and-compare pattern as the flat rate, but a change also refreshes the displayed
	 * subtotal.
	 */
	override fun onNumberOfCostUnitsChanged(numberOfUnits: String) {
		val newCount = numberOfUnits.stripCurrencyCharacters()
			.toDoubleOrNull() ?: 0.0
		if (newCount != costForCalculation.costUnitCount) {
			costForCalculation = costForCalculation.copy(costUnitCount = newCount)
			updateSubtotal()
		}
	}

	override fun onCostPerUnitChanged(amount: String) {

		val newCount = amount.stripCurrencyCharacters()
			.toDoubleOrNull() ?: 0.0
		if (newCount != costForCalculation.costPerUnit) {
			costForCalculation = costForCalculation.copy(costPerUnit = newCount)
			updateSubtotal()
		}
	}

	/**
	 * Recomputes the total from the current count and per-unit cost, then reports the calculated
	 * draft.
	 */
	private fun updateSubtotal() {
		ifView {
			it.setText(R.id.totalPriceTextView, formatDoubleToCurrency(Locale.US, costForCalculation.calculateEstimatedSubtotal()))
			it.handleUpdatedPricingDetails(costForCalculation)
		}
	}

	override fun unitOptionClicked() {
		// indexOf returns the first equal entry, so if two lookups are equal, picking the second
		// applies the first.
		val options = costUnits.map { lookup ->
			MenuOption(lookup.name) { unitOptionSelected(costUnits.indexOf(lookup)) }
		}
		ifView {
			// With no units loaded, no picker is shown.
			if (options.isNotEmpty()) it.showOptionPicker(options)
		}
	}

	/**
	 * Applies the selected cost unit to [costForCalculation] when it differs from the current one
	 */
	fun unitOptionSelected(selectedOption: Int) {

		// selectedOption must be a valid index into costUnits.
		val unitKey = costUnits[selectedOption].costUnitKey

		// Choosing the unit already set changes nothing and sends no view update.
		if (unitKey != costForCalculation.costUnitKey) {

			val name = costUnits[selectedOption].name
			costForCalculation = costForCalculation.copy(costUnit = name, costUnitKey = unitKey)
			ifView {
				it.setText(R.id.cost_unit_input, name)
				it.handleUpdatedPricingDetails(costForCalculation) }
		}

	}

}
