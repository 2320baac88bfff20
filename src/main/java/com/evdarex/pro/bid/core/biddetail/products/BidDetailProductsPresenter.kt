/*
 * Renders a list of area products into a collapsible tile. setDetails picks either an empty state
 * or a populated state; in the populated state the list is cleared and rebuilt in order and the
 * summary gets the product count. Expand and collapse only toggle a list container.
 */
package com.evdarex.pro.bid.core.biddetail.products

import android.view.View.GONE
import android.view.View.VISIBLE
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.AreaProduct

import javax.inject.Inject

class BidDetailProductsPresenter @Inject constructor() :
    ViewScope<BidDetailProductsContract.View>(),
    BidDetailProductsContract.Presenter {

    override fun setDetails(products: List<AreaProduct>) {
        ifView { view ->
            if (products.isEmpty()) {
                view.setViewVisibility(R.id.productsTileEmptyState_textView, VISIBLE)
                view.setViewVisibility(R.id.productsTileTitleDivider_view, GONE)
                view.setViewVisibility(R.id.productsTileListContainer_relativeLayout, GONE)
            } else {
                view.setProductsSummaryStatement(products.size)
                populateProductsList(products)
                view.setViewVisibility(R.id.productsTileListContainer_relativeLayout, VISIBLE)
                view.setViewVisibility(R.id.productsTileTitleDivider_view, VISIBLE)
                view.setViewVisibility(R.id.productsTileEmptyState_textView, GONE)
            }
        }
    }

    /**
     * Resetting before adding makes a repeated setDetails replace the list instead of appending to
     * it; indexes follow list order, so three products are added at 0, 1 and 2.
     */
    fun populateProductsList(products: List<AreaProduct>) {
        ifView { view ->
            view.resetProductsList()
            products.forEachIndexed { index, product ->
                view.addProduct(index, product)
            }
        }
    }

    override fun onExpandProductsClicked() {
        // Expand and collapse target the linearLayout container, an id distinct from the
        // relativeLayout container that setDetails toggles.
        ifView { view ->
            view.setViewVisibility(R.id.productsTileListContainer_linearLayout, VISIBLE)
        }
    }

    override fun onCollapseProductsClicked() {
        ifView { view ->
            view.setViewVisibility(R.id.productsTileListContainer_linearLayout, GONE)
        }
    }
}
