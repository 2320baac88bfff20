/*
 * Dagger factory for NavigateToBrowser. create() only wraps the application provider, and each
 * get() resolves it and builds a fresh instance through newInstance().
 */
package com.evdarex.base.navigate

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class NavigateToBrowser_Factory(
  private val application: Provider<Application>,
) : Factory<NavigateToBrowser> {
  public override fun get(): NavigateToBrowser = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): NavigateToBrowser_Factory =
        NavigateToBrowser_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): NavigateToBrowser =
        NavigateToBrowser(application)
  }
}
