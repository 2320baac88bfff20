/*
 * Defines the view and presenter sides of an area list item. The presenter receives an area
 * through setArea and fills text, image and sections on the view. It drives the edit, duplicate
 * and delete actions through the view's navigation calls.
 */
package com.evdarex.pro.bid.core.areadetail

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.evdarex.pro.bid.ui.MenuOption

interface BidAreaListItemContract {
    interface View {
        fun setText(@StringRes resId: Int, value: String)
        fun setImage(url: String)
        fun setVisibility(@IdRes resId: Int, visibility: Int)
        fun addSection(@StringRes labelResId: Int, value: String, maxAllowedLines: Int = AREA_SECTION_DEFAULT_MAX_LINES)
        fun showDuplicateAreaView(bidId: String, areaId: String)
        fun showEditAreaView(bidId: String, areaId: String)
        fun reloadAreas()
        fun dismiss()
        fun showOptionPicker(options: List<MenuOption>)
        fun showConfirmDeleteView()
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun setArea(bidId: String, area: Area, pricingMethodId: String?)
        fun itemClicked()
        fun menuClicked()
        fun deleteArea()
    }
}
