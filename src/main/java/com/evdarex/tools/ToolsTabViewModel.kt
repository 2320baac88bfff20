/*
 * Backs the Tools tab screen. It holds a single UI state flow, sends tool-card clicks to injected
 * navigation actions and logs each click to analytics. The bid and learn-more actions go through a
 * gate handler that receives the navigation as a callback. The companion-app card either launches
 * the installed app or opens its Play Store listing, depending on a package-manager lookup. The
 * screen must call checkIfColorExpertIsDownloaded itself, because the constructor sets only the
 * feature-flag field.
 */
package com.evdarex.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.mutate
import com.evdarex.featureFlags.featureflags.MessageCenterFlag
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.tools.navigation.NavigateToBidListView
import com.evdarex.tools.navigation.NavigateToColorToolkitView
import com.evdarex.tools.navigation.NavigateToLearnMoreView
import com.evdarex.tools.navigation.NavigateToNewBidView
import com.evdarex.tools.navigation.NavigateToPaintCalculatorView
import com.evdarex.tools.navigation.NavigateToPromotionsView

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@ContributesEntryPoint(clazz = AppScope::class)
class ToolsTabViewModel @Inject constructor(
    private val navigateToLearnMore: NavigateToLearnMoreView,
    private val navigateToNewBidView: NavigateToNewBidView,
    private val navigateToBidListView: NavigateToBidListView,
    private val navigateToColorToolkitView: NavigateToColorToolkitView,
    private val navigateToPromotionsView: NavigateToPromotionsView,
    private val navigateToPaintCalculatorView: NavigateToPaintCalculatorView,
    private val gatedFeature: ToolsGatedFeatureHandler,
    private val analytics: UiAnalytics,
    private val getString: GetString,
    val toolsTabBanner: ToolsTabBannerProvider,
    private val colorExpertPromoCardFeature: ColorExpertPromoCardFeature,
    private val lytics: LyticsAnalyticsHelper,
    val messageCenterFlag: MessageCenterFlag,
) : ViewModel() {
    /**
     * This is the only state holder for the screen. It starts from State() defaults and is changed
     * through mutate with copy, so any field not named in a copy call keeps its previous value.
     */
    val stateFlow = MutableStateFlow(State())

    init {
        // This runs once per ViewModel instance, so the screen view is logged at creation and not
        // each time the view is redrawn.
        analytics.logEvent("screen_view", mapOf("screen_name" to "Tools"))
        // The flag is read only at construction, so later changes to the feature are not reflected
        // in this state.
        stateFlow.mutate { copy(isColorExpertPromoCardFeatureFlagEnabled = colorExpertPromoCardFeature.isEnabled) }
    }

    /**
     * getLaunchIntentForPackage returns null when no launchable activity for the configured
     * package name is visible to this app. The result is written to isColorExpertAppDownloaded on
     * every call, so calling it again (for example after a resume) refreshes the flag.
     */
    fun checkIfColorExpertIsDownloaded(context: Context) {
        val packageManager: PackageManager = context.packageManager
        if (packageManager.getLaunchIntentForPackage(getString(R.string.color_expert_package_name)) != null) {
            stateFlow.mutate { copy(isColorExpertAppDownloaded = true) }
        } else {
            stateFlow.mutate { copy(isColorExpertAppDownloaded = false) }
        }
    }

    fun onViewBidsClicked(activity: FragmentActivity) {
        // The CTA event is logged before the gate runs, so it is recorded even when the gate does
        // not navigate.
        analyticsCTAButton(R.string.analytics_view_bid)
        // Navigation is handed to the gate handler as a lambda, so that handler decides whether
        // and when the bid list opens.
        gatedFeature.handleViewAllBids(activity) {
            navigateToBidListView()
        }
    }

    fun onNewBidClicked(activity: FragmentActivity) {
        analyticsCTAButton(R.string.analytics_new_bid)
        gatedFeature.handleCreateNewBid(activity) {
            navigateToNewBidView()
        }
    }

    /**
     * Both keys and values are resource ids here and go through logEventResource. The open and
     * download helpers below resolve their values to strings with getString before calling
     * logEvent.
     */
    private fun analyticsCTAButton(@StringRes cta: Int) {
        analytics.logEventResource(
            R.string.analytics_cta_click,
            hashMapOf(R.string.analytics_link_text to cta, R.string.analytics_interaction_type to R.string.analytics_button)
        )
    }

    /**
     * Unlike the two bid buttons, this path logs no analytics event.
     */
    fun onLearnMoreClicked(activity: FragmentActivity) {
        gatedFeature.handleLearnMore(activity) {
            navigateToLearnMore()
        }
    }

    fun onColorToolkitClicked() {
        navigateToColorToolkitView()
        analytics.logEvent(R.string.analytics_button_click, mapOf(R.string.analytics_button_text to "Color Toolkit"))
    }

    fun onPromotionsClicked() {
        navigateToPromotionsView()
        // The logged button text is "Alerts", not the card's title resource.
        analytics.logEvent(R.string.analytics_button_click, mapOf(R.string.analytics_button_text to "Alerts"))
    }

    fun onPaintCalculatorClicked() {
        navigateToPaintCalculatorView()
        analytics.logEvent(R.string.analytics_button_click, mapOf(R.string.analytics_button_text to "Paint Calculator"))
    }

    /**
     * The app is either launched or its store page opened. For example, with the app absent and
     * isPromotionalClicked true, the download event carries the promo link text and then the Play
     * Store opens. With the app present, no download event is logged.
     */
    fun onColorExpertClicked(
        context: Context,
        activity: Activity,
        isPromotionalClicked: Boolean = false,
    ) {
        val pm: PackageManager = context.packageManager
        val app: Intent? = pm.getLaunchIntentForPackage(getString(R.string.color_expert_package_name))
        // Below API 33 the launcher category is added to the returned intent; on API 33 and later
        // the intent is started exactly as the package manager returned it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (app != null) {
                app.addCategory(Intent.CATEGORY_LAUNCHER)
            }
        }
        if (app != null) {
            context.startActivity(app)
            logOpenColorExpertAppEvent()
        } else {
            if (isPromotionalClicked) {
                logDownloadColorExpertEvent(R.string.analytics_color_expert_app_promo)
            } else {
                logDownloadColorExpertEvent(R.string.analytics_color_expert_app)
            }
            launchGooglePlayStore(activity)
        }
    }

    private fun logOpenColorExpertAppEvent() {
        analytics.logEvent(
            R.string.analytics_cta_click,
            mapOf(
                R.string.analytics_link_text to getString(R.string.analytics_open_app),
                R.string.analytics_interaction_type to getString(R.string.analytics_button)
            )
        )
    }

    private fun logDownloadColorExpertEvent(analyticsLinkText: Int) {
        analytics.logEvent(
            R.string.analytics_app_download,
            mapOf(
                R.string.analytics_app_name to getString(R.string.analytics_color_expert_app),
                R.string.analytics_app_os to getString(R.string.analytics_app_os_android),
                R.string.analytics_link_text to getString(analyticsLinkText),
            )
        )
    }

    /**
     * This uses an expression body, so it returns whatever analytics.logEvent returns.
     */
    private fun logShareColorExpertEvent() = analytics.logEvent(
        R.string.share_analytics,
        mapOf(R.string.analytics_link_text to getString(R.string.analytics_share_color_expert_app))
    )

    fun onColorExpertShareClicked(context: Context) {
        logShareColorExpertEvent()
        // The shared text is a fixed link from a string resource, and it is logged before the
        // chooser opens.
        openShareChooserForColorExpertApp(context, getString(R.string.share_app_link))
    }

    private fun openShareChooserForColorExpertApp(context: Context, textToShare: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the share target as a separate
            // document task rather than inside the current task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_TEXT, textToShare)
        }
        // The chooser title is a hard-coded literal, not a string resource.
        context.startActivity(Intent.createChooser(shareIntent, "Select share method"))
    }

    private fun launchGooglePlayStore(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(getString(R.string.google_play_store_url))
            // setPackage limits resolution of the VIEW intent to the Play Store app package, so
            // the URL is not handed to a browser.
            setPackage("com.android.vending")
        })
    }

    /**
     * The defaults define all seven tool cards. Only projectBids sets displayButtons and a cta.
     * The two booleans start as "not installed" and "promo enabled" until the init block and the
     * install check overwrite them.
     */
    data class State(
        val proColorToolkit: UiModel = UiModel(
            title = R.string.pro_color_toolkit,
            subtitle = R.string.help_your_customer,
            icon = R.drawable.ic_right_caret
        ),
        val colorExpert: UiModel = UiModel(
            title = R.string.color_expert_app,
            subtitle = R.string.find_perfect_colors,
            icon = R.drawable.ic_open_in_new
        ),
        val projectBids: UiModel = UiModel(
            title = R.string.project_bids,
            subtitle = R.string.create_and_manage_bids,
            displayButtons = true,
            cta = R.string.learn_more
        ),
        val myPromotions: UiModel = UiModel(
            title = R.string.my_promotions,
            subtitle = R.string.see_current_sales,
            icon = R.drawable.ic_right_caret
        ),
        val paintCalculator: UiModel = UiModel(
            title = R.string.paint_calculator,
            subtitle = R.string.find_how_much_paint,
            icon = R.drawable.ic_right_caret
        ),
        val dataSheets: UiModel = UiModel(
            title = R.string.data_sheets,
            subtitle = R.string.look_up_data,
            icon = R.drawable.ic_open_in_new
        ),
        val productInformation: UiModel = UiModel(
            title = R.string.product_information,
            subtitle = R.string.browse_by_category,
            icon = R.drawable.ic_open_in_new
        ),
        val isColorExpertAppDownloaded: Boolean = false,
        val isColorExpertPromoCardFeatureFlagEnabled: Boolean = true
    )

    /**
     * A null icon means the card has no icon. cta defaults to the empty-string resource rather
     * than null, so a card that never sets cta still has a non-null value.
     */
    data class UiModel(
        @StringRes val title: Int = R.string.empty,
        @StringRes val subtitle: Int = R.string.empty,
        val icon: Int? = null,
        @StringRes val cta: Int? = R.string.empty,
        val displayButtons: Boolean = false
    )
    /**
     * One data-sheets open sends two events: a link click through UiAnalytics and a page-open
     * track event through the Lytics helper.
     */
    fun logDataSheetsEvent() {
        analytics.logEvent("link_click", mapOf("link_text" to "Paintco.example Data Sheets"))
        lytics.logTrackEvent("Page Open", mapOf("app_page_name" to "Data Sheets"))
    }
}
