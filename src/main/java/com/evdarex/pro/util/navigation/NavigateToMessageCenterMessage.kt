/*
 * Opens the message center web view activity for one message, passing its URL, a header user and
 * password, and an empty title as intent extras.
 */
package com.evdarex.pro.util.navigation

import android.content.Context
import com.evdarex.base.navigate.NavigateToMessage
import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.MessageCenterWebViewActivity_
import com.evdarex.pro.R
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the NavigateToMessage implementation in AppScope, so callers inject
 * the interface.
 */
@ContributesBinding(AppScope::class)
class NavigateToMessageCenterMessage @Inject constructor
    (
    val context: Context
) : NavigateToMessage {
    override operator fun invoke(messageUrl: String, header: String, password: String) {
        context.startActivityAsNewTask(MessageCenterWebViewActivity_::class.java) {
            putExtra("titleResourceId", R.string.empty_string)
            putExtra("urlString", messageUrl)
            putExtra("headerUser", header)
            putExtra("headerPassword", password)
        }
    }
}
