/*
 * A header row view whose Viewall text shows the label and forwards taps to one callback, while
 * CreateButton forwards taps to another. The binding is made lazily on first use, after inflation
 * has added the children.
 */
package com.evdarex.pro.bid.ui.bidlist

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.evdarex.pro.bid.databinding.BidListHeaderBinding

class BidListHeaderLayout : RelativeLayout {
    private val binding by lazy { BidListHeaderBinding.bind(this) }
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    fun setClickListener(function: () -> Unit) {
        this.binding.Viewall.setOnClickListener {
            function.invoke()
        }
    }

    fun setBidClicked(function: () -> Unit) {
        this.binding.CreateButton.setOnClickListener {
            function.invoke()
        }
    }

    fun setText(text: String){
        this.binding.Viewall.text = text
    }
}
