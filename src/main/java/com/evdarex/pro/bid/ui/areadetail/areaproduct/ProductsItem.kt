/*
 * A list row that shows one SearchResult. populate loads its image with Picasso, sets the label,
 * and shows the add or the delete button depending on isAdded. The view binding is created lazily
 * on first use.
 */
package com.evdarex.pro.bid.ui.areadetail.areaproduct

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import com.evdarex.pro.bid.databinding.SearchProductsItemBinding
import com.squareup.picasso.Picasso

class ProductsItem : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private val binding: SearchProductsItemBinding by lazy {
        // Bound lazily, so the row's children must already be inflated when populate first runs.
        SearchProductsItemBinding.bind(this)
    }

    fun populate(result: SearchResult) {
        Picasso.get().load(result.imageUrl).into(binding.itemImage)
        binding.itemLabel.text = result.label
        // Exactly one of the add and delete buttons ends up visible.
        if (result.isAdded) {
            binding.itemAddButton.visibility = GONE
            binding.itemDeleteButton.visibility = VISIBLE
        } else {
            binding.itemAddButton.visibility = VISIBLE
            binding.itemDeleteButton.visibility = GONE
        }
    }

}
