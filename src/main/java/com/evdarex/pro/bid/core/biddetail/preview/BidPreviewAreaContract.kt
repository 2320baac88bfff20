/*
 * Declares the presenter and view for one area card in a bid preview. The presenter takes an
 * AreaViewModel and a pricing method id given as a String, and the view shows text, sections, a
 * subtotal and an image.
 */
package com.evdarex.pro.bid.core.biddetail.preview

import com.evdarex.pro.bid.core.areadetail.AreaViewModel

interface BidPreviewAreaContract {
    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun setDetails(area: AreaViewModel, pricingMethodId: String)
    }

    interface View {
        fun setText(resId: Int, value: String)
        fun addSectionToArea(labelResId: Int, value: String)
        fun setSubtotalContainerVisibility(visibility: Int)
        fun showImageContainer()
        fun loadImage(imageUrl: String)
    }

}
