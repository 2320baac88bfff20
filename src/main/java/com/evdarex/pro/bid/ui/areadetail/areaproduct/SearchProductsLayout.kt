/*
 * Custom search panel that forwards typed queries to an injected presenter and shows the results,
 * progress and empty state the presenter reports. On attach it injects its dependencies, registers
 * itself as the presenter's view and installs the query listener. On detach it releases the
 * presenter. Results go to a lazily created products adapter bound to the results list.
 */
package com.evdarex.pro.bid.ui.areadetail.areaproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SearchView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsContract
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import com.evdarex.pro.bid.databinding.SearchProductsLayoutBinding
import com.evdarex.pro.bid.di.bidComponent
import javax.inject.Inject

class SearchProductsLayout : RelativeLayout, SearchProductsContract.View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    @Inject
    lateinit var presenter: SearchProductsContract.Presenter

    internal val binding by lazy {
        SearchProductsLayoutBinding.bind(this)
    }

    /**
     * Built on first access and captures the itemClickListener value at that moment, so a listener
     * assigned later never reaches the adapter; set it before the first showResults.
     */
    val adapter by lazy {
        binding.searchResults.adapter = ProductsAdapter(
            binding.searchResults,
            itemClickListener,
            LayoutInflater.from(context)
        )
        binding.searchResults.adapter as ProductsAdapter
    }

    var itemClickListener: ((SearchResult) -> Unit) = {}


    //region SearchProductsLayout
    override fun onAttachedToWindow() {
        // In the layout editor nothing is injected or attached, so the preview does not need the
        // dependency graph.
        if (isInEditMode) return

        context.bidComponent().inject(this)
        super.onAttachedToWindow()
        presenter.attachView(this)
        binding.searchInput.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled, so SearchView does not run its default
            // search action.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every edit, including clearing the field, is forwarded, and a null text becomes
                // an empty string.
                presenter.inputChanged(
                    newText.orEmpty(),
                    300L,
                    3
                )
                return true
            }
        })
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }
    //endregion

    //region View
    override fun showProgress() {
        binding.searchProgressBar.isVisible = true
    }

    override fun hideProgress() {
        // The bar becomes invisible rather than gone, so it keeps its space in the layout.
        binding.searchProgressBar.isInvisible = true
    }

    override fun showResults(results: List<SearchResult>) {
        adapter.setItems(results)
    }

    override fun hideNoResultsMessage() {
        binding.noProductsFoundMessage.visibility = View.GONE
    }

    override fun showNoResultsMessage() {
        binding.noProductsFoundMessage.visibility = View.VISIBLE
    }
    //endregion
}
