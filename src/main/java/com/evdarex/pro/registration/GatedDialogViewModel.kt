/*
 * Gives a dialog a view model whose only action forwards to NavigateToStoresTab, and the
 * entry-point annotation lets it be fetched from the AppScope graph.
 */
package com.evdarex.pro.registration

import androidx.lifecycle.ViewModel
import com.evdarex.base.navigate.NavigateToStoresTab
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject

@ContributesEntryPoint(AppScope::class)
class GatedDialogViewModel @Inject constructor(
    private val navigateToStores: NavigateToStoresTab
) : ViewModel() {

    fun navigateToStores() = navigateToStores.invoke()

}
