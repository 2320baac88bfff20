/*
 * Dagger factory that resolves Retrofit from its provider on each get and delegates to the
 * module's provide method. The static provide adds a null check, so a null result fails
 * immediately with the given message instead of reaching consumers.
 */
package com.evdarex.orderhistory

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class OrderHistoryApiService_Module_ProvideFactory(
  private val module: OrderHistoryApiService_Module,
  private val retrofit: Provider<Retrofit>
) : Factory<OrderHistoryApiService> {
  override fun `get`(): OrderHistoryApiService = provide(module, retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(module: OrderHistoryApiService_Module, retrofit: Provider<Retrofit>): OrderHistoryApiService_Module_ProvideFactory =
        OrderHistoryApiService_Module_ProvideFactory(module, retrofit)

    @JvmStatic
    public fun provide(module: OrderHistoryApiService_Module, retrofit: Retrofit): OrderHistoryApiService =
        Preconditions.checkNotNull(module.provide(retrofit), "Cannot return null from a non-@Nullable @Provides method")
  }
}
