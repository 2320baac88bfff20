package com.evdarex.pro.bid.ui.biddetail.products

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.squareup.picasso.Picasso

/**
 * A single item within [BidDetailProductsLayout], showing one product in the list.
 */
class BidDetailProductsItem : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Populate the item's label and image with the values from the provided
     * [result].
     */
    fun populate(result: AreaProduct) {
        // The image loads asynchronously after populate returns, while the label is set at once.
        // Both ids must exist in the inflated item layout.
        Picasso.get()
            .load(result.productLineImage)
            .into(findViewById<ImageView>(R.id.item_image))
        findViewById<TextView>(R.id.item_label).text = result.productLineName
    }
}
