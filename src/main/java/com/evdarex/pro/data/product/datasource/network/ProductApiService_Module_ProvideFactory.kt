/*
 * Dagger factory that builds ProductApiService by handing a Retrofit, obtained from its provider,
 * to ProductApiService_Module.provide. Nothing is cached here: every get() fetches Retrofit and
 * calls the module again, and only the @Singleton scope limits creation to one instance.
 */
package com.evdarex.pro.data.product.datasource.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nothing_to_inline",
    "unused"
)
class ProductApiService_Module_ProvideFactory(
  private val module: ProductApiService_Module,
  private val retrofit: Provider<Retrofit>
) : Factory<ProductApiService> {
  /**
   * Retrofit is resolved lazily on each call rather than when the factory is created.
   */
  override fun `get`(): ProductApiService = provide(module, retrofit.`get`())

  public companion object {
    @JvmStatic
    public fun create(module: ProductApiService_Module, retrofit: Provider<Retrofit>):
        ProductApiService_Module_ProvideFactory = ProductApiService_Module_ProvideFactory(module,
        retrofit)

    // checkNotNull stops a null module result with the message below instead of returning it.
    @JvmStatic
    public fun provide(module: ProductApiService_Module, retrofit: Retrofit): ProductApiService =
        Preconditions.checkNotNull(module.provide(retrofit), "Cannot return null from a non-@Nullable @Provides method")
  }
}
