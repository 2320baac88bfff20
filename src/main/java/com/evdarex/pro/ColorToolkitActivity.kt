/*
 * Hosts the color toolkit screen under the Tools tab of the bottom navigation. AndroidAnnotations
 * calls injectView after its injection step and initViews once the toolbar and bottom navigation
 * fields are bound, so those views are only usable from initViews onward. The options menu is the
 * shared common menu with its QR code and cart icons hidden.
 */
package com.evdarex.pro

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evdarex.pro.app.color.ColorToolkitViewModel
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.model.dictionary.NavigationItemType
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity
open class ColorToolkitActivity : BottomNavigationActivity(), GlassboxDisplayable {

    @ViewById
    lateinit var toolbar: Toolbar

    @ViewById
    lateinit var bottomNavigationView: BottomNavigationView

    lateinit var viewModel: ColorToolkitViewModel

    override fun getScreenName() = getString(R.string.analytics_screen_name_color_toolkit)
    override fun displayName(): String = "ColorToolkit"

    @AfterViews
    fun initViews() {
        // The toolbar must become the support action bar before setupActionBar applies the title.
        setSupportActionBar(toolbar)
        setupActionBar(R.string.title_color_toolkit, true)
        setupBottomNavigation(bottomNavigationView)
    }

    @AfterInject
    fun injectView() {
        appComponent().inject(this)
    }

    override fun getNavigationItemTypeForScreen() = NavigationItemType.TOOLS

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.common, menu)
        hideQrCodeIcon(menu)
        // Whatever hideCartIcon returns becomes the result of onCreateOptionsMenu, which decides
        // whether the menu is shown.
        return hideCartIcon(menu)
    }
}
