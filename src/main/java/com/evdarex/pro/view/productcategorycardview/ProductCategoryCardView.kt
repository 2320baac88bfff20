/*
 * Inflates a container layout and renders the ProductCardView composable into its ComposeView.
 * Both composable callbacks pass through the gated-feature handler for SHOP_BY_CATEGORY before
 * starting CategoryListActivity. A card click also attaches the chosen category as an extra. The
 * two constructors do identical setup and inject dependencies right after inflating, so
 * gatedFeatureHandler is set before any callback can fire. bind ignores its arguments and only
 * applies layout params.
 */
package com.evdarex.pro.view.productcategorycardview

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.evdarex.pro.CategoryListActivity
import com.evdarex.pro.R
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler
import com.evdarex.pro.repository.procards.ProCardType
import com.evdarex.pro.view.procard.BaseProCardView
import com.evdarex.pro.view.procard.ProCardView
import com.evdarex.pro.view.productcard.ProductCardListener
import com.evdarex.productcategories.presentation.cardview.ProductCardView
import javax.inject.Inject

class ProductCategoryCardView : BaseProCardView, ProCardView {
    @Inject
    lateinit var gatedFeatureHandler: GatedFeatureHandler

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.product_category_container_layout, this)
        // The callbacks below reference the lateinit gatedFeatureHandler, so injection must happen
        // before any of them can run.
        context.appComponent().inject(this)
        // One Intent is built per view and shared by both callbacks.
        val intent = Intent(getContext(), CategoryListActivity::class.java)
        val composable = findViewById<ComposeView>(R.id.composeView)
        composable.setContent {
            ProductCardView(
                navigateToCategoryList = {
                    callGatedAction {
                        getContext().startActivity(intent)
                    }
                },
                onCardClicked = { category ->
                    callGatedAction {
                        // The clicked category travels under the key "firebase_category". The
                        // navigate-to-list path adds no extra of its own.
                        intent.putExtra("firebase_category", category)
                        getContext().startActivity(intent)
                    }
                },
                hasPickupStore = getContext().appComponent().hasPickupStore()
            )
        }
    }

    /**
     * Mirrors the single-argument constructor step for step, so any change to the setup must be
     * made in both.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(getContext(), R.layout.product_category_container_layout, this)
        context.appComponent().inject(this)
        val intent = Intent(getContext(), CategoryListActivity::class.java)
        val composable = findViewById<ComposeView>(R.id.composeView)

        composable.setContent {
            ProductCardView(
                navigateToCategoryList = {
                    callGatedAction {
                        getContext().startActivity(intent)
                    }
                },
                onCardClicked = { category ->
                    callGatedAction {
                        intent.putExtra("firebase_category", category)
                        getContext().startActivity(intent)
                    }
                },
                hasPickupStore = getContext().appComponent().hasPickupStore()
            )
        }
    }

    /**
     * Wraps a click action as the trailing lambda of the handler for SHOP_BY_CATEGORY. Whether the
     * action runs is decided by the handler.
     */
    private fun callGatedAction(defaultOnClickAction: () -> Unit) {
        gatedFeatureHandler.handle(
            context = getContext(),
            GatedFeatureContext.SHOP_BY_CATEGORY
        ) {
            defaultOnClickAction()
        }
    }

    override fun bind(
        proCardType: ProCardType?,
        proCardListener: ProCardView.ProCardListener?,
        productCardListener: ProductCardListener?
    ) {
        // All three nullable arguments go unused. Binding only calls the inherited
        // initLayoutParams with six zeros.
        initLayoutParams(0, 0, 0, 0, 0, 0)
    }

    override fun getView(): View {
        return this
    }
}
