/*
 * Binds the select-store notice into a ComposeView inside PlusTheme, wiring its navigation to the
 * injected NavigateToStoresTab.
 */
package com.evdarex.pro.app.pro

import androidx.compose.ui.platform.ComposeView

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.navigate.NavigateToStoresTab
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.status.SelectStoreNotice
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class StoreNoticeBinderImpl @Inject constructor(private val navigateToStoresTab: NavigateToStoresTab) : StoreNoticeBinder {

    override fun bindStoreNoticeComposeView(view: ComposeView, showNotice: Boolean) {
        // setContent replaces any earlier content. showNotice is fixed at bind time, so a new
        // value needs another bind call.
        view.setContent {
            PlusTheme {
                SelectStoreNotice (
                    showNotice = showNotice,
                    navigateToStoresTab = { navigateToStoresTab() }
                )
            }
        }
    }


}
