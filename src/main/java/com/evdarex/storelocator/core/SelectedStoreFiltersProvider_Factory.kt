/*
 * Supplies SelectedStoreFiltersProvider for dependency injection: create returns this shared
 * factory object, while get and newInstance each build a new provider.
 */
package com.evdarex.storelocator.core

import dagger.internal.Factory

public object SelectedStoreFiltersProvider_Factory : Factory<SelectedStoreFiltersProvider> {
  override fun get(): SelectedStoreFiltersProvider = newInstance()

  @JvmStatic
  public fun create(): SelectedStoreFiltersProvider_Factory = this

  @JvmStatic
  public fun newInstance(): SelectedStoreFiltersProvider = SelectedStoreFiltersProvider()
}
