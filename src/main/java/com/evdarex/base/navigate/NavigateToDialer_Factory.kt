package com.evdarex.base.navigate

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each call builds a new NavigateToDialer, because get() reads the provider again and nothing is
 * cached here.
 */
public class NavigateToDialer_Factory(
  private val application: Provider<Application>,
) : Factory<NavigateToDialer> {
  public override fun get(): NavigateToDialer = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): NavigateToDialer_Factory =
        NavigateToDialer_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): NavigateToDialer =
        NavigateToDialer(application)
  }
}
