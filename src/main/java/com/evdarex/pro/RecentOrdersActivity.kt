/*
 * Shows the recent orders screen by hosting a Compose navigation host inside a view-based activity
 * that also carries the bottom navigation bar. Once the views are bound, initViews sets the
 * Compose content. That content builds three view models and wires this activity's methods in as
 * callbacks for data sheets, store and product navigation, sign out and the cart. A data sheet
 * click opens a dialog fragment that reports back to this activity as its listener to open or
 * share the URL. Cart access is gated, and the cart icon is hidden while an app update is
 * required.
 */
package com.evdarex.pro

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import butterknife.BindView
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.activity
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.view.RecentOrderDetailScreenEvents
import com.evdarex.enhancedorderhistory.view.RecentOrdersNavHost
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel
import com.evdarex.pro.app.cart.CartIconButton
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.di.getEntryPoint
import com.evdarex.pro.fragment.DataSheetLinksDialogFragment
import com.evdarex.pro.model.dictionary.NavigationItemType
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.UiThread

/**
 * this is main recent order or past order screen
 */
open class RecentOrdersActivity : BottomNavigationActivity(),
    DataSheetLinksDialogFragment.DataSheetLinksDialogFragmentListener,
    GlassboxDisplayable {

    /**
     * Host for all Compose UI on this screen; it must be bound before initViews runs, since
     * initViews sets its content.
     */
    @BindView(R.id.orders_compose_view)
    lateinit var recentOrdersComposeView: ComposeView

    @BindView(R.id.nav_view)
    lateinit var bottomNavigationView: BottomNavigationView

    private val productDetailPageLauncher = ProductDetailPageLauncher()

    /**
     * Runs after view binding, so both bound views are ready before content is set and the bottom
     * navigation is wired.
     */
    @AfterViews
    fun initViews() {
        recentOrdersComposeView.setContent { RenderRecentOrderComposable() }
        //here injecting shopbottom navigation view on recent order
        setupBottomNavigation(bottomNavigationView)
    }

    /**
     * Fills this activity's injected members from the app component.
     */
    @UiThread
    fun initBeans() {
        appComponent().inject(this)
    }

    @Composable
    private fun RenderRecentOrderComposable() {
        // The initializer lambda runs only when no instance is stored yet, so recompositions and
        // configuration changes reuse the same view model.
        val recentOrdersViewModel: EnhancedRecentOrdersViewModel =
            viewModel { getEntryPoint<EnhancedRecentOrdersViewModel>() }
        val filterOrdersViewModel: FilterOrdersViewModel =
            viewModel { getEntryPoint<FilterOrdersViewModel>() }
        val recentOrderDetailViewModel: RecentOrdersViewModel =
            viewModel { getEntryPoint<RecentOrdersViewModel>() }
        //pass the host activity name to the detail view model
        recentOrderDetailViewModel.updateActivityName(RecentOrdersActivity::class.simpleName)
        PlusTheme {
            // The screen event callbacks are positional, so the order of the references passed to
            // RecentOrderDetailScreenEvents must match its constructor.
            RecentOrdersNavHost(
                topBarActions = {
                    if (isCartVisible())
                        CartIconButton {
                            // The cart icon is emitted only when isCartVisible returns true at
                            // composition time.
                            onCartClick()
                        }
                },
                recentOrdersViewModel = recentOrdersViewModel,
                filterOrdersViewModel = filterOrdersViewModel,
                orderDetailsViewModel = recentOrderDetailViewModel,
                recentOrderDetailScreenEvents = RecentOrderDetailScreenEvents(
                    ::onDataSheetLinkClicked,
                    ::navigateToStore,
                    ::navigateToProductDetails,
                    { (activity() as BaseActivity).signOutUser() },
                    { onCartClick() }
                )
            )
        }
    }

    companion object {
        /**
         * Maps a transaction DTO to OrderHistory, filling both id and orderNumber from
         * orderNumber. orderType depends on orderNumber alone: an empty orderNumber gives
         * "INSTORE" and any other value gives "ONLINE". totalCost and transactionDescription are
         * always fixed values.
         */
        fun OrderHistoryTransactionDTO.toOrderHistory(): OrderHistory {
            return OrderHistory(
                id = orderNumber,
                accountNumber = accountNumber,
                storeName = storeName,
                storeNumber = storeNumber,
                poNumber = poNumber,
                itemCount = describeContents().toLong(),
                jobName = jobName,
                jobNumber = jobNumber,
                totalCost = 0.0,
                transactionDescription = "",
                transactionDate = transDate,
                transactionNumber = transNumber,
                transactionType = transType,
                accountName = accountName,
                orderDateTime = orderDateAndTime,
                orderNumber = orderNumber,
                orderNumberFormatted = orderNumberFormatted,
                orderStatus = orderStatus,
                omsOrder = omsOrder,
                orderType = if (orderNumber.isEmpty()) "INSTORE" else "ONLINE",
            )
        }
    }

    /**
     * Returns true only when the update checker says no update is required for the current version
     * against the required version, both compared as doubles.
     */
    internal fun isCartVisible(): Boolean {
        return !appUpdateChecker.isAppUpdateRequired(
            appUpdateChecker.currentVersionCode.toDouble(),
            appUpdateChecker.requiredAppVersion.toDouble()
        )
    }


    /**
     * Screen title comes from a string resource.
     */
    override fun getScreenName(): String {
        return getString(R.string.recent_orders)
    }


    /**
     * Reports SHOP as this screen's bottom navigation item.
     */
    override fun getNavigationItemTypeForScreen(): NavigationItemType {
        return NavigationItemType.SHOP
    }

    /**
     * Constant display name for the GlassboxDisplayable interface.
     */
    override fun displayName(): String {
        return "RecentOrders"
    }

    /**
     * Logs the analytics event before showing the dialog, then registers this activity as the
     * dialog's listener so its open and share requests come back here.
     */
    fun onDataSheetLinkClicked(productId: String, dataSheetUrl: String, dataSheetType: String) {
        logAnalyticsEventForDataSheetCTA(productId, getDataSheetParam(dataSheetType))
        val dataSheetLinksDialogFragment: DataSheetLinksDialogFragment =
            DataSheetLinksDialogFragment.newInstance(
                productId,
                dataSheetUrl,
                dataSheetType
            )
        dataSheetLinksDialogFragment.show(
            supportFragmentManager,
            "dataSheetLinksDialogFragment"
        )
        dataSheetLinksDialogFragment.setListener(this)
    }

    /**
     * Dialog callback: logs the open event, then opens the data sheet URL in a browser.
     */
    override fun onDataSheetOpenRequested(
        productId: String,
        dataSheetUrl: String,
        dataSheetType: String
    ) {
        logAnalyticsEventForDataSheetOpenCTA(productId, getDataSheetParam(dataSheetType))
        openBrowserIntentForPDF(dataSheetUrl)
    }

    /**
     * Dialog callback: logs the share event, then starts a share intent with the data sheet URL.
     */
    override fun onDataSheetShareRequested(
        productId: String,
        dataSheetUrl: String,
        dataSheetType: String
    ) {
        logAnalyticsEventForDataSheetShareCTA(productId, getDataSheetParam(dataSheetType))
        openShareIntent(dataSheetUrl)
    }

    /**
     * Passes the store string unchanged to the store detail launcher.
     */
    fun navigateToStore(store: String) {
        StoreDetailActivity.launch(this, store)
    }

    /**
     * Launches the product detail page with null for the two optional arguments, then logs the
     * past orders product view event.
     */
    fun navigateToProductDetails(productId: String, sku: String) {
        productDetailPageLauncher.launch(this, productId, sku, null, null)
        analytics.logEvent(getString(R.string.analytics_event_view_pdp_pastorders))
    }

    /**
     * The cart activity starts only if the gated feature handler runs the lambda for the CART
     * context.
     */
    internal fun onCartClick() {
        gatedFeatureHandler.handle(this, GatedFeatureContext.CART) {
            startActivity(Intent(this, CartActivity_::class.java))
        }
    }

}
