/*
 * Shows the message center inbox, a Compose CustomInboxView wrapped in PlusTheme, inside a
 * bottom-navigation activity that highlights the Account tab. AndroidAnnotations binds the
 * ComposeView and bottom navigation fields before calling initViews, and calls injectView after
 * its own injection step. Other screens open it through the companion, which targets the generated
 * MessageCenterActivity_ subclass.
 */
package com.evdarex.pro

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evdarex.base.compose.PlusTheme
import com.evdarex.message_center.view.CustomInboxView
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.model.dictionary.NavigationItemType
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity
open class MessageCenterActivity : BottomNavigationActivity(), GlassboxDisplayable {

    @ViewById
    lateinit var customMessageCenter: ComposeView

    @ViewById
    lateinit var bottomNavigationView: BottomNavigationView

    @AfterViews
    fun initViews() {
        customMessageCenter.setContent {
            PlusTheme {
                CustomInboxView()
            }
        }
        setupBottomNavigation(bottomNavigationView)
    }

    @AfterInject
    fun injectView() {
        appComponent().inject(this)
    }

    override fun getScreenName() =
        getString(R.string.analytics_screen_name_message_center)

    override fun displayName(): String = "Message Center"

    override fun getNavigationItemTypeForScreen() = NavigationItemType.ACCOUNT

    companion object {
        /**
         * The generated subclass performs the annotation-driven view binding, so the intent must
         * point at it rather than at this class.
         */
        fun intent(context: Context) = Intent(context, MessageCenterActivity_::class.java)

        fun launch(context: Context) = context.startActivity(intent(context))
    }
}
