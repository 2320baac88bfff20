/*
 * Declares the view and presenter for the English content of a bid preview. The presenter receives
 * a BidDetail through setDetails, and the view shows rows, a logo, areas, products, pricing rows
 * and the total.
 */
package com.evdarex.pro.bid.core.biddetail.preview

import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.areadetail.AreaViewModel
import com.evdarex.pro.bid.core.biddetail.BidDetail

interface BidPreviewEnglishContentContract {

    interface View {
        /**
         * maxValueLines defaults to 1, so a value is limited to one line unless the caller passes
         * more.
         */
        fun showListItemRow(resId: Int, value: String, maxValueLines: Int = 1)
        fun showLogoImage(url: String)
        fun showText(resId: Int, value: String)
        /**
         * The pricing method id is a String, as BidPreviewAreaContract.Presenter.setDetails
         * expects.
         */
        fun addArea(area: AreaViewModel, pricingMethodId: String)
        fun showPricingRow(rowResId: Int, value: String, label: String = "")
        fun showProductsContainer()
        fun addProduct(index: Int, product: AreaProduct)
        fun showTotal(formattedCurrency: String)
        fun showPreviewRow(resId: Int, value: String)
        fun dismiss()
        fun setMaxSeparatePDFAreas(maxAreas: Int)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun setDetails(bidDetail: BidDetail)
    }


}
