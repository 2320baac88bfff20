/*
 * A RecyclerView adapter that keeps its own list of SearchResult and shows each as a ProductsItem
 * row. A row click runs the view's animator and calls itemClickListener with that row's result at
 * the end. addItem, removeItem and setItems change the list and send the matching notify call only
 * when shouldNotify is true.
 */
package com.evdarex.pro.bid.ui.areadetail.areaproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import com.evdarex.pro.bid.ui.initLayoutAnimation

class ProductsAdapter(
    private val recyclerView: RecyclerView,
    private val itemClickListener: (SearchResult) -> Unit,
    private val inflator: LayoutInflater,
    private val shouldNotify: Boolean = true
) : RecyclerView.Adapter<ViewHolder>() {

    private var items: MutableList<SearchResult> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        object : ViewHolder(inflator.inflate(R.layout.search_products_item, parent, false)) {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.run {
            // Assumes the root of search_products_item is a ProductsItem; any other root fails
            // this cast.
            this as ProductsItem
            // A position beyond the list leaves the row unpopulated instead of throwing.
            items.getOrNull(position)?.let { result ->
                populate(result)
                setOnClickListener {
                    animate().withEndAction { itemClickListener(result) }.start()
                }
            }
        }
    }

    fun addItem(product: SearchResult) {
        items.add(product)
        // After the add, lastIndex is the new row: a list of size 3 inserts at 2.
        if (shouldNotify) notifyItemInserted(items.lastIndex)
    }

    fun removeItem(item: SearchResult) {
        // indexOf matches by equals and removes only the first match; an absent item gives -1 and
        // nothing changes.
        items.indexOf(item).let { position ->
            if (position >= 0) {
                items.removeAt(position)
                if (shouldNotify) notifyItemRemoved(position)
            }
        }
    }

    fun setItems(items: List<SearchResult>) {
        // Checked before the list is replaced, so the layout animation is set up only when the
        // list was empty.
        if (itemCount == 0) recyclerView.initLayoutAnimation()
        this.items = items.toMutableList()
        if (shouldNotify) notifyDataSetChanged()
    }

}
