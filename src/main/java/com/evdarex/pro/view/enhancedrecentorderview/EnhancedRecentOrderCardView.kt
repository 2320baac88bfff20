/*
 * Hosts the recent-orders card on a pro card surface and fills its Compose view with the enhanced
 * recent-orders screen only when the feature flag is on. Each constructor inflates the layout,
 * injects the flag and then sets content. The view model comes from the composition's store owner
 * or, without one, straight from a reflectively located entry point component. View all opens the
 * recent orders activity, and an order opens that activity at its details page with the order
 * passed as JSON.
 */
package com.evdarex.pro.view.enhancedrecentorderview

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.google.gson.Gson
import com.evdarex.base.ui.VMFactory
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.view.RecentOrdersRoutesParams
import com.evdarex.enhancedorderhistory.view.orderhistory.EnhancedRecentOrdersViewDisplay
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag
import com.evdarex.pro.R
import com.evdarex.pro.RecentOrdersActivity_
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.di.tryInvoke
import com.evdarex.pro.repository.procards.ProCardType
import com.evdarex.pro.view.procard.BaseProCardView
import com.evdarex.pro.view.procard.ProCardView
import com.evdarex.pro.view.productcard.ProductCardListener
import javax.inject.Inject
import kotlin.reflect.full.cast

class EnhancedRecentOrderCardView: BaseProCardView, ProCardView {

    /**
     * Read in the constructors right after injection; reading it before inject would throw.
     */
    @Inject lateinit var enhancedOrderHistoryFeature: EnhancedOrderHistoryFeatureFlag
    constructor(context: Context) : super(context) {
        // Inflates into this view as parent, so the Compose view can then be found by id on this
        // view.
        inflate(context, R.layout.recent_orders_card_view, this)
        context.appComponent().inject(this)
        // With the flag off, the layout is still inflated but the Compose view is left without
        // content.
        if (enhancedOrderHistoryFeature.isEnabled()) {
            findViewById<ComposeView>(R.id.recentOrdersComposeView).apply {
                setContent {
                    // With a store owner, ViewModelLazy keeps one instance in that store and calls
                    // the factory only when none exists. Otherwise the entry point is asked for a
                    // view model directly, and no store holds it.
                    val viewModel = LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
                        ViewModelLazy(
                            EnhancedRecentOrdersViewModel::class,
                            { viewModelStoreOwner.viewModelStore },
                            { VMFactory { getEnhancedRecentOrdersVM() } }
                        ).value
                    } ?: getEnhancedRecentOrdersVM()
                    EnhancedRecentOrdersViewDisplay(
                        viewModel = viewModel,
                        onViewAllClicked = {
                            context.startActivity(
                                Intent(
                                    context,
                                    RecentOrdersActivity_::class.java
                                )
                            )
                        },
                        openOrderSummaryView = {
                            openOrderSummaryView(it)
                        }
                    )
                }
            }
        }
    }

    /**
     * Repeats the single-argument constructor's steps; this is the form layout inflation calls
     * with XML attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.recent_orders_card_view, this)
        context.appComponent().inject(this)
        if (enhancedOrderHistoryFeature.isEnabled()) {
            findViewById<ComposeView>(R.id.recentOrdersComposeView).apply {
                setContent {
                    val viewModel = LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
                        ViewModelLazy(
                            EnhancedRecentOrdersViewModel::class,
                            { viewModelStoreOwner.viewModelStore },
                            { VMFactory { getEnhancedRecentOrdersVM() } }
                        ).value
                    } ?: getEnhancedRecentOrdersVM()
                    EnhancedRecentOrdersViewDisplay(
                        viewModel = viewModel,
                        onViewAllClicked = {
                            context.startActivity(
                                Intent(
                                    context,
                                    RecentOrdersActivity_::class.java
                                )
                            )
                        },
                        openOrderSummaryView = {
                            openOrderSummaryView(it)
                        }
                    )
                }
            }
        }
    }

    /**
     * The receiving activity gets the start page and the order JSON under these route keys, so
     * both sides must agree on the key values and on Gson's JSON form of OrderHistory.
     */
    private fun openOrderSummaryView(order: OrderHistory) {
        val intent = Intent(context, RecentOrdersActivity_::class.java).apply {
            putExtra(RecentOrdersRoutesParams.StartPage.value, "RecentOrderDetails")
            putExtra(RecentOrdersRoutesParams.OrderHistory.value, Gson().toJson(order))
        }
        context.startActivity(intent)
    }

    /**
     * Loads a class named with the view model's qualified name plus _EntryPointComponent and casts
     * the object Components holds to it. It then calls its method named entryPoint plus the simple
     * class name. Renaming the view model changes both names, and the message given to tryInvoke
     * points to the ContributesEntryPoint annotation.
     */
    private fun getEnhancedRecentOrdersVM(): EnhancedRecentOrdersViewModel =
        tryInvoke(
            "Not found. Be sure ${EnhancedRecentOrdersViewModel::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}"
        ) {
            // The generated entry point component exposes the view model through entryPoint<SimpleName>()
            val componentClass =
                Class.forName(EnhancedRecentOrdersViewModel::class.qualifiedName + "_EntryPointComponent").kotlin
            // cast throws ClassCastException if the object from Components is not an instance of
            // the generated component class.
            val component = componentClass.cast(Components.get(Any::class.java))
            componentClass.java
                .getMethod("entryPoint" + EnhancedRecentOrdersViewModel::class.simpleName)
                .invoke(component) as EnhancedRecentOrdersViewModel
        }

    override fun bind(
        proCardType: ProCardType?,
        proCardListener: ProCardView.ProCardListener?,
        productCardListener: ProductCardListener?
    ) {
        // Only resets layout parameters with six zeros; the card type and both listeners are
        // unused.
        initLayoutParams(0, 0, 0, 0, 0, 0)
    }
    /**
     * Returns this view itself as the card's view.
     */
    override fun getView(): View = this

}
