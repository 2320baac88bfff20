/*
 * A row view for one bid, filled by populate from a BidListItemModel: title, menu description,
 * status text and visibility, bid number and the two dates. The fixed row labels come from string
 * resources each time the view is attached to a window. populate then passes the title and the
 * three row values to maskPii.
 */
package com.evdarex.pro.bid.ui.bidlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.bidlist.BidListItemModel
import com.evdarex.pro.bid.databinding.BidListItemBinding
import com.evdarex.pro.bid.ui.inflate
import com.evdarex.utils.maskPii

class BidListItemLayout : LinearLayout {
    companion object {
        /**
         * Inflates bid_list_item into parent and casts the result, so that layout's root must be
         * this class.
         */
        fun inflate(parent: ViewGroup) =
            parent.inflate<View>(R.layout.bid_list_item) as BidListItemLayout
    }

    private val binding by lazy {
        BidListItemBinding.bind(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setRowLabel(binding.bidNum.rowLabel, R.string.bid_num)
        setRowLabel(binding.createdDate.rowLabel, R.string.created_on)
        setRowLabel(binding.modifiedDate.rowLabel, R.string.last_modified)
    }

    fun populate(model: BidListItemModel) {
        binding.headerTitle.text = model.name
        // The name is formatted into the menu_for_list_item string, so each menu button is
        // described for its own bid.
        binding.headerMenu.contentDescription =
            context.getString(R.string.menu_for_list_item, model.name)
        setStatus(model)
        setRowValue(binding.bidNum.rowValue, model.bidNumber)
        setRowValue(binding.createdDate.rowValue, model.createdDate)
        setRowValue(binding.modifiedDate.rowValue, model.lastModifiedDate)
        maskingPii()
    }

    private fun maskingPii(){
        binding.headerTitle.maskPii()
        binding.bidNum.rowValue.maskPii()
        binding.createdDate.rowValue.maskPii()
        binding.modifiedDate.rowValue.maskPii()

    }

    private fun setStatus(model: BidListItemModel) {
        with(binding.headerStatus) {
            text = model.status
            // statusVisibility is assigned straight to visibility, so it must be an Android View
            // visibility value.
            visibility = model.statusVisibility
        }
    }

    private fun setRowLabel(row: TextView, stringResId: Int) {
        row.text = context.getString(stringResId)
    }

    private fun setRowValue(row: TextView, value: String) {
        row.text = value
    }

    /**
     * Only the menu button gets this listener; the adapter sets the row's own click listener
     * separately.
     */
    fun setHeaderMenuClicked(listener: OnClickListener) {
        binding.headerMenu.setOnClickListener(listener)
    }
}
