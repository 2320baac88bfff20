/*
 * Shows one store's details in a Compose StoreView on a bottom-navigation screen tied to the shop
 * tab. Callers build the launch Intent through the companion, which stores the store number as an
 * extra. After injection and view binding, initViews reads that extra back, renders the view with
 * language and cart actions, and wires the bottom bar. The cart action appears only when no app
 * update is required, and it passes through the gated-feature check before the cart opens.
 */
package com.evdarex.pro

import android.content.Context
import android.content.Intent
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.compose.ui.platform.ComposeView
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.dialogComposeView
import com.evdarex.languagepicker.bindLanguagePickerViewDialog
import com.evdarex.pro.app.account.LanguageIconButton
import com.evdarex.pro.app.cart.CartIconButton
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.model.dictionary.NavigationItemType
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext
import com.evdarex.storelocator.compose.StoreView
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.ViewById

open class StoreDetailActivity : BottomNavigationActivity(), GlassboxDisplayable {

    override fun getScreenName(): String = getString(R.string.store_detail_screen_name)

    override fun getNavigationItemTypeForScreen(): NavigationItemType {
        return NavigationItemType.SHOP
    }

    override fun displayName(): String {
        return "StoreDetails"
    }

    @AfterInject
    fun initBeans() {
        val appComponent = appComponent()
        appComponent.inject(this)
    }

    @ViewById lateinit var bottomNavigationView: BottomNavigationView
    @ViewById lateinit var storeDetailComposeView: ComposeView

    @AfterViews
    fun initViews() {
        // Empty when the activity is started without intent().
        val storeNumber = intent.getStringExtra("com.evdarex.pro.STORE_NUMBER").orEmpty()
        storeDetailComposeView.setContent {
            PlusTheme {
                StoreView(storeNumber = storeNumber, isBottomBarHidden = true, topBarActions = {
                    LanguageIconButton { onLanguageClicked() }
                    if (isCartVisible())
                        CartIconButton { onCartClick() }
                })
            }
        }
        setupBottomNavigation(bottomNavigationView)
    }

    internal fun onLanguageClicked() {
        bindLanguagePickerViewDialog(dialogComposeView(), getScreenName())
    }

    internal fun onCartClick() {
        // The cart opens only from the handler's callback, so the gating for the CART context
        // decides whether it starts.
        gatedFeatureHandler.handle(this, GatedFeatureContext.CART) {
            startActivity(Intent(this, CartActivity_::class.java))
        }
    }

    // The cart is hidden while an app update is required
    internal fun isCartVisible(): Boolean {
        val currentVersionNumber = appUpdateChecker.currentVersionCode
        val requiredVersion = appUpdateChecker.requiredAppVersion
        // Both version values are widened to Double before the comparison. For example, with a
        // current version of 120 and a required version of 125, the call receives 120.0 and 125.0,
        // and a true result removes the cart button.
        return !appUpdateChecker.isAppUpdateRequired(
            currentVersionNumber.toDouble(),
            requiredVersion.toDouble()
        )
    }

    companion object {
        fun intent(context: Context, storeNumber: String): Intent {
            // The intent targets the underscore subclass so the annotation-driven binding and
            // callbacks run. The extra key must match the one read in initViews.
            val intent = Intent(context, StoreDetailActivity_::class.java)
            intent.putExtra("com.evdarex.pro.STORE_NUMBER", storeNumber)
            return intent
        }
        fun launch(context: Context, storeNumber: String) {
            context.startActivity(intent(context, storeNumber))
        }
    }
}
