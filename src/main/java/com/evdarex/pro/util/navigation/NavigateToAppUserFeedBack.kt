/*
 * Implements NavigateToUserFeedbackView by starting UserFeedbackActivity_ as a new task from the
 * injected Application.
 */
package com.evdarex.pro.util.navigation

import android.app.Application

import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.UserFeedbackActivity_
import com.evdarex.pro.checkout.domain.NavigateToUserFeedbackView
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppUserFeedBack @Inject constructor(
    val context: Application
) : NavigateToUserFeedbackView {
  override fun invoke() {
    context.startActivityAsNewTask(UserFeedbackActivity_::class.java) {
      // The location is fixed, so every feedback screen opened through this class is tagged as the
      // order confirmation screen, whoever the caller is.
      putExtra("com.evdarex.pro.LOCATION_TYPE", "ORDER_CONFIRMATION_SCREEN")
    }
  }
}
