/*
 * Declares the calls the area products presenter makes on its screen, and the calls the screen
 * makes on the presenter. View extends StepNavigationUsecase.View, so the presenter can pass it to
 * step navigation. The text and visibility setters target widgets by view id.
 */
package com.evdarex.pro.bid.core.areadetail.areaproduct

import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase

interface BidAreaProductContract {

    interface View : StepNavigationUsecase.View {
        fun addSelectedProduct(product: SearchResult)
        fun removeSelectedProduct(result: SearchResult)
        fun setVisibility(resId: Int, visibility: Int)
        fun showSelectedProducts(selectedProducts: List<SearchResult>)
        fun hideSearchProductsView()
        fun navigateToBidSummaryScreen()
        fun setText(resId: Int, value: String)
        fun setDiscardOnClickAction()
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun addProductClicked(result: SearchResult)
        fun removeProductClicked(result: SearchResult)
        fun handleSearchViewVisibility(visibility: Int)
        fun onSaveButtonClicked()
        fun onSecondaryButtonClicked()
        /**
         * isNewAreaFlow defaults to false, the edit flow. The presenter keeps both ids for its
         * later loads and saves.
         */
        fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean = false)
        fun isModified(): Boolean
        fun onResume()
    }
}
