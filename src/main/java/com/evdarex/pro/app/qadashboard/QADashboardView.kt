/*
 * UI callbacks the QA dashboard presenter uses for messages, navigation and resets.
 */
package com.evdarex.pro.app.qadashboard

interface QADashboardView {
  fun showSnackBar(message: String?)
  fun navigateToProScreen()

  fun setLoggedInStatusUserProperty(loggedInStatus: String)

  fun resetDependencies()

  fun navigateToCart()
}
