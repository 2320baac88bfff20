/*
 * Runs the Tools tab screen under the bottom navigation. injectPresenter must run before
 * initViews, because initViews uses the injected screen tracker. After initViews sets up the
 * toolbar, the Compose tools view and the bottom navigation, the options menu hands cart and QR
 * visibility to the presenter. The presenter then calls back into showCart, showQr and hideQr. On
 * every resume the screen checks login again, and a click on an advantage card opens either an
 * installed app or a URI.
 */
package com.evdarex.pro

import android.content.Intent
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evdarex.languagepicker.bindLanguageMenuItem
import com.evdarex.pro.bid.ui.bidscard.BidsCardLayout
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.model.dictionary.NavigationItemType
import com.evdarex.pro.model.procard.ProAdvantagesCardData
import com.evdarex.pro.more.MoreContract
import com.evdarex.pro.more.buildInstalledAppIntent
import com.evdarex.pro.more.buildUriIntent
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker
import com.evdarex.pro.util.RemoteConfigHelper
import com.evdarex.tools.bindToolsTabView
import javax.inject.Inject

open class MoreActivity : BottomNavigationActivity(), GlassboxDisplayable, MoreContract.View {
    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var airshipScreenTracker: AirshipScreenTracker

    lateinit var bidsCardLayout: BidsCardLayout

    @Inject
    lateinit var presenter: MoreContract.Presenter

    override fun displayName(): String = "Tools"

    /**
     * These two views must be assigned before initViews runs; otherwise reading either lateinit
     * field throws UninitializedPropertyAccessException.
     */
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var toolbar: Toolbar

    /**
     * setSupportActionBar must come before setupActionBar so that the title applies to this
     * toolbar.
     */
    open fun initViews() {
        airshipScreenTracker.toolsTabTrigger()

        setSupportActionBar(toolbar)
        setupActionBar(R.string.tools, false)

        // The tools view's only callback opens the data sheets URL from string resources.
        bindToolsTabView(findViewById<ComposeView>(R.id.toolsView)) {
            openBrowserIntent(getString(R.string.pro_data_sheets_url))
        }

        setupBottomNavigation(bottomNavigationView)
    }

    /**
     * Injection fills the presenter before attachView, so reversing these two calls would read an
     * uninitialized field.
     */
    fun injectPresenter() {
        appComponent().inject(this)
        presenter.attachView(this)
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_name_tools)
    }

    override fun getNavigationItemTypeForScreen(): NavigationItemType {
        return NavigationItemType.TOOLS
    }

    /**
     * The menu must be inflated before the QR listener and the cart indicator look up its items.
     * hideCartForForcedUpdate runs last, so it can override the cart visibility set earlier. The
     * method returns the result of setupCartStatusIndicator.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        bindLanguageMenuItem(this, menu, getScreenName())

        menuInflater.inflate(R.menu.cart_and_qr_menu, menu)
        setQrCodeOnClickListener(menu)
        presenter.handleQrVisibility()

        val cartVisible = setupCartStatusIndicator(menu)
        presenter.handleCartVisibility(menu)

        hideCartForForcedUpdate(menu)
        return cartVisible
    }

    override fun onResume() {
        super.onResume()

        // Because this check runs on every resume, a logged-out user sees the unauthorized alert
        // each time they return to the screen.
        if (!isUserLoggedIn()) {
            getAlertForServiceError(ServiceError.unauthorizedError(), null, null).show()
        }
    }

    override fun onProAdvantageCardClicked(data: ProAdvantagesCardData) {
        // The installed-app intent wins; only when it is null does the card fall back to the URI
        // intent.
        val intent: Intent = data.buildInstalledAppIntent(this)
            ?: data.buildUriIntent()
        startActivity(intent)
    }

    override fun showCart(menu: Menu) {
        super.showCart(menu)
    }

    override fun hideQr() {
        super.hideQr()
    }

    override fun showQr() {
        super.showQr()
    }
}
