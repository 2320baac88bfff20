/*
 * Dagger factory for NavigateToRegistration: get resolves the Application provider and builds a
 * new instance on each call, while newInstance constructs one directly from an Application.
 */
package com.evdarex.pro.registration.navigate

import android.app.Application
import dagger.`internal`.Factory
import javax.inject.Provider

public class NavigateToRegistration_Factory(
  private val app: Provider<Application>,
) : Factory<NavigateToRegistration> {

  override fun `get`(): NavigateToRegistration = newInstance(app.get())

  public companion object {
    @JvmStatic
    public fun create(app: Provider<Application>): NavigateToRegistration_Factory =
      NavigateToRegistration_Factory(app)

    @JvmStatic
    public fun newInstance(app: Application): NavigateToRegistration = NavigateToRegistration(app)
  }
}
