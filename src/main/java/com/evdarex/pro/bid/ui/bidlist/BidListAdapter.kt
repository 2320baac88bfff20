/*
 * Feeds a RecyclerView a header row at position 0, one row per bid from position 1, and then
 * either a loading row or, with no bids, an empty-list row. Layout resource IDs serve directly as
 * view types, so onCreateViewHolder inflates whatever type it is given into a plain holder. set
 * and add replace or extend the bids and clear isLoading, whose setter, like headerLabel's,
 * refreshes the whole list. Header and row taps go to ClickListener.
 */
package com.evdarex.pro.bid.ui.bidlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.bidlist.BidListItemModel

class BidListAdapter(
    var listener: ClickListener,
    private val inflator: LayoutInflater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val headerType = R.layout.bid_list_header
    val itemType = R.layout.bid_list_item
    val emptyType = R.layout.empty_list
    val loadingType = R.layout.loading_bar

    var bids: List<BidListItemModel> = emptyList()

    var isLoading: Boolean = false
        set(value) {
            this.notifyChanged()
            field = value
        }

    var headerLabel: String = ""
        set(value) {
            this.notifyChanged()
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(inflator.inflate(viewType, parent, false)) {}
    }

    /**
     * Counts the header plus the bids, plus one loading row while loading. With no bids and not
     * loading, it counts the header plus the empty row. For example, 3 bids while loading gives 5,
     * and no bids while idle gives 2.
     */
    override fun getItemCount(): Int {
        return when {
            this.isLoading -> this.bids.size + 2
            this.bids.isNotEmpty() -> this.bids.size + 1
            else -> 2
        }
    }

    /**
     * The checks run in order: header first, then the slot after the last bid while loading. So
     * with 0 bids and loading, position 1 is the loading row, not the empty row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> this.headerType
            this.isLoading && position == this.bids.size + 1 -> this.loadingType
            this.bids.isEmpty() -> this.emptyType
            else -> this.itemType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            // position - 1 skips the header, and the casts rely on those layouts' root views being
            // these classes.
            this.itemType -> this.bindListItem(bids[position - 1], holder.itemView as BidListItemLayout)
            this.headerType -> this.bindListHeader(holder.itemView as BidListHeaderLayout)
            else -> {
                // Empty and loading rows have no actions, so any click listener left on a reused
                // view is cleared.
                holder.itemView.setOnClickListener(null)
            }
        }
    }

    private fun bindListHeader(view: BidListHeaderLayout) {
        view.setClickListener {
            listener.listHeaderClicked()
        }
        view.setBidClicked {
            listener.createBidClicked()
        }
        view.setText(headerLabel)
    }

    private fun bindListItem(model: BidListItemModel, view: BidListItemLayout) {
        view.setOnClickListener { listener.listItemClicked(model) }
        view.setHeaderMenuClicked { listener.listItemMenuClicked(model) }
        view.populate(model)
    }

    fun set(bids: List<BidListItemModel>) {
        this.bids = bids
        this.isLoading = false
    }

    fun add(bids: List<BidListItemModel>) {
        // Copies the current bids into a new mutable list and appends to that copy, so the list
        // previously held is not modified.
        this.bids = this.bids.toMutableList().apply { this.addAll(bids) }
        this.isLoading = false
    }

    private fun notifyChanged() {
        try {
            this.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    interface ClickListener {
        fun listHeaderClicked()
        fun createBidClicked()
        fun listItemClicked(item: BidListItemModel)
        fun listItemMenuClicked(item: BidListItemModel)
    }
}
