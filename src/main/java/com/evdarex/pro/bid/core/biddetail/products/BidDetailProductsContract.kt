/*
 * Defines the products tile contract: the presenter takes an area's product list and drives the
 * view's visibility, list rebuilding, product-count summary, and expanding or collapsing the list.
 */
package com.evdarex.pro.bid.core.biddetail.products

import com.evdarex.pro.bid.core.areadetail.AreaProduct

interface BidDetailProductsContract {
    interface View {
        fun setViewVisibility(resId: Int, visibility: Int)
        fun resetProductsList()
        fun addProduct(index: Int, product: AreaProduct)
        fun setProductsSummaryStatement(numberOfProducts: Int)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun setDetails(products: List<AreaProduct>)
        fun onExpandProductsClicked()
        fun onCollapseProductsClicked()
    }
}
