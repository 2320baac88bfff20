/*
 * Implements NavigateToWebView. Given a string resource id that holds a URL, it starts
 * WebViewActivity_ as a new task and passes two Int extras: that id and a matching title resource
 * id. The titles come from a fixed lookup covering four URL resources.
 */
package com.evdarex.pro.util.navigation

import android.app.Application

import com.evdarex.base.navigate.NavigateToWebView
import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.R
import com.evdarex.pro.WebViewActivity_
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppWebView @Inject constructor(
    val context: Application,
) : NavigateToWebView {

    // Title shown on the web screen for each known URL resource
    private val urlIdtoScreenTitle = mapOf(
        R.string.terms_and_conditions_sale to R.string.title_terms_and_conditions,
        R.string.terms_of_use_url to R.string.agree_to_digital_terms_of_use_linked_substring,
        R.string.sw_privacy_policy_url to R.string.agree_to_privacy_policy_linked_substring,
        R.string.calbeno_order_confirmation_survey to R.string.title_user_feedback,
    )

    override fun invoke(urlResId: Int) {
        context.startActivityAsNewTask(WebViewActivity_::class.java) {
            // getOrDefault falls back for any id not in the map, so an unlisted URL still gets a
            // titleResourceId extra, set to R.string.empty.
            putExtra(
                "titleResourceId",
                urlIdtoScreenTitle.getOrDefault(urlResId, R.string.empty)
            )
            // The resource id is sent here, not the URL string.
            putExtra("urlResourceId", urlResId)
        }
    }
}
