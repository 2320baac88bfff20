/*
 * Adapts the CheckoutService_Module provider method to Dagger's Factory<CheckoutService>. get()
 * resolves the Retrofit Provider and calls the static provide. That method invokes the module and
 * throws with the given message if the result is null.
 */
package com.evdarex.pro.checkout.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"]
)
public class CheckoutService_Module_ProvideFactory(
    private val module: CheckoutService_Module,
    private val retrofit: Provider<Retrofit>,
) : Factory<CheckoutService> {
  /**
   * Nothing is cached here, so each get() calls module.provide again; any single-instance
   * behaviour comes from how the component wraps this factory.
   */
  override fun get(): CheckoutService = provide(module, retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(module: CheckoutService_Module, retrofit: Provider<Retrofit>):
        CheckoutService_Module_ProvideFactory = CheckoutService_Module_ProvideFactory(module,
        retrofit)

    @JvmStatic
    public fun provide(module: CheckoutService_Module, retrofit: Retrofit): CheckoutService =
        Preconditions.checkNotNull(module.provide(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
