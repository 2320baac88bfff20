/*
 * Holds the registration intro screen's state. On creation it logs a screen view, then publishes
 * the IsSocialLogin result through stateFlow. Until that call returns, observers see the default
 * State, where isSocialLogin is false.
 */
package com.evdarex.pro.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.data.IsSocialLogin
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@ContributesEntryPoint(clazz = AppScope::class)
class RegisterIntroViewModel @Inject constructor(
  val isSocialLogin: IsSocialLogin,
  private val uiAnalytics: UiAnalytics
) : ViewModel() {
  data class State(
    val isSocialLogin: Boolean = false
  )
  val stateFlow = MutableStateFlow(State())

  init {
    uiAnalytics.logEvent("screen_view",
      mapOf( "screen_name" to "Pro Plus - Registration"))
    /**
     * Runs in viewModelScope, so the lookup is cancelled if the view model is cleared before it
     * finishes.
     */
    viewModelScope.launch {
      stateFlow.emit(
        State(
          isSocialLogin = isSocialLogin()
        )
      )
    }
  }
}
