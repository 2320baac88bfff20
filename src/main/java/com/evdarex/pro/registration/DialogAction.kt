/*
 * Actions a registration dialog can trigger; only Navigate carries data, a route string.
 */
package com.evdarex.pro.registration

sealed class DialogAction {
    object Dismiss : DialogAction()
    class Navigate(val route: String) : DialogAction()
    object NavigateToStoresTab : DialogAction()
    object CallCustomerSupport : DialogAction()
    object NoAction : DialogAction()
}
