/*
 * Declares how the pricing content view and its presenter talk: the presenter gets a pricing
 * method id, the flat-rate or per-unit choice and raw field text. It answers with visibility, text
 * and style changes, a unit picker, an updated Cost, or a setup failure.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice

import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.ui.MenuOption

interface PricingContentContract {
    interface View {
        fun setLayoutVisibility(@IdRes resId: Int, visible: Int)

        fun setText(@IdRes resId: Int, value: String)

        fun setTextStyle(@IdRes resId: Int, @StyleRes styleId: Int)

        fun showOptionPicker(options: List<MenuOption>)

        fun handleUpdatedPricingDetails(cost: Cost)

        fun onSetupFailed()
    }

    interface Presenter {
        fun attachView(view: View)

        fun detachView()

        fun loadLookups(pricingMethodId: String)

        fun pricingMethodSelected(isFlatRate: Boolean)

        fun unitOptionClicked()

        /**
         * Amounts arrive as raw strings, so parsing and handling of empty or invalid text is up to
         * the implementer.
         */
        fun onFlatRateChanged(amount: String)

        fun onCostPerUnitChanged(amount: String)

        fun onNumberOfCostUnitsChanged(numberOfUnits: String)

        fun setDetails(cost: Cost)
    }
}
