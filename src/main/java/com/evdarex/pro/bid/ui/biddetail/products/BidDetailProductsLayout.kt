/*
 * Shows a bid's products as a tile whose list can be expanded and collapsed, with the presenter
 * deciding the content and what is visible. The presenter is injected only when the view is
 * attached to a window, so populate must run after attachment. populate attaches this view and
 * hands over the products; the presenter then calls back to set the count summary, clear and add
 * rows, and toggle views by id. Detaching from the window detaches the view from the presenter.
 */
package com.evdarex.pro.bid.ui.biddetail.products

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.biddetail.products.BidDetailProductsContract
import com.evdarex.pro.bid.databinding.BidDetailProductsLayoutBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.addChild
import javax.inject.Inject

/**
 * Products tile on the bid detail screen. Lets the user expand and
 * collapse the list of products.
 */
class BidDetailProductsLayout : RelativeLayout, BidDetailProductsContract.View {
    @Inject
    lateinit var presenter: BidDetailProductsContract.Presenter

    /**
     * Binds to views already inflated under this layout, deferred until first use so the children
     * exist.
     */
    private val binding by lazy { BidDetailProductsLayoutBinding.bind(this) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        // Injection is skipped in the layout editor preview.
        if (!isInEditMode) context.bidComponent().inject(this)
        super.onAttachedToWindow()
    }

    /**
     * Hand the [products] to the [presenter] and wire up the controls that
     * expand and collapse the product list.
     */
    fun populate(products: List<AreaProduct>) {
        // Each call re-attaches this view before new details are set, so callbacks from setDetails
        // reach it.
        presenter.attachView(this)
        presenter.setDetails(products)

        binding.productsTileViewProductsTextView
            .setOnClickListener { presenter.onExpandProductsClicked() }
        binding.productsTileHideProductsTextView
            .setOnClickListener { presenter.onCollapseProductsClicked() }
    }

    override fun setViewVisibility(resId: Int, visibility: Int) {
        findViewById<View>(resId).visibility = visibility
    }

    override fun setProductsSummaryStatement(numberOfProducts: Int) {
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so 1 and 3 can get different wording.
        binding.productsTileProductCountTextView.text = resources.getQuantityString(
            R.plurals.summary_products,
            numberOfProducts,
            numberOfProducts
        )
    }

    override fun addProduct(index: Int, product: AreaProduct) {
        // The inflated item is inserted at index and filled with that product's image and name.
        this.binding.productsTileListContainerLinearLayout
            .addChild<BidDetailProductsItem>(R.layout.bid_detail_products_item, index)
            .populate(product)
    }

    // Removes every product row but keeps the container's last child.
    override fun resetProductsList() {
        this.binding.productsTileListContainerLinearLayout
            .removeViews(0, this.binding.productsTileListContainerLinearLayout.childCount - 1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching after super drops the presenter's reference to this view.
        presenter.detachView()
    }
}
