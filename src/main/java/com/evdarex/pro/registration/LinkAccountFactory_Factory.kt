/*
 * Supplies LinkAccountFactory instances through Dagger, creating each one from the
 * InputDataCollector returned by the injected provider.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class LinkAccountFactory_Factory(
  private val inputDataCollector: Provider<InputDataCollector>,
) : Factory<LinkAccountFactory> {
  /**
   * Each call asks the provider for a collector and builds a new LinkAccountFactory.
   */
  override fun `get`(): LinkAccountFactory = newInstance(
      inputDataCollector.get()
  )

  public companion object {
    @JvmStatic
    public fun create(inputDataCollector: Provider<InputDataCollector>): LinkAccountFactory_Factory
        = LinkAccountFactory_Factory(inputDataCollector)

    @JvmStatic
    public fun newInstance(inputDataCollector: InputDataCollector): LinkAccountFactory =
        LinkAccountFactory(inputDataCollector)
  }
}
