/*
 * Builds StoresDatasource instances for injection. get() resolves both Providers at call time and
 * hands the results to newInstance, which calls the constructor directly. Nothing is cached, so
 * every get() produces a new StoresDatasource.
 */
package com.evdarex.storelocator.network

import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"]
)
public class StoresDatasource_Factory(
  private val mapService: Provider<MapService>,
  private val storeService: Provider<StoreService>,
) : Factory<StoresDatasource> {
  public override fun `get`(): StoresDatasource = newInstance(mapService.get(), storeService.get())

  public companion object {
    @JvmStatic
    public fun create(mapService: Provider<MapService>, storeService: Provider<StoreService>):
        StoresDatasource_Factory = StoresDatasource_Factory(mapService, storeService)

    @JvmStatic
    public fun newInstance(mapService: MapService, storeService: StoreService): StoresDatasource =
        StoresDatasource(mapService, storeService)
  }
}
