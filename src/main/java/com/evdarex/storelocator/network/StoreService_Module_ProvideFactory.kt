/*
 * Supplies a StoreService to the dependency graph by pulling a Retrofit from its Provider and
 * passing it to StoreService_Module.provide. If the module returns null, checkNotNull throws with
 * the given message instead of handing null onward.
 */
package com.evdarex.storelocator.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"]
)
public class StoreService_Module_ProvideFactory(
    private val module: StoreService_Module,
    private val retrofit: Provider<Retrofit>,
) : Factory<StoreService> {
  /**
   * Each call asks the provider for a Retrofit, so how many Retrofit instances exist is set by
   * that provider, not by this class.
   */
  public override fun `get`(): StoreService = provide(module, retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(module: StoreService_Module, retrofit: Provider<Retrofit>):
        StoreService_Module_ProvideFactory = StoreService_Module_ProvideFactory(module, retrofit)

    @JvmStatic
    public fun provide(module: StoreService_Module, retrofit: Retrofit): StoreService =
        Preconditions.checkNotNull(module.provide(retrofit), "Cannot return null from a non-@Nullable @Provides method")
  }
}
