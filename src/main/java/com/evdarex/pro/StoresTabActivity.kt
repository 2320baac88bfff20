/*
 * Shows the store locator screen inside a Compose view, with a bottom navigation bar and header
 * buttons for picking a language and opening the cart. initViews reads airshipScreenTracker and
 * both lateinit views, so injectView and the view setup must come first. The screen can be opened
 * plainly or for a result; in the second case the Compose content's third callback ends it with
 * RESULT_OK.
 */
package com.evdarex.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evdarex.base.BaseUiComponent
import com.evdarex.base.compose.dialogComposeView
import com.evdarex.languagepicker.bindLanguagePickerViewDialog
import com.evdarex.pro.app.account.LanguageIconButton
import com.evdarex.pro.app.cart.CartIconButton
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.model.dictionary.NavigationItemType
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext
import com.evdarex.pro.util.Constants.ActivityRequestCodes
import javax.inject.Inject

open class StoresTabActivity : BottomNavigationActivity(), GlassboxDisplayable {

    /**
     * Must be assigned before initViews runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var composeView: ComposeView
    lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Set by injectView; initViews calls it first, so injection must happen before that.
     */
    @Inject
    lateinit var airshipScreenTracker: AirshipScreenTracker

    open fun initViews() {
        airshipScreenTracker.storesTabTrigger()
        // Null when the extra is absent; it is passed as is as the provider's last argument.
        val storeNumber = intent.getStringExtra("com.evdarex.pro.SELECTED_STORE")
        composeView.setContent {
            // The provider takes three lambdas and the store number and returns a composable,
            // which the trailing () then invokes.
            Components.get(BaseUiComponent::class.java).storesComposableProvider().invoke(
                {
                    // The first lambda shows the language button, plus the cart button only when
                    // isCartVisible is true; the second always shows the cart button.
                    LanguageIconButton(onClick = { onLanguageClicked() })
                    if (isCartVisible()) {
                        CartIconButton(onClick = { onCartClick() })
                    }
                },
                { CartIconButton(onClick = { onCartClick() }) },
                {
                    // callingActivity is non-null only when the screen was started for a result,
                    // as launchPickupChange does; after a plain launch the screen stays open.
                    if (callingActivity != null) {
                        // An empty Intent, so the caller gets RESULT_OK with no extras.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                },
                storeNumber
            )()
        }
        setupBottomNavigation(bottomNavigationView)
    }

    override fun getScreenName(): String = getString(R.string.analytics_screen_name_store_locator)

    override fun getNavigationItemTypeForScreen(): NavigationItemType = NavigationItemType.STORES

    fun injectView() {
        appComponent().inject(this)
    }

    override fun displayName(): String {
        return "StoreLocator"
    }

    companion object {

        /**
         * The caller gets the outcome in onActivityResult under CHANGE_PICKUP_STORE_REQUEST_CODE.
         */
        fun launchPickupChange(activity: Activity) {
            // Request code for changing the pickup store
            activity.startActivityForResult(
                intent(activity),
                ActivityRequestCodes.CHANGE_PICKUP_STORE_REQUEST_CODE
            )
        }

        fun launch(context: Context) {
            context.startActivity(intent(context))
        }

        fun intent(context: Context): Intent =
            Intent(context, StoresTabActivity_::class.java)
    }

    fun onLanguageClicked() {
        bindLanguagePickerViewDialog(
            dialogComposeView(),
            getScreenName()
        )
    }

    fun onCartClick() {
        // CartActivity_ starts only if the handler runs this block.
        gatedFeatureHandler.handle(this, GatedFeatureContext.CART) {
            startActivity(Intent(this, CartActivity_::class.java))
        }
    }

    /**
     * Hides the cart when an app update is required, comparing both version numbers as doubles.
     */
    fun isCartVisible(): Boolean {
        return !appUpdateChecker.isAppUpdateRequired(
            appUpdateChecker.currentVersionCode.toDouble(),
            appUpdateChecker.requiredAppVersion.toDouble()
        )
    }
}
