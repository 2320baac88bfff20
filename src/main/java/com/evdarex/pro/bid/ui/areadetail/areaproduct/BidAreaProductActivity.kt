/*
 * Runs the screen where products are picked for a bid area, driven by an injected presenter
 * through the BidAreaProductContract.View methods. onCreate injects, attaches the view, asks the
 * presenter for details using the id, area and new-area-flow flag from the intent, and wires
 * button, search and row clicks back to the presenter. The presenter answers through
 * showSelectedProducts, addSelectedProduct and removeSelectedProduct, which change the lazily
 * created ProductsAdapter. The search overlay is opened and closed through
 * handleSearchViewVisibility, but hideSearchProductsView and the back key hide it directly.
 */
package com.evdarex.pro.bid.ui.areadetail.areaproduct

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.areaproduct.BidAreaProductContract
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import com.evdarex.pro.bid.databinding.ActivityAddProductToAreaBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.deleteClicked
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsNewAreaFlowFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.newAreaFlowTo
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showBidDetailActivity
import com.evdarex.pro.bid.ui.areadetail.BidAreaNotesActivity
import javax.inject.Inject

class BidAreaProductActivity :
    SwAppCompatActivity(),
    BidAreaProductContract.View,
    GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidAreaProductContract.Presenter

    /**
     * The first access inflates the layout and makes it the content view, so the first binding use
     * in onCreate sets the screen; NONE skips locking, so it relies on single-thread access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddProductToAreaBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish before presenter is touched at attachView below; it is done even
        // before super.onCreate.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.area_product_search))
        initSearchBackButton()
        presenter.attachView(this)
        // getDetails is called once per onCreate, while onResume calls presenter.onResume on every
        // resume.
        presenter.getDetails(getIdFromIntent(), getAreaFromIntent(), getIsNewAreaFlowFromIntent())
        binding.productPrimaryButton.setSaveClickListener { presenter.onSaveButtonClicked() }
        // This plain listener is replaced when the presenter calls setDiscardOnClickAction.
        binding.productSecondaryButton.setOnClickListener { presenter.onSecondaryButtonClicked() }
        binding.searchProductsButton.setOnClickListener { showSearchProductsView() }
        // A chosen search result goes to the presenter, which decides whether addSelectedProduct
        // is called.
        binding.searchLayout.searchLayout.itemClickListener = { presenter.addProductClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun initSearchBackButton() {
        with(binding.searchLayout) {
            backButton.setOnClickListener { presenter.handleSearchViewVisibility(View.GONE) }
            // Reuses whatever navigation icon the toolbar holds at this point, so this must run
            // after initToolbar.
            backButton.setImageDrawable(binding.appBarLayout.toolbar.navigationIcon)
        }
    }

    // Attaches the adapter to the list on first access; clicking an item asks before removing it
    val adapter: ProductsAdapter by lazy {
        binding.selectedProducts.run {
            adapter = ProductsAdapter(this, { deleteClicked(R.string.confirm_delete_product) { presenter.removeProductClicked(it) } }, LayoutInflater.from(this@BidAreaProductActivity))
            // Inside run, adapter resolves to the RecyclerView's own nullable adapter property, so
            // it is cast back to ProductsAdapter.
            adapter as ProductsAdapter
        }
    }

    private fun showSearchProductsView() {
        presenter.handleSearchViewVisibility(View.VISIBLE)
        binding.searchLayout.searchInput.run {
            // Focus is taken before the keyboard is requested so the input receives it.
            requestFocusFromTouch()
            // The false flag clears the previous query without submitting it.
            setQuery("", false)
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun dismiss() {
        finish()
    }

    override fun nextStep() {
        newAreaFlowTo(BidAreaNotesActivity::class.java)
    }

    override fun showProgress() {
        binding.areaProductProgressBar.show()
        // Save stays disabled until hideProgress enables it again.
        binding.productPrimaryButton.isEnabled = false
    }

    override fun hideProgress() {
        binding.areaProductProgressBar.hide()
        binding.productPrimaryButton.isEnabled = true
    }

    override fun navigateToBidSummaryScreen() {
        showBidDetailActivity(getIdFromIntent())
    }

    override fun setText(resId: Int, value: String) {
        // Lets the presenter target any view by resource id; the id must name a TextView.
        findViewById<TextView>(resId).text = value
    }

    override fun setVisibility(resId: Int, visibility: Int) {
        findViewById<View>(resId).visibility = visibility
    }

    override fun setDiscardOnClickAction() {
        // The secondary button now reaches the presenter only after the discard is confirmed.
        binding.productSecondaryButton.setDiscardConfirmedListener {
            presenter.onSecondaryButtonClicked()
        }
    }

    override fun showSelectedProducts(selectedProducts: List<SearchResult>) {
        adapter.setItems(selectedProducts.toMutableList())
    }

    override fun addSelectedProduct(product: SearchResult) {
        adapter.addItem(product)
    }

    override fun hideSearchProductsView() {
        binding.searchLayout.searchLayout.visibility = View.GONE
    }

    override fun removeSelectedProduct(result: SearchResult) {
        adapter.removeItem(result)
    }

    override fun onBackPressed() {
        // Back first closes an open search overlay; otherwise backClicked receives
        // presenter.isModified() and only calls super.onBackPressed through its callback.
        if (binding.searchLayout.searchLayout.visibility == View.VISIBLE) hideSearchProductsView()
        else backClicked(presenter.isModified()) { super.onBackPressed() }
    }

    override fun displayName() = "BidAreaProduct"

}
