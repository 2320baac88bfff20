/*
 * Builds NavigateToNewBidView instances for dependency injection. create wraps a Context provider,
 * and each get call reads that provider and passes the Context to newInstance.
 */
package com.evdarex.tools.navigation

import android.content.Context

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class NavigateToNewBidView_Factory(
  private val context: Provider<Context>
) : Factory<NavigateToNewBidView> {
  /**
   * The provider is read on every call, so this factory never caches an instance.
   */
  override fun `get`(): NavigateToNewBidView = newInstance(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>): NavigateToNewBidView_Factory =
        NavigateToNewBidView_Factory(context)

    @JvmStatic
    fun newInstance(context: Context): NavigateToNewBidView = NavigateToNewBidView(context)
  }
}
