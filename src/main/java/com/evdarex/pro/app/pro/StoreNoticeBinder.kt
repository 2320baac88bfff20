/*
 * Defines how a ComposeView is filled with the select-store notice.
 */
package com.evdarex.pro.app.pro

import androidx.compose.ui.platform.ComposeView

interface StoreNoticeBinder {

    fun bindStoreNoticeComposeView(composeView: ComposeView, showNotice: Boolean)

}
