/*
 * Produces MapService for Dagger by passing MapService_Module.provide a Retrofit taken from its
 * provider on each get.
 */
package com.evdarex.storelocator.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"]
)
public class MapService_Module_ProvideFactory(
    private val module: MapService_Module,
    private val retrofit: Provider<Retrofit>,
) : Factory<MapService> {
  public override fun `get`(): MapService = provide(module, retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(module: MapService_Module, retrofit: Provider<Retrofit>):
        MapService_Module_ProvideFactory = MapService_Module_ProvideFactory(module, retrofit)

    // Throws NullPointerException if the module returns null, because the provides method is not
    // marked nullable.
    @JvmStatic
    public fun provide(module: MapService_Module, retrofit: Retrofit): MapService =
        Preconditions.checkNotNull(module.provide(retrofit), "Cannot return null from a non-@Nullable @Provides method")
  }
}
