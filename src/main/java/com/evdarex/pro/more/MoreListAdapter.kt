/*
 * Shows a list of titled links, each row a TextView that opens the item's default URL with an
 * ACTION_VIEW intent when tapped and shows a trailing icon when the link is external. setItems
 * swaps the whole list at once, replaying the layout animation and redrawing every row.
 */
package com.evdarex.pro.more

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evdarex.pro.R
import com.evdarex.pro.bid.ui.initLayoutAnimation
import com.evdarex.pro.model.procard.ProAdvantagesCardData

class MoreListAdapter(
    private val recyclerView: RecyclerView,
    private val inflator: LayoutInflater,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items : List<ProAdvantagesCardData> = emptyList()
    /**
     * Loaded when the first external row is bound, then shared by all rows.
     */
    private val externalIcon: Drawable? by lazy {
        ContextCompat.getDrawable(recyclerView.context, R.drawable.ic_link_external)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // The root of more_item must be a TextView, or this cast throws.
        val view = holder.itemView as TextView
        view.text = data.titleText
        view.setOnClickListener {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.linkURL.defaultUrl)))
        }

        // Set on every bind so that a recycled row loses the icon when its new link is not
        // external.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, if (data.linkURL.isExternal) externalIcon else null, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(inflator.inflate(R.layout.more_item, parent, false)) {}
    }

    fun setItems(newItems: List<ProAdvantagesCardData>) {
        recyclerView.initLayoutAnimation()
        items = newItems
        notifyDataSetChanged()
    }
}
